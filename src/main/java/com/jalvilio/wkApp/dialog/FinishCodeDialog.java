/*
 * Asks the user to confirm or cancel in a two-button dialog and reports the choice to the host
 * activity, which must implement FinishCodeDialogListener. create builds the dialog only for such
 * an activity, and show then sizes it to 80% of the screen width and centers it. Either button
 * calls the listener first and then dismiss, which drops the dialog, so create must run again
 * before the next show.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.jalvilio.wkApp.R;

public class FinishCodeDialog implements IDialog {

    private Activity act;
    private Dialog dialog;
    private Button sure_btn;
    private Button cancel_btn;
    /**
     * Set only in create, together with the dialog, so the button handlers always have it.
     */
    private FinishCodeDialogListener listener;

    @Override
    public IDialog create(Activity act) {
        if (act instanceof FinishCodeDialogListener) {
            listener = (FinishCodeDialogListener) act;
            View view = LayoutInflater.from(act).inflate(R.layout.dialog_finish_capture, null);
            initView(view);
            addListener();
            this.act = act;
            dialog = new Dialog(act, R.style.MyDialog);
            dialog.setContentView(view);
        }
        return this;
    }

    private void addListener() {
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.sure();
                dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dismiss();
            }
        });
    }

    private void initView(View view) {
        sure_btn = (Button) view.findViewById(R.id.sure_btn);
        cancel_btn = (Button) view.findViewById(R.id.cancel_btn);
    }

    @Override
    public IDialog canCancel(boolean canCancel) {
        return this;
    }

    @Override
    public IDialog delayDismiss(int delay) {
        return this;
    }

    /**
     * Does nothing unless create built the dialog; the width is 80% of the screen, e.g. 864 px on
     * a 1080 px screen.
     */
    @Override
    public void show() {
        if (dialog==null){
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes later show and dismiss calls do nothing until create runs
            // again.
            dialog = null;
        }
    }

    public interface FinishCodeDialogListener {
        void sure();
        void cancel();
    }
}
