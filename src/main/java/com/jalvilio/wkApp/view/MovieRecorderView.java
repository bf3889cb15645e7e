package com.jalvilio.wkApp.view;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvilio.wkApp.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera preview plus video recording to an mp4 file. Recording stops by itself after
 * {@link #MAX_RECORD_TIME} seconds and reports it through the listener, on the UI thread.
 */
public class MovieRecorderView extends LinearLayout implements SurfaceHolder.Callback, MediaRecorder.OnErrorListener {

    public interface OnRecordFinishListener {
        void onRecordFinish();
    }

    /** Longest recording, in seconds. */
    private static final int MAX_RECORD_TIME = 10;

    private final SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private File mVecordFile;
    private OnRecordFinishListener mOnRecordFinishListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mTimeCount;
    private boolean mRecording;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTimeCount++;
            if (mTimeCount >= MAX_RECORD_TIME) {
                stop();
                if (mOnRecordFinishListener != null) {
                    mOnRecordFinishListener.onRecordFinish();
                }
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public MovieRecorderView(Context context) {
        this(context, null);
    }

    public MovieRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MovieRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
    }

    /**
     * @return the file of the last recording (null before the first)
     */
    public File getmVecordFile() {
        return mVecordFile;
    }

    public void setRecordSurfaceViewVisible() {
        mSurfaceView.setVisibility(View.VISIBLE);
    }

    public void setRecordSurfaceViewGone() {
        mSurfaceView.setVisibility(View.GONE);
    }

    public void resetRecordTime() {
        mTimeCount = 0;
    }

    /**
     * Starts recording into a new file.
     */
    public void record(OnRecordFinishListener listener) {
        mOnRecordFinishListener = listener;
        mVecordFile = createRecordFile();
        try {
            if (mCamera == null) {
                initCamera();
            }
            initRecorder();
            mMediaRecorder.start();
            mRecording = true;
        } catch (IOException | RuntimeException e) {
            LogUtil.e("MovieRecorderView", "record failed: " + e.getMessage());
            releaseRecorder();
            return;
        }
        mTimeCount = 0;
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Stops recording; the file is kept.
     */
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mMediaRecorder != null) {
            mMediaRecorder.setOnErrorListener(null);
            if (mRecording) {
                try {
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    LogUtil.e("MovieRecorderView", "stop failed: " + e.getMessage());
                }
            }
        }
        mRecording = false;
        releaseRecorder();
        releaseCamera();
    }

    private File createRecordFile() {
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(getContext().getFilesDir(), "video");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
    }

    private void initCamera() {
        mCamera = Camera.open();
        if (mCamera == null) return;
        Camera.Parameters params = mCamera.getParameters();
        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            mCamera.setParameters(params);
        }
        mCamera.setDisplayOrientation(90);
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
        } catch (IOException e) {
            LogUtil.e("MovieRecorderView", "preview failed: " + e.getMessage());
        }
        mCamera.startPreview();
        mCamera.unlock();
    }

    private void initRecorder() throws IOException {
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.reset();
        if (mCamera != null) {
            mMediaRecorder.setCamera(mCamera);
        }
        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setVideoSize(640, 480);
        mMediaRecorder.setVideoEncodingBitRate(1024 * 1024);
        mMediaRecorder.setVideoFrameRate(30);
        mMediaRecorder.setOrientationHint(90);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setMaxDuration(MAX_RECORD_TIME * 1000);
        mMediaRecorder.setOutputFile(mVecordFile.getAbsolutePath());
        mMediaRecorder.prepare();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.setOnErrorListener(null);
            try {
                mMediaRecorder.release();
            } catch (RuntimeException ignored) {
            }
            mMediaRecorder = null;
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.lock();
                mCamera.release();
            } catch (RuntimeException ignored) {
            }
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mCamera == null) {
            try {
                initCamera();
            } catch (RuntimeException e) {
                LogUtil.e("MovieRecorderView", "camera unavailable: " + e.getMessage());
                mCamera = null;
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (!mRecording) {
            releaseCamera();
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        LogUtil.e("MovieRecorderView", "recorder error " + what + "/" + extra);
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        if (mRecording) {
            stop();
        } else {
            releaseRecorder();
            releaseCamera();
        }
        super.onDetachedFromWindow();
    }
}
