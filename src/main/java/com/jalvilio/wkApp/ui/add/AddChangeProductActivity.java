/*
 * Shows the product lines of an add-change order, lets the user add and delete them and update
 * their barcodes, and prints the order to a Bluetooth printer. Loading, deleting and barcode
 * updates run on plain threads that report back through the static MHandler, which also receives
 * print callbacks; CHANGE_DETAIL delivers a fresh load to doWithMessageData, and DELETE_DETAIL
 * schedules a reload one second later. change_list and product_list are filled together by
 * changeDetail and read by index. Camera scans come back through onActivityResult, split by
 * request code between row barcode updates and the product dialog.
 */
package com.jalvilio.wkApp.ui.add;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvrenyang.myprinter.Global;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.utils.DataUtils;
import com.lvrenyang.utils.FileUtils;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AddChangeProductAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.AddChangeOrder;
import com.jalvilio.wkApp.data.bean.ChangeDatail;
import com.jalvilio.wkApp.data.bean.ChangeOrderInfo;
import com.jalvilio.wkApp.data.bean.Product;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.Warehouse;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.dao.AddProductDetailDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.BTUnconHintDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.IDialogListener;
import com.jalvilio.wkApp.dialog.Product_Dialog;
import com.jalvilio.wkApp.dialog.WaitDialog4;
import com.jalvilio.wkApp.dialog.add_Change_Dialog;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.utils.BluetoothUtil;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.PrinterUtil;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 加配清单界面
 *
 */
public class AddChangeProductActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created once in onCreate with the source warehouse name and the task id (-1 without a task);
     * its product picks reach MyProductListener and its scan button returns through START_SCAN.
     */
    private Product_Dialog pro_dia = null;               //选择加配商品Dialog
    private ProgressDialog progressDialog = null;       //进度条
    private AddChangeProductAdapter adapter;
    /**
     * Read from the "changrOrder" extra; passed to the DAO on every load and to each quantity
     * dialog, so the list and any added line belong to this order.
     */
    private AddChangeOrder changeOrder = null;          //调配单传递信息
    private Warehouse fromWare = null;
    /**
     * Parallel to product_list: entry i of each describes the same row, which doWithMessageData
     * relies on, and both go to PrinterUtil together. Both are cleared and refilled by
     * changeDetail and set to null in onDestroy.
     */
    private ArrayList<ChangeDatail> change_list = new ArrayList<ChangeDatail>();          //本地调配商品清单
    private ArrayList<Product> product_list = new ArrayList<Product>();          //调配商品的具体信息清单
    private TextView selectBtn;
    private RelativeLayout changeProduct_selectBtn_rl;
    private TextView tvCount;
    private ImageView changeproduct_home_iv;
    /**
     * Order total from the last load, shown as "合计：" in tvCount; reset to 0 at the start of each
     * load, so a load that returns no data shows 0.
     */
    private Integer countTotal = 0;
    /**
     * Keys of each row map built in doWithMessageData, in the order code, name, sale price, count,
     * detail ID, barcode; indexes 0 to 5 are used directly, so reordering the array changes which
     * value sits under which key.
     */
    private static String[] change_simple_key = {"CodeTv", "NameTv", "PriceTv", "CountTv", "IDTv", "BarcodeTv"};
    /**
     * Codes of this screen's own messages; they share mHandler with the other codes it switches on
     * (100 and 100101), so they must stay distinct from them.
     */
    private static final int CHANGE_DETAIL = 2323;
    private static final int DELETE_DETAIL = 2324;
    /**
     * Static so the worker threads and WorkService reach it; each onCreate replaces it with a new
     * MHandler bound to the new activity, and onDestroy unregisters and clears it.
     */
    private static Handler mHandler = null;
    private Button print_btn;
    /**
     * Set when print_btn has to start WorkService; the MHandler branch that finishes service
     * start-up acts only while it is true.
     */
    private boolean isFirstInitPrintService = false;
    /**
     * Optional; without it the print count is not raised and the task fields print as -1 or blank.
     */
    private Task task;
    private IDialog waitDialog4;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen like the back key; other items fall through to
        // the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();// back button
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
        //关闭Dialog，防止内存泄漏

        if ((pro_dia != null) && pro_dia.isShowing()) {
            pro_dia.dismiss();
        }
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Fields are nulled only after the dialogs are dismissed; since change_list and
        // product_list become null here, the loader thread works on references taken earlier and
        // MHandler skips messages for a destroyed activity.
        pro_dia = null;
        adapter = null;
        progressDialog = null;
        changeOrder = null;
        fromWare = null;
        change_list = null;
        product_list = null;
        countTotal = 0;
        if (waitDialog4 != null) {
            waitDialog4.dismiss();
            waitDialog4 = null;
        }
        // Unregistered so WorkService stops posting print callbacks to this activity's handler;
        // a pending reload or message is dropped with it.
        mHandler.removeCallbacksAndMessages(null);
        WorkService.delHandler(mHandler);
        mHandler = null;
        ((ViewGroup) this.getWindow().getDecorView()).removeAllViews();
        System.gc();
    }

    public void initHead() {
        // Lets StatusBarUtil adjust the root layout's padding for the status bar.
        View view = findViewById(R.id.changeproduct_ll);
        StatusBarUtil.setViewsPadding(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_change_product_activity);
        initHead();
        Intent intent = getIntent();
        Serializable changrOrder_ser = intent.getSerializableExtra("changrOrder");
        Serializable fromWare_ser = intent.getSerializableExtra("fromWare");
        Serializable toWare_ser = intent.getSerializableExtra("toWare");

        // Each extra is kept only if its type matches, so a missing or wrongly typed extra leaves
        // the field null; fromWare is dereferenced later when pro_dia is built.
        if (changrOrder_ser instanceof AddChangeOrder) {
            changeOrder = (AddChangeOrder) changrOrder_ser;
        }
        if (fromWare_ser instanceof Warehouse) {
            fromWare = (Warehouse) fromWare_ser;
        }
        if (toWare_ser instanceof Warehouse) {
        }

        Serializable taskSer = intent.getSerializableExtra("task");
        if (taskSer instanceof Task) {
            this.task = (Task) taskSer;
        }
        // When true the select-product button is hidden below, so no lines can be added; delete,
        // scan and print stay available.
        isPrintPartOrder = intent.getBooleanExtra("isPrintPartOrder", false);
        //初始化
        waitDialog4 = new WaitDialog4().create(this);
        // The handler must exist, and be registered with WorkService, before changeDetail starts
        // its thread, which takes a message from it at once; it is built on the main thread, so
        // its messages run there.
        mHandler = new MHandler(this);
        WorkService.addHandler(mHandler);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCanceledOnTouchOutside(false);
        //刷新数据
        changeDetail();
        //控制选择加配商品按钮是否显示
        changeProduct_selectBtn_rl = (RelativeLayout) findViewById(R.id.changeProduct_selectBtn_rl);
        if (isPrintPartOrder) {
            changeProduct_selectBtn_rl.setVisibility(View.GONE);
        } else {
            changeProduct_selectBtn_rl.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = findViewById(R.id.changeProduct_List);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AddChangeProductAdapter();
        adapter.setListener(new AddChangeProductAdapter.OnItemClickListener() {
            @Override
            public void onDel(String id) {
                // Taken now: onDestroy clears mHandler while the delete may still be waiting.
                final Handler handler = mHandler;
                // Deletion runs on its own thread; a result other than "1" shows a failure toast,
                // but a reload is requested either way, while an IOException only prints the trace
                // and sends nothing, so the list is not reloaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final String result = AddProductDetailDao.getInstance(getApplicationContext()).deleteChangeProduct(id);
                            if (!result.equals("1")) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showToast("删除失败：" + result);
                                    }
                                });
                            }
                            Message msg = new Message();
                            msg.what = DELETE_DETAIL;
                            handler.sendMessage(msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();
            }

            @Override
            public void onScanClick(String wareId) {
                // Remembered for onActivityResult, which writes the scanned code to this row; a
                // second scan request before the result arrives overwrites it.
                changeWareId = wareId;
                // Without the camera permission the same START_QRCODE scan is started from
                // onPermissionsGranted once the user allows it.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(AddChangeProductActivity.this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, START_QRCODE);
                } else {
                    requestPermission(CAMERA_PERMISSION, Manifest.permission.CAMERA);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        selectBtn = (TextView) findViewById(R.id.changeProduct_selectBtn);
        tvCount = (TextView) findViewById(R.id.changeProduct_countTv);
        changeproduct_home_iv = findViewById(R.id.changeproduct_home_iv);
        pro_dia = new Product_Dialog(this, fromWare.getName(), task == null ? -1 : task.getId(), new MyProductListener());
        pro_dia.setOnScanClickListener(new Product_Dialog.OnScanClickListener() {
            @Override
            public void onScanClick() {
                // Same flow as a row scan but with START_SCAN, so the result goes to pro_dia.scan
                // instead of a barcode update.
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(AddChangeProductActivity.this, MipcaActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, START_SCAN);
                } else {
                    requestPermission(CAMERA_PERMISSION_SCAN, Manifest.permission.CAMERA);
                }
            }
        });
        selectBtn.setOnClickListener(this);
        changeproduct_home_iv.setOnClickListener(this);
        print_btn = (Button) findViewById(R.id.print_btn);
        print_btn.setOnClickListener(this);

        ActivityList.addActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static key array; onRestoreInstanceState reads it back only when the static
        // field is null, so while the process lives the existing array is kept.
        outState.putStringArray("change_simple_key", change_simple_key);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (change_simple_key == null) {
            change_simple_key = savedInstanceState.getStringArray("change_simple_key");
        }
    }

    /**
     * 网络访问线程，刷新商品列表
     */
    private void changeDetail() {
        // Shows the loading dialog, then on a new thread clears both lists and the total, refills
        // them from AddProductDetailDao for changeOrder and posts CHANGE_DETAIL with "mess" and
        // "start" in its Bundle. A null answer from the DAO still counts as loaded and gives an
        // empty list; only an IOException sets start to false with the network error text.
        if (progressDialog != null) {
            progressDialog.show();
        }

        new Thread() {
            String msg;
            boolean loaded;

            @Override
            public void run() {
                msg = "";
                loaded = true;
                Bundle bd = new Bundle();
                // The message comes from mHandler's pool and is sent with sendToTarget, so it goes
                // to the handler that was current when the thread began.
                Message message = mHandler.obtainMessage();
                // The lists are taken now, as the message's handler is: onDestroy clears the fields
                // while the fetch may still be waiting.
                ArrayList<ChangeDatail> changes = change_list;
                ArrayList<Product> products = product_list;
                try {
                    // Clearing before the fetch means a failed load leaves both lists empty, while
                    // the rows on screen are left as they are.
                    changes.clear();
                    products.clear();
                    countTotal = 0;
                    ChangeOrderInfo changeOrderInfo = AddProductDetailDao.getInstance(getApplicationContext()).getchengData(changeOrder);
                    if (changeOrderInfo != null) {
                        changes.addAll(changeOrderInfo.getChange_list());
                        products.addAll(changeOrderInfo.getProduct_list());
                        countTotal = changeOrderInfo.getCount();
                    }
                } catch (IOException e) {
                    msg = "网络通讯出现异常请稍后再尝试";
                    loaded = false;
                }

                bd.putString("mess", msg);
                bd.putBoolean("start", loaded);
                message.setData(bd);
                message.what = CHANGE_DETAIL;
                message.sendToTarget();
            }
        }.start();
    }

    private void doWithMessageData(Bundle data) {
        // Runs on the main thread when MHandler receives CHANGE_DETAIL.
        boolean loaded = data.getBoolean("start");
        String msg = data.getString("mess");
        //关闭进度条
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        //将网络获取的商品添加到列表中进行显示
        if (loaded) {
            // Rebuilds changeOrder_list from scratch: row i takes code, name and sale price from
            // product_list and count, ID and barcode from change_list. The loop runs over
            // change_list, so product_list needs at least as many entries; two details and two
            // products give two maps, and tvCount shows the loaded total.
            changeOrder_list.clear();
            for (int i = 0; i < change_list.size(); i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put(change_simple_key[0], product_list.get(i).getCode());
                map.put(change_simple_key[1], product_list.get(i).getName());
                map.put(change_simple_key[2], product_list.get(i).getPriceSell());
                map.put(change_simple_key[3], change_list.get(i).getCount());
                map.put(change_simple_key[4], change_list.get(i).getID());
                map.put(change_simple_key[5], change_list.get(i).getBarCode());
                changeOrder_list.add(map);
            }
            tvCount.setText("合计：" + countTotal);
            adapter.updateList(changeOrder_list);
        } else {
            // On failure only the error text is shown; the rows and total on screen keep what the
            // last successful load produced.
            showToast(msg);
        }
    }

    /**
     * Row maps handed to the adapter; filled only by doWithMessageData.
     */
    private List<Map<String, Object>> changeOrder_list = new ArrayList<Map<String, Object>>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changeProduct_selectBtn:       //选择加配商品
                // The same pro_dia built in onCreate is shown again on each press.
                pro_dia.show();
                break;
            case R.id.changeproduct_home_iv:
                finish();
                break;
            case R.id.print_btn:
                // When the print service has not started, this press only starts it and shows the
                // wait dialog; the order prints on a later press, once WorkService.workThread
                // exists and is connected.
                if (null == WorkService.workThread) {
                    isFirstInitPrintService = true;
                    if (waitDialog4 == null) {
                        waitDialog4 = new WaitDialog4().create(this);
                    }
                    waitDialog4.show();
                    Intent intent = new Intent(this, WorkService.class);
                    startService(intent);
                } else {
                    isFirstInitPrintService = false;
                    int result = -1;
                    // Printing needs Bluetooth on and a connected work thread; otherwise the hint
                    // dialog is shown and nothing is sent.
                    if (BluetoothUtil.isBluetoothEnabled() && WorkService.workThread.isConnected()) {
                        result = 0;
                    }
                    if (result != 0) {
                        new BTUnconHintDialog().create(this).show();
                    } else {
                        // Get byteList
                        // Without a task the order prints with the number -1, as the product dialog
                        // gets it, and blank task fields.
                        List<byte[]> bytesList = PrinterUtil.printPartOrder(this, change_list, product_list, task == null ? -1 : task.getId(),
                                task == null ? "" : task.getProductModel(), task == null ? "" : task.getBarCode(), task == null ? "" : task.getBrokenPhenomenon());
                        //Send Data
                        byte[] bytes = DataUtils.byteListToBytes(bytesList);
                        // A null result from byteListToBytes sends nothing.
                        if (bytes == null) {
                            return;
                        }
                        Bundle data = new Bundle();
                        data.putByteArray("bytespara1", bytes);
                        data.putInt("intpara1", 0);
                        data.putInt("intpara2", bytes.length);
                        // The bytes, 0 and their length go to the work thread under command
                        // 100100.
                        WorkService.workThread.handleCmd(100100, data);
                    }
                }
                break;
            default:
                break;
        }
    }

    static class MHandler extends Handler {
        /**
         * Holds the activity weakly, so a message still queued by a finished thread does not keep
         * the screen in memory.
         */
        WeakReference<AddChangeProductActivity> mActivity;

        MHandler(AddChangeProductActivity activity) {
            mActivity = new WeakReference<AddChangeProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddChangeProductActivity theActivity = mActivity.get();
            // A message that arrives after the screen is gone (a worker ending late) is dropped.
            if (theActivity == null || theActivity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // Only the press that started the service acts here: it passes the launch
                    // intent to handleIntent, which acts only on ACTION_SEND intents, and closes
                    // the wait dialog two seconds later.
                    if (theActivity.isFirstInitPrintService) {
                        theActivity.handleIntent(theActivity.getIntent());
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (theActivity.waitDialog4 != null) {
                                    theActivity.waitDialog4.dismiss();
                                }
                            }
                        }, 2000);
                    }
                    break;
                case 100101: {
                    // 打印写入结果回调
                    int result = msg.arg1;
                    // A print without a task has no task print count to raise.
                    if (result ==1 && theActivity.task != null) {
                        theActivity.updateBloothPrintCount();
                    }
                    // Success is arg1 equal to 1; any other value shows the failure toast.
                    Toast.makeText(theActivity, result == 1 ? Global.toast_success : Global.toast_fail, Toast.LENGTH_SHORT).show();
                    break;
                }
                case CHANGE_DETAIL:
                    Bundle data = msg.getData();
                    theActivity.doWithMessageData(data);              //将从网络获取的加配商品具体信息显示于列表
                    break;
                case DELETE_DETAIL:
                    // Deletes and barcode updates both send this; the reload waits one second and
                    // then runs changeDetail with its progress dialog.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            theActivity.changeDetail();
                        }
                    }, 1000);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 选择加配商品Dialog
     * 点击选中商品时触发，监听给IProductListener
     */
    private class MyProductListener implements IProductListener {

        @Override
        public void selectProduct(StorageProduct product) {
            //对数量进行设置ChangeDialog
            add_Change_Dialog change_dia = new add_Change_Dialog(AddChangeProductActivity.this, product, changeOrder, new MyDialogListener());
            // Confirming this quantity dialog calls MyDialogListener, which reloads the list.
            change_dia.show();
        }
    }

    /**
     * 设置加配商品数量dialog
     * 点击确定时触发
     */
    private class MyDialogListener implements IDialogListener {

        @Override
        public void refreshPriorityUI() {
            //如果在加配设置Dialog中点击确定，则重新刷新加配列表
            LogUtil.e("task123", "确认添加后刷新");
            // Reloads the whole order from the DAO instead of adding the row locally, so rows, IDs
            // and total come from one load.
            changeDetail();
        }
    }


    /************************
     * Print Data
     ****************************/
    private void handleIntent(Intent intent) {
        // Routes a shared item by MIME type: plain text, any image type, or anything else as raw
        // bytes. Intents that are not ACTION_SEND or carry no type are ignored.
        String action = intent.getAction();
        String type = intent.getType();
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                handleSendText(intent); // Handle text being sent
            } else if (type.startsWith("image/")) {
                handleSendImage(intent); // Handle single image being sent
            } else {
                handleSendRaw(intent);
            }
        }
    }

    private void handleSendText(Intent intent) {
        // Each of these handlers reads EXTRA_STREAM; with no stream Uri nothing is sent and the
        // screen stays open.
        Uri textUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (textUri != null) {
            if (WorkService.workThread.isConnected()) {
                // A fixed command sequence is sent ahead of the text whenever the printer is
                // connected.
                byte[] bytes = new byte[]{0x1b, 0x40, 0x1c, 0x26, 0x1b, 0x39, 0x01};
                Bundle data = new Bundle();
                data.putByteArray("bytespara1", bytes);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", bytes.length);
                WorkService.workThread.handleCmd(100100, data);
            }

            if (WorkService.workThread.isConnected()) {
                // The file is read from the Uri's path and encoded with the platform default
                // charset by getBytes(), then sent under command 100307 with 0x80 as intpara3; the
                // screen closes afterwards whether or not the printer was connected.
                String strTextString = FileUtils.ReadToString(textUri.getPath());
                byte[] bytes = strTextString.getBytes();
                Bundle data = new Bundle();
                data.putByteArray("bytespara1", bytes);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", bytes.length);
                data.putInt("intpara3", 0x80);
                WorkService.workThread.handleCmd(100307, data);
            } else {
                Toast.makeText(this, Global.toast_notconnect, Toast.LENGTH_SHORT)
                        .show();
            }
            finish();
        }
    }

    private void handleSendRaw(Intent intent) {
        Uri rawUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (rawUri != null) {
            // Raw data uses the same command with 0x100 as intpara3 and, unlike the text and image
            // paths, leaves the screen open.
            if (WorkService.workThread.isConnected()) {
                byte[] bytes = FileUtils.ReadToMem(rawUri.getPath());
                Bundle data = new Bundle();
                data.putByteArray("bytespara1", bytes);
                data.putInt("intpara1", 0);
                data.putInt("intpara2", bytes.length);
                data.putInt("intpara3", 0x100);
                WorkService.workThread.handleCmd(100307, data);
            } else {
                Toast.makeText(this, Global.toast_notconnect, Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }

    private void handleSendImage(Intent intent) {
        Uri sharePhotoUri = (Uri) intent
                .getParcelableExtra(Intent.EXTRA_STREAM);
        if (sharePhotoUri != null) {
            String realPath = getRealPathFromURI(sharePhotoUri);
            // 将整张图片缩放成1/inSampleSize
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The first decode with inJustDecodeBounds only reads the size into opt; the second
            // decodes pixels with a sample size from the width. A 3000-pixel-wide image gives
            // scale 2.5, so inSampleSize is 2; at 1200 pixels or less no sampling is set.
            opt.inJustDecodeBounds = true;
            Bitmap bmp = BitmapFactory.decodeFile(realPath, opt);

            opt.inJustDecodeBounds = false;
            float scale = opt.outWidth / 1200.f;
            if (scale > 1)
                opt.inSampleSize = (int) scale;
            bmp = BitmapFactory.decodeFile(realPath, opt);
            if (bmp != null) {
                if (WorkService.workThread.isConnected()) {
                    Bundle data = new Bundle();
                    data.putParcelable("parce1", bmp);
                    data.putInt("intpara1", 384);
                    data.putInt("intpara2", 0);
                    // The bitmap goes under command 100108 with 384 and 0; the screen closes
                    // afterwards even if decoding gave null.
                    WorkService.workThread.handleCmd(100108, data);
                } else {
                    Toast.makeText(this, Global.toast_notconnect,
                            Toast.LENGTH_SHORT).show();
                }
            }
            finish();
        }
    }

    private String getRealPathFromURI(Uri contentUri) {
        // Queries the content Uri for the MediaStore DATA column on the calling thread through
        // loadInBackground and returns the value from the first row.
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    private void updateBloothPrintCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs off the main thread with the logged-in user's id and the task id; an
                    // IOException is only printed and the count is not retried.
                    TaskDao.getInstance(AddChangeProductActivity.this).updateBloothPrintCount(UserLocal.getInstance().getUser().getId(), task.getId());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The permission request code chooses which scan starts once the user allows the camera,
        // matching the direct paths in onCreate.
        if (requestCode == CAMERA_PERMISSION) {
            Intent intent = new Intent(this, MipcaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, START_QRCODE);
        } else if (requestCode == CAMERA_PERMISSION_SCAN) {
            Intent intent = new Intent(this, MipcaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, START_SCAN);
        }
    }

    /**
     * Request codes for MipcaActivity results; onActivityResult tells a row barcode scan
     * (START_QRCODE) from a product dialog scan (START_SCAN).
     */
    private final int START_QRCODE = 1;
    private final int START_SCAN = 2;
    /**
     * Permission request codes, kept apart from the activity request codes, so each maps back to
     * one scan kind.
     */
    private final int CAMERA_PERMISSION = 1001;
    private final int CAMERA_PERMISSION_SCAN = 1002;
    private String changeWareId;

    private boolean isPrintPartOrder = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored, so no reload follows.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case START_QRCODE:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        final String result = extras.getString("result");
                        // Taken now: onDestroy clears mHandler while the update may still be waiting.
                        final Handler handler = mHandler;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The DAO answer is parsed as JSON with "result" and
                                    // "message"; any result other than 1 shows the message. Parse
                                    // or network errors are only printed, and the reload message
                                    // is sent in every case, so the list is reloaded after each
                                    // attempt.
                                    String updatechangewaresbarcodeResult = AddProductDao.getInstance().updatechangewaresbarcode(changeWareId, result);
                                    JSONObject jsonObject = new JSONObject(updatechangewaresbarcodeResult);
                                    int result = jsonObject.getInt("result");
                                    final String message = jsonObject.getString("message");
                                    if (result != 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showToast(message);
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Message msg = new Message();
                                msg.what = DELETE_DETAIL;
                                handler.sendMessage(msg);
                            }
                        }).start();
                    }
                    break;
                case START_SCAN:
                    Bundle extras1 = data.getExtras();
                    if (extras1 != null) {
                        if (pro_dia != null) {
                            String result = extras1.getString("result");
                            // The scanned text goes to the product dialog rather than to a row,
                            // unlike the START_QRCODE branch.
                            pro_dia.scan(result);
                        }
                    }
                    break;
            }
        }
    }
}
