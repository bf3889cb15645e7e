/*
 * Shows a quantity prompt for one storage product and, on submit, adds it with a remark to a
 * transfer order through a background DAO call. The constructor sizes the window, wires the plus,
 * minus and submit buttons, and reads the upper limit from the product's remaining count. Submit
 * starts a worker thread. That thread stores the DAO result in addProduct and posts a message
 * through MyHandler one second later. doWithMessageData then runs on the handler's thread, reads
 * the reply, notifies the listener on success and closes both dialogs.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.AddChangeOrder;
import com.jalvilio.wkApp.data.bean.AddChangeProduct;
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.data.dao.AddProductDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.CheckInputUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入数量，将配件添加到调拨单
 */
public class add_Change_Dialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Upper limit for the plus button, parsed from the product's remaining count in the
     * constructor; 0 when that text is not a number.
     */
    double max;
    ProgressDialog progressDialog = null;
    StorageProduct product;
    AddChangeOrder order;
    /**
     * Written by the worker thread in addChange and read later in doWithMessageData, after the
     * handler message arrives.
     */
    AddChangeProduct addProduct = null;

    IDialogListener listener;
    Button btnReduce, btnAdd;
    Button btnSubmit;
    EditText txtCount,txtRemark;
    private TextView product_nameTv;
    private TextView sellCountTv;
    /**
     * Built in the constructor with Handler's no-argument form, so it is tied to the Looper of the
     * thread that creates the dialog and delivers results there.
     */
    private add_Change_Dialog.MyHandler myHandler;

    /**
     * The context is cast to Activity to read the display width, so passing any other Context
     * throws ClassCastException.
     */
    public add_Change_Dialog(Context context, StorageProduct product,AddChangeOrder order, IDialogListener listener) {
        super(context);
        this.context = context;
        this.product = product;
        this.order=order;
        this.listener = listener;
        View view = View.inflate(context, R.layout.addchange_list_item, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕密度

        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();
        int width = display.getWidth();

        // Makes the dialog 90 percent of the screen width with wrap-content height; on a
        // 1080-pixel-wide display that is 1080 * 90 / 100 = 972 pixels.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width * 90 / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.width = params.width;
        lp.height = params.height;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        myHandler = new add_Change_Dialog.MyHandler(this);
        btnReduce = (Button) findViewById(R.id.btnReduce);
        btnAdd = (Button) findViewById(R.id.btnAdd);
        btnSubmit = (Button) findViewById(R.id.changelist_sumbitBtn);
        txtCount = (EditText) findViewById(R.id.changelist_changecountEt);
        txtCount.setText("1");
        txtRemark=(EditText)findViewById(R.id.changelist_remarkEt);
        txtRemark.setText("");
        product_nameTv = (TextView) findViewById(R.id.changelist_name);

        sellCountTv = (TextView) findViewById(R.id.changelist_sellcountShow);

        progressDialog = new ProgressDialog(this.getContext());
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        btnReduce.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        product_nameTv.setText(product.getName());
        sellCountTv.setText("最多："+product.getCountLeave());

        // A missing or non-numeric count leaves max at 0, and then the plus button never raises a
        // non-negative quantity.
        String maxstr = product.getCountLeave();
        if(CheckInputUtil.isDoubleNum(maxstr)){
            max = Double.parseDouble(maxstr);
        }else{
            max = 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd: {
                String strCount=txtCount.getText().toString();
                if(!CheckInputUtil.isDoubleNum(strCount)){
                    Toast.makeText(context, "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                double count=Double.parseDouble(strCount);
                // Raises the value only while it is below max, and drops any fraction: 2.5 with
                // max 10 becomes 3, and the field always shows a whole number.
                if (count < max) {
                    count = (int) count + 1;
                }
                txtCount.setText(String.valueOf((int)count));
                break;
            }
            case R.id.btnReduce: {
                String strCount=txtCount.getText().toString();
                if(!CheckInputUtil.isDoubleNum(strCount)){
                    Toast.makeText(context, "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                double count=Double.parseDouble(strCount);

                // Lowers by one only when the whole part exceeds 1; 3.7 becomes 2.7 and is shown
                // as 2, while 1.9 is only truncated to 1.
                if ((int)count > 1) {
                    count=count-1;
                }
                txtCount.setText(String.valueOf((int)count));
                break;
            }
            case R.id.changelist_sumbitBtn: {
                String strCount=txtCount.getText().toString();
                if(!CheckInputUtil.isDoubleNum(strCount)){
                    Toast.makeText(context, "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                double count=Double.parseDouble(strCount);
                // Only a missing product or a non-positive count is rejected here; the typed count
                // is sent as parsed, without a comparison against max.
                if (product == null || count <= 0) {
                    Toast.makeText(getContext(),"库存数量不足",Toast.LENGTH_SHORT).show();
                    break;
                }
                String remark=txtRemark.getText().toString();
                addChange(count,remark);
                break;
            }
            default:
                break;
        }
    }




    private void addChange(final double count,final String remark) {
        progressDialog.show();

        new Thread() {
            // These field initializers run when the anonymous thread object is created, on the
            // calling thread, so the message is obtained before start().
            Message message = myHandler.obtainMessage();
            Bundle bund = new Bundle();
            boolean start = true;

            public void run() {
                try {
                    AddProductDao dao=AddProductDao.getInstance();
                    // Both IDs are parsed from the beans' ID strings; only an IOException from the
                    // DAO call is caught, and it turns start to false.
                    int warehouseProductID=Integer.valueOf(product.getID());
                    int addChangOrderID = Integer.valueOf(order.getID());
                    addProduct = dao.addChangeProduct(UserLocal.getInstance().getUser(),warehouseProductID,addChangOrderID,count,remark);
                } catch (IOException e) {
                    start = false;
                }
                bund.putBoolean("start", start);
                message.setData(bund);
                // The one-second delay means doWithMessageData runs about a second after the call
                // returns, keeping the spinner up that long.
                myHandler.sendMessageDelayed(message, 1000);
            }
        }.start();
    }


    /**
     * Closes the spinner first. When the call succeeded, it reads addProduct's ID as JSON text
     * with result and message fields.
     */
    private void doWithMessageData(Bundle data) {
        boolean start = data.getBoolean("start");

        if (progressDialog != null&& progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (start) {
            String successStr="";
            if(addProduct!=null){
                try {
                    JSONObject json=new JSONObject(addProduct.getID());
                    int result=json.getInt("result");
                    String message=json.getString("message");
                    // Result 1 means the server accepted the transfer: a toast names the product
                    // and refreshPriorityUI updates the caller; any other result shows the
                    // server's message.
                    if(result==1){
                        successStr="配件["+" "+product.getName()+" ]"+"调拨完成";
                        Toast.makeText(context, successStr, Toast.LENGTH_LONG).show();
                        listener.refreshPriorityUI();
                    }else
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }catch (JSONException e) {
                    // A malformed reply is only logged, so no toast appears, but the dialog still
                    // closes below.
                    e.printStackTrace();
                }
            }else
                Toast.makeText(context, "无返回信息", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(context, "配件调拨失败", Toast.LENGTH_SHORT).show();
        }
        // Reached in every branch, so each submit ends the dialog whatever the outcome.
        this.dismiss();
    }

    /**
     * Also closes the progress spinner, so closing the dialog by any path does not leave the
     * spinner on screen.
     */
    public void dismiss() {
        super.dismiss();
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Static nested class that holds the dialog directly and forwards each message's Bundle to
     * doWithMessageData.
     */
    private static class MyHandler extends Handler {

        private add_Change_Dialog dialog;

        public MyHandler(add_Change_Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle messageData = msg.getData();
            dialog.doWithMessageData(messageData);
            super.handleMessage(msg);
        }
    }
}
