/*
 * Scans a code with the camera, or takes one typed by hand or decoded from a picked picture, and
 * either returns it to the caller or binds it to the machine named by the "MachineId" extra. With
 * "addByNewType" set, a camera scan ends the activity with the code as its "code" result;
 * otherwise each code is shown in an EngineeringCodeDialog whose sure callback sends it to
 * MachineDao on a worker thread and whose cancel callback resumes scanning. Picture decoding also
 * runs on a worker thread and hands its result to MyHandler, which closes the wait dialog and
 * shows either the code dialog or a failure dialog. The camera follows the lifecycle: it is
 * started in onStart and onRestart, spotting begins in onResume, and it is stopped in onStop.
 */
package com.jalvilio.wkApp.ui.mipca;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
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
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.dao.MachineDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.EngineeringCodeDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.MipCodeMoreDialog;
import com.jalvilio.wkApp.dialog.ScanFailResultDialog;
import com.jalvilio.wkApp.dialog.ScanWaitDialog;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class EngineeringMipcaActivity extends BaseActivity implements QRCodeView.Delegate, EngineeringCodeDialog.EngineeringDialogListener, MipCodeMoreDialog.MipCodeMoreListener {

    private ZXingView mQRCodeView;
    private Button flash_btn;
    private ImageView more_iv;
    /**
     * Tracks whether the flashlight is on; every place that switches the light also updates this
     * flag.
     */
    private boolean openFlash = false;


    private String machineId = "";
    private IDialog waitDialog;
    /**
     * Created on the main thread in onCreate, so picture-decoding results are handled there.
     */
    private MyHandler myHandler;
    /**
     * When true, a camera scan is returned to the caller instead of being bound here.
     */
    private boolean addByNewType = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engineering_capture);
        machineId = getIntent().getStringExtra("MachineId");
        addByNewType = getIntent().getBooleanExtra("addByNewType", false);
        myHandler = new MyHandler(this);
        waitDialog = new ScanWaitDialog().create(this);
        StatusBarUtil.setViewsPadding(findViewById(R.id.root_action_bar));
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        mQRCodeView.setDelegate(this);
        Button button_back = (Button) findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        flash_btn = (Button) findViewById(R.id.flash_btn);
        // Halves the flash button's top icon, so a 48 by 48 drawable is drawn at 24 by 24.
        setCompoundDrawablesWithIntrinsicBounds();
        flash_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openFlash) {
                    mQRCodeView.closeFlashlight();
                    openFlash = false;
                } else {
                    mQRCodeView.openFlashlight();
                    openFlash = true;
                }
            }
        });
        // Registered in ActivityList here and removed again in onDestroy.
        ActivityList.addActivity(this);
    }
    /**
     * Needs a top drawable on the button, as drawables[1] is used without a null check; left,
     * right and bottom are passed back unchanged.
     */
    private void setCompoundDrawablesWithIntrinsicBounds() {
        Drawable[] drawables = flash_btn.getCompoundDrawables();
        //第一个是left,第二个是top,第三个是right,第四个是bottom
        Drawable top = drawables[1];
        //调整为想要的大小
        top.setBounds(0, 0, top.getIntrinsicWidth() / 2, top.getIntrinsicHeight() / 2);
        flash_btn.setCompoundDrawables(drawables[0], top, drawables[2], drawables[3]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Spotting restarts each time the activity returns to the foreground, after onStart has
        // opened the camera.
        mQRCodeView.startSpot();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("task123", "mipAct.onRestart");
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
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 55 is the manual-input screen started from setSelected; its "inputBack"
        // text goes into the same confirmation dialog as a scanned code.
        if (requestCode == 55 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String code = bundle.getString("inputBack", "");
            EngineeringCodeDialog dialog = new EngineeringCodeDialog(code);
            dialog.create(this);
            dialog.show();
        }else if (requestCode == 56 && resultCode == RESULT_OK) {
            String imageCodePath = data.getStringExtra("imageCodePath");
            LogUtil.e("task123", "PhotoConstant.IMAGE_CODE_PATH = " + imageCodePath);
            decodeImageCodeInfo(imageCodePath);
        }
    }

    private void decodeImageCodeInfo(final String imagePath) {
        if (waitDialog != null) {
            waitDialog.show();
        }
        new Thread(new Runnable() {
            // beforeTime and msg are set when the Runnable is built on the main thread, so the
            // measured time includes thread start-up.
            long beforeTime = System.currentTimeMillis();
            Message msg = myHandler.obtainMessage();
            String codeInfo = "";
            @Override
            public void run() {
                try {
                    codeInfo = QRCodeDecoder.syncDecodeQRCode(imagePath);
                    // With a 1200 ms decode the thread sleeps a further 1800 ms, so the wait
                    // dialog shows for about 3 seconds in all; a slower decode adds no delay.
                    long afterTime = System.currentTimeMillis();
                    // keep the wait dialog visible for at least 3 seconds
                    if (afterTime - beforeTime < 3000)
                        Thread.sleep(3000 - (afterTime - beforeTime));
                } catch (Exception e) {
                    // Any exception, including an interrupted sleep, leaves codeInfo empty, which
                    // MyHandler treats as a failed decode.
                    codeInfo = "";
                }
                LogUtil.e("task123", "MipcaActivity.codeInfo = " + codeInfo);
                msg.obj = codeInfo;
                myHandler.sendMessage(msg);
            }
        }).start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("task123", "mipAct.onPause");
        // The light is switched off here, and openFlash follows it.
        if (openFlash) {
            mQRCodeView.closeFlashlight();
            openFlash = false;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // The light is switched off together with its flag so the toggle button stays in step.
        if (openFlash) {
            mQRCodeView.closeFlashlight();
            openFlash = false;
        }
        // Spotting stays stopped until cancel or a successful bind restarts it.
        mQRCodeView.stopSpotAndHiddenRect();
        if(addByNewType){
            Intent intent = new Intent();
            intent.putExtra("code",result);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            EngineeringCodeDialog dialog = new EngineeringCodeDialog(result);
            dialog.create(this);
            dialog.show();
        }
    }
    @Override
    public void onScanQRCodeOpenCameraError() {

    }
    /**
     * Runs the bind request with the current user's id, machineId and the code on a worker thread,
     * then reports on the main thread; ret "1" is success, which sets RESULT_OK and resumes
     * scanning for the next code, while any other ret only shows the message.
     */
    @Override
    public void sure(final String code) {
        new Thread(new Runnable() {
            VerificationModel ver = null;
            @Override
            public void run() {
                try {
                    ver = MachineDao.getInstance(EngineeringMipcaActivity.this).engineerUpdateBarcode(UserLocal.getInstance().getUser().getId(), machineId, code);
                } catch (IOException e) {
                    e.printStackTrace();
                    ver = null;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ver != null) {
                            if (ver.getRet().equals("1")) {
                                showToast(ver.getMsg());
                                setResult(RESULT_OK);
                                mQRCodeView.startSpotAndShowRect();
                            } else {
                                showToast(ver.getMsg());
                            }
                        } else {
                            showToast("网络故障，请检查网络");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Closing the dialog without confirming resumes scanning.
     */
    @Override
    public void cancel() {
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    public View getPopView() {
        return more_iv;
    }

    /**
     * Position 1 opens manual input with request code 55 and position 2 the picture picker with
     * 56; other positions do nothing.
     */
    @Override
    public void setSelected(int position) {
        switch (position) {
            case 1: {
                Intent intent = new Intent(this, InputActivity.class);
                intent.putExtra("inputBefore", "");
                intent.putExtra("inputContent", "手动输入条码");
                intent.putExtra("inputMax", 100);//限制最大文本长度
                intent.putExtra("inputRegex", "[^A-Za-z0-9-_/\\\\+\\-\\n\\t\\s]");//限制文本内容
                startActivityForResult(intent, 55);
                break;
            }
            case 2: {
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("maxSize", 1);
                startActivityForResult(intent, 56);
            }
            break;
            default: {

            }
            break;
        }
    }

    /**
     * Holds the activity only weakly, so a pending message does not keep it alive and is dropped
     * once the activity has been collected.
     */
    static class MyHandler extends Handler {
        WeakReference<Activity> wact;

        private MyHandler(EngineeringMipcaActivity act) {
            wact = new WeakReference<>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            EngineeringMipcaActivity act = (EngineeringMipcaActivity) wact.get();
            if (act == null) {
                return;
            }
            if (act.waitDialog != null) {
                act.waitDialog.dismiss();
            }
            String codeInfo = (String) msg.obj;
            // Null or empty text means the decode failed.
            if(codeInfo==null||codeInfo.length()<=0){
                new ScanFailResultDialog().create(act).show();
            }else {
                EngineeringCodeDialog dialog = new EngineeringCodeDialog(codeInfo);
                dialog.create(act);
                dialog.show();
            }
            super.handleMessage(msg);
        }
    }
}
