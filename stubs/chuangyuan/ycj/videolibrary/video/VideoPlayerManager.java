// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.video.VideoPlayerManager (holds the current stand-in player).
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;

/** Passes pause/resume/configuration/destroy to the current {@link ManualPlayer}; destroy releases and forgets it. */
public class VideoPlayerManager {

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private ManualPlayer mCurrent;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentVideoPlayer(ManualPlayer player) {
        if (mCurrent != null && mCurrent != player) {
            mCurrent.releasePlayers();
        }
        mCurrent = player;
    }

    public ManualPlayer getVideoPlayer() {
        return mCurrent;
    }

    /** @param isReleaseOnPause ignored: the stand-in holds no decoder to release */
    public void onPause(boolean isReleaseOnPause) {
        if (mCurrent != null) {
            mCurrent.onPause();
        }
    }

    public void onResume() {
        if (mCurrent != null) {
            mCurrent.onResume();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mCurrent != null) {
            mCurrent.onConfigurationChanged(newConfig);
        }
    }

    public void onDestroy() {
        if (mCurrent != null) {
            mCurrent.releasePlayers();
            mCurrent = null;
        }
    }
}
