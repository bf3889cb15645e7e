/*
 * Builds a confirm-or-cancel AlertDialog in create; show, dismiss and canCancel all act on that
 * one dialog, and the finishing call reaches the host through NeedFinish.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The dialog is built for any activity. The confirm button calls needFinish, which is set only when
 * the activity implements NeedFinish, and otherwise just closes the dialog.
 */
public class FinishDialog implements IDialog {

    private AlertDialog dialog;
    private Activity activity;
    private NeedFinish needFinish;

    @Override
    public IDialog create(Activity activity) {
        this.activity = activity;
        if (activity instanceof NeedFinish) {
            needFinish = (NeedFinish) activity;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("销售开单或配件核销完成了吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (needFinish != null) {
                            needFinish.finishTask();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        return this;
    }

    @Override
    public IDialog canCancel(boolean canCancel) {
        // Dereferences the dialog, so call it only after create.
        dialog.setCancelable(canCancel);
        return this;
    }

    @Override
    public IDialog delayDismiss(int delay) {
        return this;
    }

    @Override
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void dismiss() {
        // The dialog is kept, so it can be shown again without another create.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Implemented by activities that should finish the task when the user confirms.
     */
    public interface NeedFinish {
        public void finishTask();
    }
}
