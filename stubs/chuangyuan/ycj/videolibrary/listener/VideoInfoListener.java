// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.VideoInfoListener.
package chuangyuan.ycj.videolibrary.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {
    void onPlayerError(ExoPlaybackException error);

    void onPlayEnd();

    void onPlayStart(long currentPosition);

    void onLoadingChanged();

    void isPlaying(boolean playWhenReady);
}
