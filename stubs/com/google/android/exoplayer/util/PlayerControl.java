// Stand-in for ExoPlayer v1's com.google.android.exoplayer.util.PlayerControl (MediaController controls over an ExoPlayer).
package com.google.android.exoplayer.util;

import android.widget.MediaController.MediaPlayerControl;

import com.google.android.exoplayer.ExoPlayer;

public class PlayerControl implements MediaPlayerControl {

    private final ExoPlayer mPlayer;

    public PlayerControl(ExoPlayer player) {
        mPlayer = player;
    }

    @Override
    public void start() {
        mPlayer.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        mPlayer.setPlayWhenReady(false);
    }

    @Override
    public int getDuration() {
        long d = mPlayer.getDuration();
        return d == ExoPlayer.UNKNOWN_TIME ? -1 : (int) d;
    }

    @Override
    public int getCurrentPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int timeMillis) {
        mPlayer.seekTo(timeMillis);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.getPlayWhenReady();
    }

    @Override
    public int getBufferPercentage() {
        return mPlayer.getBufferedPercentage();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
