// Stand-in for the BGA QR scanner's com.bingoogolapple.qrcode.core.QRCodeView (a camera device: shows nothing, scans nothing by itself).
package com.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/**
 * No camera is opened and nothing is drawn: the camera, spotting, scan box and flashlight calls only
 * change the state flags below. As a lifecycle observer it starts the camera and spotting on
 * ON_RESUME, stops the camera on ON_PAUSE and releases on ON_DESTROY. A scan result reaches the
 * delegate only through {@link #deliverScanResult(String)} (for a run or a test to feed one).
 */
public abstract class QRCodeView extends RelativeLayout implements LifecycleEventObserver {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private boolean mCameraOpen;
    private boolean mSpotting;
    private boolean mScanRectShown;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        closeFlashlight();
        mCameraOpen = false;
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void showScanRect() {
        mScanRectShown = true;
    }

    public void hiddenScanRect() {
        mScanRectShown = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public boolean isCameraOpen() {
        return mCameraOpen;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public boolean isScanRectShown() {
        return mScanRectShown;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    /**
     * Stands for the camera spotting a code: while the camera is open and spotting, spotting stops
     * (as after a real hit) and the delegate gets the text. Returns whether it was delivered.
     */
    public boolean deliverScanResult(String result) {
        if (!mCameraOpen || !mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startCamera();
            startSpotAndShowRect();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopCamera();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
