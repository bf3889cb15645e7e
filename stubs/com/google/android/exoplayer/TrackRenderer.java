// Stand-in for ExoPlayer v1's com.google.android.exoplayer.TrackRenderer (renders nothing).
package com.google.android.exoplayer;

/** Accepts messages (such as a surface) and keeps nothing of them; renders nothing. */
public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
