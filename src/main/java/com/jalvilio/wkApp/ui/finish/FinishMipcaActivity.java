/*
 * Collects one or more scanned or typed codes into a comma-separated string and hands it back to
 * the caller as the "result" extra with RESULT_OK. Codes come from three sources: live camera
 * scans through the QRCodeView delegate, manual entry in InputActivity (request 55), and a picked
 * image. The image is decoded on a worker thread (request 56), and its outcome reaches the main
 * thread through MyHandler. Each accepted code is appended to sb with a comma, then
 * FinishCodeDialog asks whether to go on. sure() resumes scanning, while cancel(), the back button
 * and the back key trim the last comma and finish.
 */
package com.jalvilio.wkApp.ui.finish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bingoogolapple.qrcode.core.QRCodeView;
import com.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import com.bingoogolapple.qrcode.zxing.ZXingView;
import com.bradazo.ui.PhotoActivity;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.FinishCodeDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.MipCodeMoreDialog;
import com.jalvilio.wkApp.dialog.ScanFailResultDialog;
import com.jalvilio.wkApp.dialog.ScanWaitDialog;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class FinishMipcaActivity extends BaseActivity implements QRCodeView.Delegate,
        FinishCodeDialog.FinishCodeDialogListener, MipCodeMoreDialog.MipCodeMoreListener {
    /**
     * Tracks the flashlight state the view was last given; every path that closes the light also
     * resets this flag.
     */
    private boolean openFlash = false;
    private QRCodeView mQRCodeView;

    private IDialog waitDialog;//等待识别二维码
    private ImageView more_iv;
    private Button flash_btn;

    private MyHandler myHandler;

    /**
     * Holds the activity only through a WeakReference, so a decode result that arrives after the
     * activity is gone is dropped at the null check.
     */
    static class MyHandler extends Handler {

        WeakReference<Activity> wAct;

        private MyHandler(FinishMipcaActivity mipcaActivity) {
            wAct = new WeakReference<>(mipcaActivity);
        }

        @Override
        public void handleMessage( Message msg) {

            FinishMipcaActivity barcodeAct = (FinishMipcaActivity) wAct.get();

            if (barcodeAct == null) {
                return;
            }

            // Closes the wait dialog that decodeImageCodeInfo opened, before any result dialog is
            // shown.
            if (barcodeAct.waitDialog != null) {
                barcodeAct.waitDialog.dismiss();
            }
            // A null result shows ScanFailResultDialog and leaves sb unchanged. An empty string,
            // which the decode thread sends after an exception, takes the other branch: it appends
            // nothing but still opens FinishCodeDialog.
            String result = (String) msg.obj;

            // 识别失败
            if (result == null) {
                new ScanFailResultDialog().create(barcodeAct).show();
            } else {
                // 有结果
                if (result.length() > 0) {
                    // 拼接识别结果
                    barcodeAct.sb.append(result);
                }
                // The comma goes in only with a non-empty code, so "A1" decoded into an empty
                // buffer leaves "A1,".
                if (result.length() > 0) {
                    barcodeAct.sb.append(",");
                }
                FinishCodeDialog codeDialog = new FinishCodeDialog();
                codeDialog.create(barcodeAct);
                codeDialog.show();
            }

            super.handleMessage(msg);
        }
    }

    /**
     * Accumulated codes, each followed by a comma, e.g. "A1,B2,"; the return paths strip only the
     * final comma.
     */
    StringBuilder sb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_capture);

        View vRoot = findViewById(R.id.root_action_bar);
        StatusBarUtil.setViewsPadding(vRoot);

        myHandler = new MyHandler(this);
        // Created once and reused for every image decode; decodeImageCodeInfo shows it and
        // MyHandler dismisses it.
        waitDialog = new ScanWaitDialog().create(this);

        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);

        sb = new StringBuilder();

        Button button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cuts from the last comma on, so "A1,B2," becomes "A1,B2", and an empty buffer is
                // returned as an empty string.
                String result = sb.toString();
                if (result.contains(",")) {
                    result = result.substring(0, result.lastIndexOf(","));
                }

                Intent data = new Intent();
                data.putExtra("result", result);
                FinishMipcaActivity.this.setResult(Activity.RESULT_OK, data);
                FinishMipcaActivity.this.finish();
            }
        });
        more_iv = findViewById(R.id.mip_code_more_iv);
        more_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MipCodeMoreDialog().create(FinishMipcaActivity.this).show();
            }
        });

        flash_btn = findViewById(R.id.flash_btn);
        // Must run after flash_btn is found, because it resizes that button's top drawable.
        setCompoundDrawablesWithIntrinsicBounds();
        flash_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the light and keeps openFlash in step with it, so onPause and a
                // successful scan know whether to close it.
                if (openFlash) {
                    mQRCodeView.closeFlashlight();
                    openFlash = false;
                } else {
                    mQRCodeView.openFlashlight();
                    openFlash = true;
                }
            }
        });
        ActivityList.addActivity(this);
    }

    private void setCompoundDrawablesWithIntrinsicBounds() {
        Drawable[] drawables = flash_btn.getCompoundDrawables();
        // Index 1 is the top compound drawable. Its bounds are set to half its intrinsic size,
        // e.g. 64x64 becomes 32x32, and setCompoundDrawables then draws it with those bounds.
        drawables[1].setBounds(0 ,0, drawables[1].getIntrinsicWidth() / 2, drawables[1].getIntrinsicHeight() / 2);
        flash_btn.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with startCamera in onStart and onRestart, so recognition resumes each time the
        // screen returns, for example after InputActivity or PhotoActivity closes.
        mQRCodeView.startSpot();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onStop() {
        // Stops the camera that onStart or onRestart opened.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        ActivityList.removeActivity(this);
        System.gc();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 55 is the manual-entry InputActivity started from setSelected, and its text
        // comes back under "inputBack". An empty entry appends nothing but still opens
        // FinishCodeDialog.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            String result = Objects.requireNonNull(b).getString("inputBack", "");
            if (result.length() > 0) {
                // 拼接手动输入的条码
                sb.append(result);
            }

            if (result.length() > 0) {
                sb.append(",");
            }
            FinishCodeDialog codeDialog = new FinishCodeDialog();
            codeDialog.create(this);
            codeDialog.show();
        } else if (requestCode == 56 && resultCode == RESULT_OK) {
            // Request 56 is PhotoActivity, and the path of the chosen image is decoded off the
            // main thread.
            String imageCodePath = data.getStringExtra("imageCodePath");
            LogUtil.e("task123", "PhotoConstant.IMAGE_CODE_PATH = " + imageCodePath);

            decodeImageCodeInfo(imageCodePath);
        }
    }

    private void decodeImageCodeInfo(final String imagePath) {
        if (waitDialog != null) {
            waitDialog.show();
        }
        // The start time and the Message are taken when the Runnable is built on the calling
        // thread, so the three-second minimum counts from this call, not from when the thread
        // runs.
        Thread imageDecodeThread = new Thread(new Runnable() {
            long beforeTime = System.currentTimeMillis();
            Message msg = myHandler.obtainMessage();
            String codeInfo = "";

            public void run() {
                try {
                    codeInfo = QRCodeDecoder.syncDecodeQRCode(imagePath);
                    // 识别至少持续3秒
                    long afterTime = System.currentTimeMillis();
                    // Pads the wait to three seconds: a decode that took 1200 ms sleeps a further
                    // 1800 ms, and one taking 3000 ms or more is not delayed.
                    if (afterTime - beforeTime < 3000) {
                        Thread.sleep(3000 - (afterTime - beforeTime));
                    }
                } catch (Exception ignored) {
                    // Any decode or sleep failure sends an empty string rather than null, so
                    // MyHandler shows FinishCodeDialog with nothing appended instead of the
                    // failure dialog.
                    codeInfo = "";
                }

                LogUtil.e("task123", "MipcaActivity.codeInfo = " + codeInfo);

                msg.obj = codeInfo;
                myHandler.sendMessage(msg);
            }
        });
        imageDecodeThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("task123", "mipAct.onPause");
        // Turns the light off when the screen leaves the foreground and resets the flag, so the
        // next tap on the button opens it again.
        if (openFlash) {
            mQRCodeView.closeFlashlight();
            openFlash = false;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        if (openFlash) {// 关闭闪光灯
            mQRCodeView.closeFlashlight();
            openFlash = false;
        }
        // Stops recognition and hides the scan box, so no further code is read until sure()
        // restarts it from FinishCodeDialog.
        mQRCodeView.stopSpotAndHiddenRect();

        if (result.length() > 0) {
            // 拼接识别结果
            sb.append(result);
        }
        // The comma depends on the buffer being non-empty, which after a non-empty result it
        // always is; with an empty result and an empty buffer nothing is added.
        if (sb.length() > 0) {
            sb.append(",");
        }

        FinishCodeDialog codeDialog = new FinishCodeDialog();
        codeDialog.create(this);
        codeDialog.show();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void sure() {
        // The "continue" choice in FinishCodeDialog brings back the recognition and scan box that
        // onScanQRCodeSuccess stopped.
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    public void cancel() {
        // The "finish" choice returns the same trimmed string as the back button.
        String result = sb.toString();
        if (result.contains(",")) {
            result = result.substring(0, result.lastIndexOf(","));
        }

        Intent data = new Intent();
        data.putExtra("result", result);
        FinishMipcaActivity.this.setResult(Activity.RESULT_OK, data);
        FinishMipcaActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also returns the collected codes with RESULT_OK rather than cancelling, so
        // codes gathered so far reach the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String result = sb.toString();
            if (result.contains(",")) {
                result = result.substring(0, result.lastIndexOf(","));
            }
            Intent data = new Intent();
            data.putExtra("result", result);
            FinishMipcaActivity.this.setResult(Activity.RESULT_OK, data);
            FinishMipcaActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getPopView() {
        // Supplies the more icon when MipCodeMoreDialog asks its listener for a view.
        return more_iv;
    }

    @Override
    public void setSelected(int position) {
        // Position 1 opens manual entry (request 55) and position 2 opens image picking limited to
        // one image (request 56); any other position does nothing.
        switch (position) {
            case 1:
                Intent intent_manual = new Intent(this, InputActivity.class);
                intent_manual.putExtra("inputBefore", "");
                intent_manual.putExtra("inputContent", "手动输入条码");
                intent_manual.putExtra("inputMax", 100);
                intent_manual.putExtra("inputRegex", "[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]");
                startActivityForResult(intent_manual, 55);
                break;
            case 2:
                Intent intent_image = new Intent(this, PhotoActivity.class);
                intent_image.putExtra("maxSize", 1);
                startActivityForResult(intent_image, 56);
                break;
        }
    }

}
