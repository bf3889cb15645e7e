/*
 * Plays one video, given as the "video_path" intent extra, through a CustomPlayer whose renderers
 * come from an ExtractorRendererBuilder, drawing onto a SurfaceView inside an
 * AspectRatioFrameLayout. The player's lifetime follows the activity: above API M it is built in
 * onStart and released in onStop, and at or below M it is built in onResume and released in
 * onPause. releasePlayer saves the playback position and preparePlayer seeks back to it, so a
 * rebuilt player resumes where it stopped. Touches toggle a MediaController, and most key presses
 * are forwarded to it.
 */
package com.jalvilio.wkApp.ui.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecUtil;
import com.google.android.exoplayer.util.Util;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.video.CustomPlayer;
import com.jalvilio.wkApp.video.ExtractorRendererBuilder;
import com.jalvilio.wkApp.video.KeyCompatibleMediaController;

/**
 * @ClassName: VideoExoPlayActivity
 */
public class VideoExoPlayActivity extends BaseActivity implements SurfaceHolder.Callback, CustomPlayer.Listener {

    /**
     * Null whenever released, so a null check tells the lifecycle methods whether a new player
     * must be built.
     */
    private CustomPlayer player;//播放器对象
    private MediaController mediaController;
    /**
     * Set when a new player is built or after onError, so the next preparePlayer calls prepare()
     * again.
     */
    private boolean playerNeedsPrepare;
    /**
     * Saved by releasePlayer and restored through seekTo in preparePlayer; it starts at 0, so a
     * fresh activity plays from the start.
     */
    private long playerPosition;
    private Uri contentUri;
    private AspectRatioFrameLayout videoFrame;
    private SurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_exo_play);
        Intent intent = getIntent();
        String url = intent.getStringExtra("video_path");

        if(url.startsWith("http://") || url.startsWith("https://")||url.startsWith("widevine://")){
            contentUri = Uri.parse(url);
        }else{
            contentUri = Uri.parse("file://"+url);
        }

        //屏幕触摸事件
        View rootView = findViewById(R.id.fl_root);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Controls toggle on press-down, and release calls performClick for accessibility;
                // returning true consumes every touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    toggleControlsVisibility();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
        });
        //屏幕按键时间
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves back, escape and menu to the activity, so back still
                // closes the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        || keyCode == KeyEvent.KEYCODE_ESCAPE
                        || keyCode == KeyEvent.KEYCODE_MENU) {
                    return false;
                }
                return mediaController.dispatchKeyEvent(event);
            }
        });

        videoFrame = (AspectRatioFrameLayout) findViewById(R.id.ar_video_frame);
        surfaceView = (SurfaceView) findViewById(R.id.sv_video);
        // With this callback, surfaceCreated and surfaceDestroyed attach and detach the player's
        // output as the surface comes and goes.
        surfaceView.getHolder().addCallback(this);
        mediaController = new KeyCompatibleMediaController(this);
        mediaController.setAnchorView(rootView);
    }

    private void toggleControlsVisibility()  {
        if (mediaController.isShowing()) {
            hideControls();
        } else {
            showControls();
        }
    }

    private CustomPlayer.RendererBuilder getRendererBuilder() {
        String userAgent = Util.getUserAgent(this, "ExoPlayerTest");
        return new ExtractorRendererBuilder(this, userAgent, contentUri);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This pairs with onStop below: on API levels above M the player lives from onStart to
        // onStop, so it keeps playing while visible but unfocused.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            onShown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On newer API levels this retries when onStart built no player, for example because a
        // permission request deferred it.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            onShown();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The position is saved here, and the next onShown builds a fresh player.
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            // Read before release, because the position is lost once the player is released.
            playerPosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }

    private void onShown() {
        if (player == null) {
            // While a permission request is pending, no player is built; a later onShown tries
            // again.
            if (!maybeRequestPermission()) {
                preparePlayer(true);
            }
        } else {
            // An existing player only needs to leave the background state.
            player.setBackgrounded(false);
        }
    }




    private void preparePlayer(boolean playWhenReady) {
        if (player == null) {
            player = new CustomPlayer(getRendererBuilder());
            player.addListener(this);
            player.seekTo(playerPosition);
            playerNeedsPrepare = true;
            mediaController.setMediaPlayer(player.getPlayerControl());
            mediaController.setEnabled(true);
        }
        // prepare() runs once per player, plus once again after each error.
        if (playerNeedsPrepare) {
            player.prepare();
            playerNeedsPrepare = false;
        }
        // The surface is attached on every call; if it has not been created yet, surfaceCreated
        // attaches it later.
        player.setSurface(surfaceView.getHolder().getSurface());
        player.setPlayWhenReady(playWhenReady);
    }

    private boolean maybeRequestPermission() {
        if (requiresPermission(contentUri)) {
            requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return true;
        } else {
            return false;
        }
    }

    private boolean requiresPermission(Uri uri) {
        // A request is needed only when all three hold: API above M, a local file URI, and the
        // read permission not yet granted.
        return Util.SDK_INT > Build.VERSION_CODES.M
                && Util.isLocalFileUri(uri)
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    private void showControls() {
        // A timeout of 0 keeps the controls shown until hideControls is called.
        mediaController.show(0);
    }

    private void hideControls() {
        mediaController.hide();
    }

    // SurfaceHolder.Callback

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            // Blocking makes sure the player has stopped using the surface before the surface is
            // destroyed.
            player.blockingClearSurface();
        }
    }


    // CustomPlayer.Listener implementation

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) { }

    @Override
    public void onError(Exception e) {
        String errorString = null;
        // Only decoder initialisation failures produce a message; other errors still mark the
        // player for re-prepare and show the controls.
        if (e instanceof ExoPlaybackException && e.getCause() instanceof MediaCodecTrackRenderer.DecoderInitializationException) {
            // Special case for decoder initialization failures.
            MediaCodecTrackRenderer.DecoderInitializationException decoderInitializationException =
                    (MediaCodecTrackRenderer.DecoderInitializationException) e.getCause();
            // A null decoder name means no decoder was chosen, so the cause is a failed query, a
            // missing secure decoder, or no decoder for the MIME type.
            if (decoderInitializationException.decoderName == null) {
                if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                    errorString = "找不到相关解码设备";
                } else if (decoderInitializationException.secureDecoderRequired) {
                    errorString = "当前设备未提供稳定解码格式：" + decoderInitializationException.mimeType;
                } else {
                    errorString = "当前设备未提供解码格式：" + decoderInitializationException.mimeType;
                }
            } else {
                errorString = "无法初始化编译器：" + decoderInitializationException.decoderName;
            }
        }
        if (errorString != null) {
            Toast.makeText(getApplicationContext(), errorString, Toast.LENGTH_LONG).show();
        }
        playerNeedsPrepare = true;
        showControls();
    }

    @Override
    public void onVideoSizeChanged(int width, int height,
                                   int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Ratio = width × pixel ratio / height, e.g. 1920×1080 at ratio 1 gives about 1.78; a
        // height of 0 falls back to 1 to avoid dividing by zero.
        videoFrame.setAspectRatio(
                height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
    }
}
