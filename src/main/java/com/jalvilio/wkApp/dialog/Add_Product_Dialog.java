/*
 * Builds a centered dialog for adding one stock item to a sales order. The constructor inflates
 * the layout, reads display settings from the "common_set" preferences and fills the fields from
 * the product; the plus and minus buttons then adjust the quantity. Submitting checks the quantity
 * and price, then starts a worker thread that calls AddProductDao.addWare. That thread stores the
 * reply in the addProduct field and posts a message whose "start" flag says whether the call ended
 * without an IOException. MyHandler forwards the message to doWithMessageData, which reports the
 * outcome, asks the listener to refresh on success and closes the dialog.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.AddProduct;
import com.jalvilio.wkApp.data.bean.SalesOrder;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.CheckInputUtil;

import java.io.IOException;

/**
 * 配件对话框
 */
public class Add_Product_Dialog extends Dialog implements View.OnClickListener {

    Button btnAdd, btnReduce;
    EditText txtCount, txtRemark, txtPriceSell;
    TextView productNameTv;
    TextView specifications_tv;
    Button btnSumbit; // 提交按钮

    /**
     * Reply from addWare, written by the worker thread and read afterwards in doWithMessageData;
     * its ID must parse to a number above 0 for the add to count as done.
     */
    AddProduct addProduct;

    /**
     * Kept from the five-argument constructor; stays null when the four-argument constructor is
     * used.
     */
    private Task task;

    // 进度条对话框
    ProgressDialog progressDialog = null;

    // 最大可销售数量
    double max;

    // 配件
    StorageProduct product;
    // 销售单
    SalesOrder order;

    // 接口
    IDialogListener listener;

    private MyHandler myHandler;

    /**
     * Built without an explicit Looper, so it delivers on the thread that constructs the dialog;
     * each message's bundle is handed to doWithMessageData.
     */
    private static class MyHandler extends Handler {
        private Add_Product_Dialog dialog;

        public MyHandler(Add_Product_Dialog dailog) {
            this.dialog = dailog;
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            dialog.doWithMessageData(bundle);

            super.handleMessage(msg);
        }

    }

    @SuppressWarnings("deprecation")
    public Add_Product_Dialog(Context context, StorageProduct product, SalesOrder order, IDialogListener listener) {
        // Delegates to the full constructor with a null task.
        this(context, product, order, listener, null);
    }

    @SuppressWarnings("deprecation")
    public Add_Product_Dialog(Context context, StorageProduct product, SalesOrder order, IDialogListener listener, Task task) {
        super(context);

        this.context = context;
        this.product = product;
        this.order = order;
        this.listener = listener;
        this.task = task;

        View view = View.inflate(context, R.layout.addproduct_item_activity,
                null);
        setContentView(view);

        Window dialogWindow = this.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The context must be an Activity, because it is cast below to reach the window manager
        // for the screen size.
        DisplayMetrics d = new DisplayMetrics();

        // 获取手机屏幕的分辨率
        Activity activity = (Activity) context;

        activity.getWindowManager().getDefaultDisplay().getMetrics(d);

        // 获取屏幕的宽
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        // Dialog width is 90% of the screen width in whole pixels, e.g. 1080 gives 972; the height
        // follows the content.
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                width * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.width = linearParams.width;
        dialogWindow.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);

        // Created here in the constructor so that results posted from addProduct's worker thread
        // come back to the constructing (UI) thread.
        myHandler = new MyHandler(this);

        // 初始化控件
        btnReduce = (Button) findViewById(R.id.btnReduce);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        btnSumbit = (Button) findViewById(R.id.addproduct_sumbitBtn);
        txtCount = (EditText) findViewById(R.id.addproduct_sellcountEt);
        txtPriceSell = (EditText) findViewById(R.id.addproduct_priceEt);

        txtRemark = (EditText) findViewById(R.id.addproduct_remarkEt);
        productNameTv = (TextView) findViewById(R.id.addproduct_nameTv);
        sellCountTv = (TextView) findViewById(R.id.addproduct_sellcountShow);
        specifications_tv = (TextView) findViewById(R.id.specifications_tv);

        addproduct_priceIn_layout = (LinearLayout) findViewById(R.id.addproduct_priceIn_layout);
        addproduct_priceIn_tv = (TextView) findViewById(R.id.addproduct_priceIn_tv);

        // 设置事件
        btnReduce.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSumbit.setOnClickListener(this);

        /**** 进度对话框 ****/
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // 这里根据设置信息
        // 来决定是否显示总数量或者隐藏
        // 其中 isHideCount为是否显示总数 true为隐藏 false为显示
        // --key值为 is_hide_count
        SharedPreferences mysSharedPreferences = context.getSharedPreferences("common_set", Activity.MODE_PRIVATE);
        isHideCount = mysSharedPreferences.getBoolean("is_hide_count", false);

        // 决定是否显示进价以及是否允许修改售价
        isShowPriceIn = mysSharedPreferences.getBoolean("is_show_price_in", true);
        // Both settings default to true when their keys are absent; with price changes off, the
        // sell-price box is read-only but its preset value is still submitted.
        isChangePriceSell = mysSharedPreferences.getBoolean("is_change_price_sell", true);
        if (isShowPriceIn) {
            addproduct_priceIn_layout.setVisibility(View.VISIBLE);
        } else {
            addproduct_priceIn_layout.setVisibility(View.GONE);
        }
        txtPriceSell.setEnabled(isChangePriceSell);

        // Runs only after every view is found and the settings are read; it also resets the
        // quantity to 1 and clears the remark.
        setValues();

        if (isHideCount) {
            sellCountTv.setVisibility(View.GONE);
        }
    }

    private Context context;

    /**
     * A countLeave that is not a number leaves max at 0, so the plus button can never raise the
     * quantity; a null or blank spec shows the "-- --" placeholder.
     */
    private void setValues() {
        String count = this.product.getCountLeave();
        if (CheckInputUtil.isDoubleNum(count)) {
            max = Double.parseDouble(count);
        } else {
            max = 0;
        }

        // 显示信息
        productNameTv.setText(this.product.getName());
        sellCountTv.setText("最多：" + this.max);
        //显示进价和售价
        addproduct_priceIn_tv.setText(String.valueOf(this.product.getPriceIn()));
        txtPriceSell.setText(String.valueOf(this.product.getPriceSell()));

        txtCount.setText("1");
        txtRemark.setText("");

        if (null==this.product.getSpec()|| "".equals(this.product.getSpec().trim())) {
            specifications_tv.setText("-- --");
        } else {
            specifications_tv.setText(this.product.getSpec());
        }
    }

    private TextView sellCountTv;
    private LinearLayout addproduct_priceIn_layout;
    private TextView addproduct_priceIn_tv;
    private boolean isHideCount; // 默认为显示数量
    private boolean isShowPriceIn;
    private boolean isChangePriceSell;// 是否修改售价

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Plus raises only the whole part, and only while the quantity is below max, e.g. with max
        // 3, 2.5 becomes 3 and 3 stays 3; the shown value is always truncated to an integer.
        if (resId == R.id.btnAdd) {
            String txtcount = txtCount.getText().toString();
            if (!(CheckInputUtil.isDoubleNum(txtcount))) {
                Toast.makeText(context, "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            double btnCount = Double.parseDouble(txtcount);
            if (btnCount < max) {
                btnCount = (int) btnCount + 1;
            }
            txtCount.setText((int) btnCount + "");
        } else if (resId == R.id.btnReduce) {
            String btnreCount = txtCount.getText().toString();
            if (!(CheckInputUtil.isDoubleNum(btnreCount))) {
                Toast.makeText(context, "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            double twoCount = Double.parseDouble(btnreCount);
            if ((int) twoCount > 1) {
                twoCount = (int) twoCount - 1;
            }
            txtCount.setText((int) twoCount + "");
        } else if (resId == R.id.addproduct_sumbitBtn) {
            // 有销售数量，有配件
            String txtCount1 = txtCount.getText().toString();

            if (!(CheckInputUtil.isDoubleNum(txtCount1))) {
                Toast.makeText(context, "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            double count = Double.parseDouble(txtCount1);

            String priceText = txtPriceSell.getText().toString();
            if (!(CheckInputUtil.isDoubleNum(priceText))) {
                Toast.makeText(context, "您输入的金额格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            Double price = Double.parseDouble(priceText);

            String remark = txtRemark.getText().toString();

            // The quantity is sent as typed, fractions included; only a non-positive quantity or a
            // missing product is refused here.
            if (product != null && count > 0) {
                addProduct(price, count, remark);
            } else {

                Toast.makeText(context, "请完善销售单信息", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }


    /**
     * Shows the spinner, then calls addWare off the UI thread with the current user and with the
     * order and product IDs parsed as integers. The message is obtained when the thread object is
     * built, and start stays true unless an IOException is caught.
     */
    private void addProduct(final double price, final double count, final String remark) {
        progressDialog.show();

        new Thread() {
            Message message = myHandler.obtainMessage();
            Bundle bund = new Bundle();
            boolean start = true;

            @Override
            public void run() {
                try {
                    AddProductDao dao = AddProductDao.getInstance();
                    addProduct = dao.addWare(UserLocal.getInstance().getUser(),
                            Integer.valueOf(order.getID()),
                            Integer.valueOf(product.getID()), price, count, remark);

                } catch (IOException e) {
                    start = false;
                }
                // Reached on both the normal and the IOException path, so in either case the
                // spinner is closed in doWithMessageData.
                bund.putBoolean("start", start);
                message.setData(bund);
                myHandler.sendMessage(message);
            }
        }.start();
    }

    /**
     * A false start means the network call threw an IOException. Otherwise success needs a
     * non-null reply whose ID parses to an integer above 0. An ID that is not a number makes
     * parseInt throw, and the raw ID text is toasted instead. The dialog is dismissed in every
     * case, so another add needs a new dialog.
     */
    private void doWithMessageData(Bundle data) {
        boolean start = data.getBoolean("start");

        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        if (start) {
            try {
                if (addProduct != null
                        && (Integer.parseInt(addProduct.getID())) > 0) {
                    Toast.makeText(context, "配件[ " + product.getName() + " ]添加完成", Toast.LENGTH_LONG).show();

                    // Only after a confirmed add is the caller asked to refresh its view.
                    listener.refreshPriorityUI();
                } else {
                    Toast.makeText(context, "配件添加失败", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                if (addProduct != null) {
                    Toast.makeText(context, addProduct.getID(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(context, "网络通讯出现异常请稍后再尝试", Toast.LENGTH_SHORT).show();
        }

        this.dismiss();
    }

}
