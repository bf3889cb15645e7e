// Stand-in for ExoPlayer v1's com.google.android.exoplayer.ExoPlayer (a renderer: the player state machine only, nothing is decoded or shown).
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in player decodes nothing. prepare() moves it to STATE_PREPARING and then STATE_READY;
 * the position only moves by seekTo; the duration is unknown, so it never reaches STATE_ENDED;
 * stop() and release() go back to STATE_IDLE. Listeners are told of each change on the looper of
 * the thread that created the player (the main looper when that thread has none).
 */
public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;

    long UNKNOWN_TIME = -1;

    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }

    /** Something that can receive messages sent through the player (a renderer). */
    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    final class Factory {

        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new StandInPlayer();
        }

        public static ExoPlayer newInstance(int rendererCount, int minBufferMs, int minRebufferMs) {
            return new StandInPlayer();
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    int getPlaybackState();

    void prepare(TrackRenderer... renderers);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlayWhenReadyCommitted();

    void seekTo(long positionMs);

    void stop();

    void release();

    void sendMessage(ExoPlayerComponent target, int messageType, Object message);

    void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message);

    long getDuration();

    long getCurrentPosition();

    long getBufferedPosition();

    int getBufferedPercentage();

    /** The stand-in behind {@link Factory}. */
    final class StandInPlayer implements ExoPlayer {

        private final Handler mHandler;
        private final CopyOnWriteArrayList<Listener> mListeners = new CopyOnWriteArrayList<>();
        private int mState = STATE_IDLE;
        private boolean mPlayWhenReady;
        private long mPositionMs;

        StandInPlayer() {
            Looper looper = Looper.myLooper();
            mHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
        }

        private void setState(int state) {
            mState = state;
            final boolean playWhenReady = mPlayWhenReady;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Listener l : mListeners) {
                        l.onPlayerStateChanged(playWhenReady, state);
                    }
                }
            });
        }

        @Override
        public void addListener(Listener listener) {
            if (listener != null) {
                mListeners.addIfAbsent(listener);
            }
        }

        @Override
        public void removeListener(Listener listener) {
            mListeners.remove(listener);
        }

        @Override
        public int getPlaybackState() {
            return mState;
        }

        @Override
        public void prepare(TrackRenderer... renderers) {
            setState(STATE_PREPARING);
            setState(STATE_READY);
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            if (mPlayWhenReady == playWhenReady) {
                return;
            }
            mPlayWhenReady = playWhenReady;
            setState(mState);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Listener l : mListeners) {
                        l.onPlayWhenReadyCommitted();
                    }
                }
            });
        }

        @Override
        public boolean getPlayWhenReady() {
            return mPlayWhenReady;
        }

        @Override
        public boolean isPlayWhenReadyCommitted() {
            return true;
        }

        @Override
        public void seekTo(long positionMs) {
            mPositionMs = Math.max(0, positionMs);
        }

        @Override
        public void stop() {
            if (mState != STATE_IDLE) {
                setState(STATE_IDLE);
            }
        }

        @Override
        public void release() {
            mState = STATE_IDLE;
            mListeners.clear();
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void sendMessage(final ExoPlayerComponent target, final int messageType, final Object message) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    blockingSendMessage(target, messageType, message);
                }
            });
        }

        @Override
        public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
            if (target == null) {
                return;
            }
            try {
                target.handleMessage(messageType, message);
            } catch (ExoPlaybackException e) {
                for (Listener l : mListeners) {
                    l.onPlayerError(e);
                }
            }
        }

        @Override
        public long getDuration() {
            return UNKNOWN_TIME;
        }

        @Override
        public long getCurrentPosition() {
            return mPositionMs;
        }

        @Override
        public long getBufferedPosition() {
            return UNKNOWN_TIME;
        }

        @Override
        public int getBufferedPercentage() {
            return 0;
        }
    }
}
