/*
 * Shows whether a bonded imaging-class Bluetooth device is connected, and sends test prints and
 * shared text, image or raw files to the printer through WorkService.workThread.handleCmd.
 * onCreate builds the views, fills the connection panel from getCurrentBT and registers a static
 * MHandler with WorkService. If the service is not running yet, tapping the connect area shows a
 * wait dialog and starts it. MHandler's message 100 then dismisses the dialog, processes the
 * launch intent and opens BlueToothChangeActivity. A RESULT_OK from that screen refreshes the
 * panel, and onDestroy unregisters the handler.
 */
package com.jalvilio.wkApp.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;

import com.lvrenyang.myprinter.Global;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.utils.FileUtils;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.BTUnconHintDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog4;
import com.jalvilio.wkApp.utils.BluetoothUtil;
import com.jalvilio.wkApp.utils.PrinterUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class BlueToothConnectedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for BlueToothChangeActivity; onActivityResult refreshes the panel only for this
     * code with RESULT_OK.
     */
    private static final int RESULT_CHANGE = 100;

    private ImageView home_iv;
    private TextView bt_changer_tv,bt_name_tv,bt_address_tv;
    private Button bt_test_btn;
    private RelativeLayout unconnected_rl;
    private LinearLayout connected_ll;
    /**
     * Set true only when a tap had to start WorkService; MHandler checks it on message 100 to
     * decide whether to continue into device selection.
     */
    private boolean isFirstInitPrintService = false;
    private IDialog waitDialog4;
    /**
     * Registered in onCreate and removed in onDestroy; MHandler reaches the activity only through
     * a WeakReference.
     */
    private static Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_connected);
        // onClick re-creates the dialog if it is null when needed.
        waitDialog4 = new WaitDialog4().create(this);

        initHead();
        initView();
        addListener();
        initData();

        // Registered so service messages 100 and 100101 are handled by MHandler below.
        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);

        ActivityList.addActivity(this);
    }

    /**
     * Shows name and address in the connected panel when getCurrentBT finds a device, otherwise
     * the unconnected panel; runs in onCreate and again after BlueToothChangeActivity returns
     * RESULT_OK.
     */
    private void initData() {
        BluetoothDevice currentBT = getCurrentBT();
        if (currentBT!= null) {
            String name = currentBT.getName();
            String address = currentBT.getAddress();
            bt_name_tv.setText(name);
            bt_address_tv.setText(address);
            connected_ll.setVisibility(View.VISIBLE);
            unconnected_rl.setVisibility(View.GONE);
        }else {
            unconnected_rl.setVisibility(View.VISIBLE);
            connected_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 通过反射来获取当前连接的蓝牙设备对象
     */
    private BluetoothDevice getCurrentBT() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        //获取对象的 Class 对象的引用
        final Class clazz = BluetoothAdapter.class;
        try {
            // The connection check uses hidden methods looked up by reflection; any exception is
            // caught below and yields null, so the unconnected panel is shown.
            final Method getConnectionStateMethod = clazz.getDeclaredMethod("getConnectionState", (Class[]) null);
            getConnectionStateMethod.setAccessible(true);
            // Returns the first bonded device that reports connected and whose major class is
            // IMAGING, so a connected headset, for example, is skipped; null when none matches.
            for (final BluetoothDevice device : btAdapter.getBondedDevices()) {
                final Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                getConnectionStateMethod.setAccessible(true);
                boolean isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                int deviceType = device.getBluetoothClass().getMajorDeviceClass();
                if (isConnected && deviceType == BluetoothClass.Device.Major.IMAGING) {
                    return device;
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void initView() {
        home_iv = findViewById(R.id.home_iv);
        bt_changer_tv = findViewById(R.id.bt_changer_tv);
        bt_name_tv = findViewById(R.id.bt_name_tv);
        bt_address_tv = findViewById(R.id.bt_address_tv);
        bt_test_btn = findViewById(R.id.bt_test_btn);
        unconnected_rl = findViewById(R.id.unconnected_rl);
        connected_ll = findViewById(R.id.connected_ll);
    }

    public void addListener() {
        home_iv.setOnClickListener(this);
        bt_test_btn.setOnClickListener(this);
        unconnected_rl.setOnClickListener(this);
        bt_changer_tv.setOnClickListener(this);
    }

    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_test_btn:
                // The test print needs an existing worker thread; without one the tap does
                // nothing.
                if (WorkService.workThread != null) {
                    byte[] bytes1 = PrinterUtil.printTest();
                    if (null == bytes1) return;
                    print(bytes1);
                }
                break;

            case R.id.bt_changer_tv:
            case R.id.unconnected_rl:
                // Without a worker thread, start the service and wait for message 100 before
                // opening device selection; with one, go straight to BlueToothChangeActivity.
                if (WorkService.workThread == null){
                    isFirstInitPrintService =true;
                    if (null==waitDialog4){
                        waitDialog4 = new WaitDialog4().create(this);
                    }
                    waitDialog4.show();
                    Intent intent1 = new Intent(this,WorkService.class);
                    intent1.putExtra("isFromConnected",true);
                    startService(intent1);
                }else {
                    isFirstInitPrintService =false;
                    Intent intent2 = new Intent(this,BlueToothChangeActivity.class);
                    intent2.putExtra("isFromCon",true);
                    startActivityForResult(intent2, RESULT_CHANGE);
                }
                break;
            case R.id.home_iv:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, leaves the panel unchanged.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case RESULT_CHANGE:
                    initData();
                    break;
            }
        }
    }

    /**
     * 打印
     *
     * @param bytes 字节数组
     */
    private void print(byte[] bytes) {
        // Sends only when Bluetooth is on and the worker reports connected, packing the bytes with
        // offset 0 and full length under command 100100; otherwise shows BTUnconHintDialog.
        // Callers must have checked that workThread is non-null.
        if (BluetoothUtil.isBluetoothEnabled() && WorkService.workThread.isConnected()) {
            Bundle data = new Bundle();
            data.putByteArray("bytespara1", bytes);
            data.putInt("intpara1", 0);
            data.putInt("intpara2", bytes.length);
            WorkService.workThread.handleCmd(100100, data);
        }else new BTUnconHintDialog().create(this).show();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Shares arriving before the service exists are not handled here; the launch intent is
        // replayed from MHandler on message 100 instead.
        if (WorkService.workThread != null) {
            setIntent(intent);
            handleIntent(intent);
        }
    }

    /**
     * 处理新intent,类似于Uri信息
     */
    private void handleIntent(Intent intent) {
        // Only ACTION_SEND with a MIME type is handled: "text/plain" goes to handleSendText, any
        // "image/…" to handleSendImage, and anything else, e.g. "application/pdf", to
        // handleSendRaw.
        String action = intent.getAction();
        String type = intent.getType();

        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent);
            } else if (type.startsWith("image/")) {
                handleSendImage(intent);
            } else {
                handleSendRaw(intent);
            }
        }
    }

    private void handleSendText(Intent intent) {
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            // Files under the app's own data directory are refused and the screen closes.
            if (isInsideAppData(uri.getPath())) {
                finish();
                return;
            }
            if (WorkService.workThread.isConnected()) {
                {
                    // Fixed byte sequence sent in its own bundle before the text payload.
                    byte[] datas = new byte[]{0x1B, 0x40, 0x1C, 0x26, 0x1B, 0x39, 0x01};
                    Bundle data = new Bundle();
                    data.putByteArray("bytespara1", datas);
                    data.putInt("intpara1", 0);
                    data.putInt("intpara2", datas.length);
                    WorkService.workThread.handleCmd(100100, data);
                }
            }

            // The file bytes follow with command 100307 and 128 in intpara3; the screen closes
            // after success, read failure or the not-connected toast.
            if (WorkService.workThread.isConnected()) {

                byte[] datas = readUriBytes(uri);
                if (datas == null) {
                    Toast.makeText(this, Global.toast_fail, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                Bundle data = new Bundle();
                data.putByteArray("bytespara1", datas);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", datas.length);
                data.putInt("intpara3", 128);
                WorkService.workThread.handleCmd(100307, data);

            } else {
                Toast.makeText(this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    /**
     * Same path as handleSendText but with no leading byte sequence, 256 in intpara3, and the
     * activity stays open on every outcome.
     */
    private void handleSendRaw(Intent intent) {
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            if (isInsideAppData(uri.getPath())) {
                return;
            }
            if (WorkService.workThread.isConnected()) {
                byte[] datas = readUriBytes(uri);
                if (datas == null) {
                    Toast.makeText(this, Global.toast_fail, Toast.LENGTH_SHORT).show();
                    return;
                }

                Bundle data = new Bundle();
                data.putByteArray("bytespara1", datas);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", datas.length);
                data.putInt("intpara3", 256);
                WorkService.workThread.handleCmd(100307, data);

            } else {
                Toast.makeText(this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleSendImage(Intent intent) {
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (uri != null) {
            // The image is read from a file path resolved through the MediaStore DATA column, not
            // from the stream.
            String mTempFile = getRealPathFromURI(uri);
            if (isInsideAppData(mTempFile)) {
                finish();
                return;
            }

            Bitmap mBitmap;

            int maxWidth = 1200;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode reads the width without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mTempFile, options);
            options.inJustDecodeBounds = false;

            // Integer division: a 3000-pixel-wide image gives 3000/1200 = 2 and decodes at about
            // half size; widths up to 1200 keep the default sample size.
            if (options.outWidth > maxWidth)
                options.inSampleSize = options.outWidth / maxWidth;

            mBitmap = BitmapFactory.decodeFile(mTempFile, options);

            // An undecodable file sends nothing, but the screen still closes.
            if (mBitmap != null) {
                if (WorkService.workThread.isConnected()) {
                    Bundle data = new Bundle();
                    data.putParcelable("parce1", mBitmap);
                    data.putInt("intpara1", 384);
                    data.putInt("intpara2", 0);
                    // The bitmap is sent with 384 in intpara1 under command 100108.
                    WorkService.workThread.handleCmd(100108, data);
                } else {
                    Toast.makeText(this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
                }
            }

            finish();
        }
    }

    /**
     * Compares canonical paths so ".." segments and links resolve before the check; requiring base
     * plus a separator keeps a sibling directory whose name merely starts with the base name from
     * matching. A null path returns false, while an IOException returns true, which refuses the
     * file.
     */
    private boolean isInsideAppData(String path) {
        if (path == null) {
            return false;
        }
        try {
            String base = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Reads the whole stream into memory in 4096-byte chunks, with try-with-resources closing it;
     * returns null when the resolver gives no stream or on an IO or permission error.
     */
    private byte[] readUriBytes(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * Runs the query on the calling thread and returns the DATA value of the first row.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and cleared so a showing dialog does not outlive the window; onClick
        // re-creates it if needed.
        if (null!=waitDialog4){
            waitDialog4.dismiss();
            waitDialog4=null;
        }
        // Unregistered so later service messages no longer reach this destroyed screen.
        WorkService.delHandler(mHandler);
        mHandler = null;
    }

    /**
     * 用于本地的handler，刷新UI
     */
    static class MHandler extends Handler {
        /**
         * Weak so the handler does not keep the activity reachable after it is destroyed.
         */
        WeakReference<BlueToothConnectedActivity> mActivity;

        MHandler(BlueToothConnectedActivity activity) {
            mActivity = new WeakReference<BlueToothConnectedActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BlueToothConnectedActivity theActivity = mActivity.get();
            switch (msg.what) {

                // write result
                case 100101: {
                    // arg1 equal to 1 shows the success toast; any other value shows the failure
                    // toast.
                    int result = msg.arg1;
                    Toast.makeText(theActivity, result == 1 ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
                    break;
                }
                // print service ready
                case 100: {
                    // Acts only when this screen started the service itself: it dismisses the wait
                    // dialog, replays the launch intent in case the screen was opened by a share,
                    // then opens device selection.
                    if (theActivity.isFirstInitPrintService){
                        if (theActivity.waitDialog4 != null){
                            theActivity.waitDialog4.dismiss();
                        }
                        theActivity.handleIntent(theActivity.getIntent());
                        //针对刚接触蓝牙打印机的服务经过初始化
                        Intent intent2 = new Intent(theActivity,BlueToothChangeActivity.class);
                        intent2.putExtra("isFromCon",true);
                        theActivity.startActivityForResult(intent2, RESULT_CHANGE);
                    }

                    break;
                }

            }
        }
    }
}
