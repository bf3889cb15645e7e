/*
 * Shows a titled progress message while a payment is being collected. create() climbs to the
 * top-level parent activity, keeps only a weak reference to it, and builds the ProgressDialog
 * once; later create() calls reuse it. show() does nothing unless that activity is still alive and
 * in the foreground. delayDismiss() sleeps on a background thread, then dismisses on the UI
 * thread.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import com.jalvilio.wkApp.utils.ActivityUtil;

import java.lang.ref.WeakReference;

/**
 * 用于收款时候的等待提示
 */
public class PayWaitDialog implements IDialog {

    private ProgressDialog progressDialog;
    private WeakReference<Activity> wact;

    @Override
    public IDialog create(Activity activity) {

        // A child activity is replaced by its outermost parent, and the dialog is built with and
        // shown for that parent.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        wact = new WeakReference<>(activity);

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setTitle("提示信息");
            progressDialog.setMessage("收款中..");

        }
        return this;
    }

    @Override
    public void show() {
        if (wact.get() == null || !ActivityUtil.getInstance().isForeground(wact.get())) {
            return;
        }
        progressDialog.show();

    }

    @Override
    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public IDialog canCancel(boolean b) {
        progressDialog.setCancelable(b);
        return this;
    }

    @Override
    public IDialog delayDismiss(final int time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt ends the wait early, and dismissal still follows.
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // If the activity has been collected in the meantime, dismissal is skipped.
                if (wact.get() != null) {
                    wact.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }
        }).start();
        return this;
    }
}
