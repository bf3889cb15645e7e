/*
 * Shows a spinner progress dialog while the account is being switched. create must run before show
 * or canCancel, since both use the ProgressDialog it builds; dismiss closes it only when it exists
 * and is showing.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 切换账号加载圈
 */
public class ChangeLoginDialog implements IDialog {
    private ProgressDialog progressDialog;
    @Override
    public IDialog create(Activity act) {
        progressDialog = new ProgressDialog(act);
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在切换...");
        progressDialog. setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return this;
    }

    @Override
    public void show() {
        progressDialog.show();
    }

    @Override
    public void dismiss() {
        if (progressDialog != null){
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public IDialog canCancel(boolean b) {
        // Passing false keeps the back key from closing the spinner during the switch.
        progressDialog.setCancelable(b);
        return this;
    }

    @Override
    public IDialog delayDismiss(int i) {
        return this;
    }
}
