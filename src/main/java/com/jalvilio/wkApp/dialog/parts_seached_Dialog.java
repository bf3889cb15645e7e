/*
 * Shows a quantity prompt for a product found by search and hands the chosen amount back to the
 * caller, with no network call. The constructor sizes the window to 90 percent of screen width,
 * wires the plus, minus and submit buttons, and reads max from the product's remaining count. Plus
 * and minus step the typed number by whole units. Submit checks the number against max, then calls
 * the listener's refreshWarehouseUI and closes.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.jalvilio.wkApp.data.bean.StorageProduct;
import com.jalvilio.wkApp.listener.IPartsSearchDialogListener;
import com.jalvilio.wkApp.utils.CheckInputUtil;

/**
 * 搜索出来的配件，输入调动数量
 */
public class parts_seached_Dialog extends Dialog implements View.OnClickListener {
    private Context context;
    /**
     * Parsed from the product's remaining count; 0 when that text is not a number, so any positive
     * submitted count is then refused.
     */
    double max;
    ProgressDialog progressDialog = null;
    StorageProduct product;
    IPartsSearchDialogListener listener;
    Button btnReduce, btnAdd;
    Button btnSubmit;
    EditText txtCount;
    private TextView product_nameTv;
    private TextView sellCountTv;

    /**
     * The context must be an Activity, since it is cast to one to read the display width.
     */
    public parts_seached_Dialog(Context context, StorageProduct product,IPartsSearchDialogListener listener) {
        super(context);
        this.context = context;
        this.product=product;
        this.listener=listener;
        View view = View.inflate(context, R.layout.parts_seached_item, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        DisplayMetrics d = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕密度

        Display display= ((Activity)context).getWindowManager()
                .getDefaultDisplay() ;
        int width= display.getWidth();

        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(width * 90 / 100,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the width is set; the height keeps whatever the window attributes already held.
        lp.width = params.width;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        btnReduce=(Button)findViewById(R.id.btnReduce);
        btnAdd=(Button)findViewById(R.id.btnAdd);
        btnSubmit=(Button)findViewById(R.id.sumbitBtn);
        txtCount=(EditText)findViewById(R.id.changelist_changecountEt);
        txtCount.setText("1");
        product_nameTv=(TextView)findViewById(R.id.changelist_name);

        sellCountTv=(TextView)findViewById(R.id.changelist_sellcountShow);

        progressDialog=new ProgressDialog(this.getContext());
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        btnReduce.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        product_nameTv.setText(product.getName());
        sellCountTv.setText("最多："+product.getCountLeave());

        String maxStr=product.getCountLeave();
        if(CheckInputUtil.isDoubleNum(maxStr)){
            max=Double.parseDouble(maxStr);
        }else {
            max=0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnAdd:{
                String strCount=txtCount.getText().toString();
                if(!CheckInputUtil.isDoubleNum(strCount)){
                    Toast.makeText(context,"您输入的数量格式不正确！",Toast.LENGTH_SHORT).show();
                    break;
                }
                double count=Double.parseDouble(strCount);
                // Raises the value only while it is below max, truncating first: 4.2 with max 9
                // becomes 5.
                if (count < max) {
                    count = (int)count + 1;
                }
                txtCount.setText(String.valueOf((int)count));
                break;
            }
            case R.id.btnReduce:{
                String strCount=txtCount.getText().toString();
                if(!CheckInputUtil.isDoubleNum(strCount)){
                    Toast.makeText(context,
                            "您输入的数量格式不正确！", Toast.LENGTH_SHORT).show();
                    break;
                }
                double count=Double.parseDouble(strCount);
                // Unlike the order dialog, the whole part is taken before subtracting, so 3.7
                // becomes 2, while 1.5 is only truncated to 1.
                if ((int)count > 1) {
                    count=(int)count-1;
                }
                txtCount.setText(String.valueOf((int)count));
                break;
            }
            case R.id.sumbitBtn:{
                String strCount=txtCount.getText().toString();
                if(!CheckInputUtil.isDoubleNum(strCount)){
                    Toast.makeText(context,
                            "您输入的数量格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                double count=Double.parseDouble(strCount);

                // Only the upper bound is checked before handing over; the count passed on is the
                // parsed double, so a typed fraction is kept.
                if(count>max){
                    Toast.makeText(context,"调动数量超过库存，请检查后确认",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The listener receives the product and count, and the dialog closes right after.
                listener.refreshWarehouseUI(product,count);
                this.dismiss();
                break;
            }


        }
    }

    /**
     * Also closes the progress spinner if it is showing, so it cannot outlive the dialog.
     */
    public void dismiss() {
        super.dismiss();
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

}
