// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.video.ManualPlayer (a renderer: plays and decodes nothing).
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

/**
 * No video is loaded or shown and no gesture is detected, so the listeners are kept but never
 * called. The calls only change the state readable through the getters: startPlayer marks it
 * playing, seekTo sets the position, pause/resume/release come through {@link VideoPlayerManager}.
 */
public class ManualPlayer {

    private final Activity mActivity;
    private final MediaSourceBuilder mMediaSourceBuilder;
    private final VideoPlayerView mPlayerView;
    private final List<VideoInfoListener> mVideoInfoListeners = new ArrayList<>();
    private VideoWindowListener mWindowListener;
    private OnGestureBrightnessListener mBrightnessListener;
    private OnGestureProgressListener mProgressListener;
    private OnGestureVolumeListener mVolumeListener;
    private LoadModelType mLoadModel;
    private long mPosition;
    private boolean mStarted;
    private boolean mPlaying;
    private boolean mReleased;

    public ManualPlayer(Activity activity, MediaSourceBuilder mediaSourceBuilder, VideoPlayerView playerView) {
        mActivity = activity;
        mMediaSourceBuilder = mediaSourceBuilder;
        mPlayerView = playerView;
    }

    public void setOnWindowListener(VideoWindowListener listener) {
        mWindowListener = listener;
    }

    public void setOnGestureBrightnessListener(OnGestureBrightnessListener listener) {
        mBrightnessListener = listener;
    }

    public void setOnGestureProgressListener(OnGestureProgressListener listener) {
        mProgressListener = listener;
    }

    public void setOnGestureVolumeListener(OnGestureVolumeListener listener) {
        mVolumeListener = listener;
    }

    public void addVideoInfoListener(VideoInfoListener listener) {
        if (listener != null) {
            mVideoInfoListeners.add(listener);
        }
    }

    public void setLoadModel(LoadModelType loadModel) {
        mLoadModel = loadModel;
    }

    public void startPlayer() {
        mStarted = true;
        mPlaying = true;
        mReleased = false;
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, position);
    }

    /** True: the stand-in is never full screen, so back may leave the screen. */
    public boolean onBackPressed() {
        return true;
    }

    void onPause() {
        mPlaying = false;
    }

    void onResume() {
        if (mStarted && !mReleased) {
            mPlaying = true;
        }
    }

    void onConfigurationChanged(Configuration newConfig) {
    }

    void releasePlayers() {
        mPlaying = false;
        mReleased = true;
    }

    public MediaSourceBuilder getMediaSourceBuilder() {
        return mMediaSourceBuilder;
    }

    public VideoPlayerView getPlayerView() {
        return mPlayerView;
    }

    public long getCurrentPosition() {
        return mPosition;
    }

    public LoadModelType getLoadModel() {
        return mLoadModel;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isReleased() {
        return mReleased;
    }
}
