package com.jalvilio.wkApp.js;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.jalvilio.wkApp.ui.mipca.MipcaActivity;

/**
 * Bridge added to the app's web pages as "jalvilio". A page calls jalvilio.scanQRCode(); the
 * scanner's result comes back to the activity as request 111, and the activity passes the text to
 * the page's global QRCodeResult function.
 */
public class JalviLioJavaScript {
    /** Request code the hosting activities match in onActivityResult. */
    private static final int REQUEST_SCAN_QR_CODE = 111;

    private final Activity mActivity;

    public JalviLioJavaScript(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Opens the QR code scanner. Called on the WebView's JavaScript thread, so the start is posted
     * to the UI thread.
     */
    @JavascriptInterface
    public void scanQRCode() {
        mActivity.runOnUiThread(() -> {
            if (mActivity.isFinishing()) return;
            Intent intent = new Intent(mActivity, MipcaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mActivity.startActivityForResult(intent, REQUEST_SCAN_QR_CODE);
        });
    }
}
