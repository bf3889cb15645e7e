package com.jalvilio.wkApp.video;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.util.PlayerControl;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Video-only ExoPlayer wrapper. A {@link RendererBuilder} makes the renderer when the player is
 * prepared and hands it back through {@link #onRenders}; the player keeps the output surface and
 * reports state, errors and the video size to its listeners on the main thread.
 */
public class CustomPlayer implements ExoPlayer.Listener, ExtractorSampleSource.EventListener,
        MediaCodecVideoTrackRenderer.EventListener {

    /**
     * Builds the renderers of one playback.
     */
    public interface RendererBuilder {
        void buildRenderers(CustomPlayer player);

        void cancel();
    }

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    private static final String TAG = "CustomPlayer";
    private static final int RENDERER_COUNT = 1;
    private static final int MIN_BUFFER_MS = 1000;
    private static final int MIN_REBUFFER_MS = 5000;

    private final RendererBuilder rendererBuilder;
    private final ExoPlayer player;
    private final PlayerControl playerControl;
    private final Handler mainHandler;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private Surface surface;
    private TrackRenderer videoRenderer;
    private BandwidthMeter bandwidthMeter;
    private boolean backgrounded;

    public CustomPlayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        player = ExoPlayer.Factory.newInstance(RENDERER_COUNT, MIN_BUFFER_MS, MIN_REBUFFER_MS);
        player.addListener(this);
        playerControl = new PlayerControl(player);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public MediaController.MediaPlayerControl getPlayerControl() {
        return playerControl;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        pushSurface(false);
    }

    /**
     * Detaches the surface and waits until the renderer has let go of it.
     */
    public void blockingClearSurface() {
        surface = null;
        pushSurface(true);
    }

    /**
     * While backgrounded the renderer gets no surface; coming back gives it the surface again.
     */
    public void setBackgrounded(boolean backgrounded) {
        if (this.backgrounded == backgrounded) {
            return;
        }
        this.backgrounded = backgrounded;
        pushSurface(false);
    }

    /**
     * Builds the renderers (through the builder) and starts preparing them.
     */
    public void prepare() {
        rendererBuilder.cancel();
        videoRenderer = null;
        bandwidthMeter = null;
        rendererBuilder.buildRenderers(this);
    }

    /**
     * Called by the builder with the renderer it made.
     */
    public void onRenders(TrackRenderer videoRenderer, BandwidthMeter bandwidthMeter) {
        this.videoRenderer = videoRenderer;
        this.bandwidthMeter = bandwidthMeter;
        pushSurface(false);
        player.prepare(videoRenderer);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        rendererBuilder.cancel();
        surface = null;
        videoRenderer = null;
        player.release();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    private void pushSurface(boolean blockForSurfacePush) {
        if (videoRenderer == null) {
            return;
        }
        Surface target = backgrounded ? null : surface;
        if (blockForSurfacePush) {
            player.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, target);
        } else {
            player.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, target);
        }
    }

    // ExoPlayer.Listener

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        for (Listener listener : listeners) {
            listener.onStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {
        // nothing to do
    }

    @Override
    public void onPlayerError(ExoPlaybackException exception) {
        for (Listener listener : listeners) {
            listener.onError(exception);
        }
    }

    // MediaCodecVideoTrackRenderer.EventListener

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        for (Listener listener : listeners) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onDroppedFrames(int count, long elapsed) {
        Log.d(TAG, "dropped frames: " + count + " in " + elapsed + " ms");
    }

    @Override
    public void onDrawnToSurface(Surface surface) {
        // nothing to do
    }

    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
        // the player reports the failure again through onPlayerError
        Log.e(TAG, "decoder initialization failed", e);
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
        Log.e(TAG, "crypto error", e);
    }

    @Override
    public void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
        Log.d(TAG, "decoder initialized: " + decoderName);
    }

    // ExtractorSampleSource.EventListener

    @Override
    public void onLoadError(int sourceId, IOException e) {
        Log.e(TAG, "load error on source " + sourceId, e);
    }
}
