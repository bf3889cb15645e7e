/*
 * Shows a fixed code string in a custom-styled dialog with confirm and cancel buttons, and reports
 * the choice to the host Activity. create builds the dialog only when the Activity implements
 * EngineeringDialogListener; otherwise dialog stays null and show does nothing. Confirm passes the
 * code to sure, cancel calls cancel, and both then dismiss. dismiss discards the dialog, so it
 * must be created again before another show.
 */
package com.jalvilio.wkApp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalvilio.wkApp.R;

public class EngineeringCodeDialog implements IDialog {
    public interface EngineeringDialogListener {

        void sure(String code);

        void cancel();
    }

    private EngineeringDialogListener listener;
    private String code = "";
    private TextView code_tv;
    private Button sure_btn, cancel_btn;
    private Activity act;

    private Dialog dialog;

    /**
     * The code is fixed at construction; create shows it in code_tv.
     */
    public EngineeringCodeDialog(String code) {
        this.code = code;
    }

    @SuppressLint("InflateParams")
    @Override
    public IDialog create(Activity act) {
        // Views, listeners and the Dialog are built only for a listener host.
        if (act instanceof EngineeringDialogListener) {
            listener = (EngineeringDialogListener) act;
            View view = LayoutInflater.from(act).inflate(R.layout.dialog_enginerring_capture, null);
            initView(view);
            addListener();
            this.act = act;
            dialog = new Dialog(act, R.style.MyDialog);
            dialog.setContentView(view);
        }
        return this;
    }

    private void addListener(){
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the code given to the constructor.
                listener.sure(code);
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

    private void initView(View view){
        code_tv =  view.findViewById(R.id.code_tv);
        sure_btn =  view.findViewById(R.id.sure_btn);
        cancel_btn =  view.findViewById(R.id.cancel_btn);
        code_tv.setText(code);
    }

    @Override
    public void show() {
        if (dialog == null) {
            return;
        }
        // The width is set after show, at 80% of the display width: on a 1080-pixel display, 1080
        // × 0.8 = 864.
        dialog.show();
        Display display = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        // 设置宽度
         params.width= (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
        dialog = null;
    }

    @Override
    public IDialog canCancel(boolean canCancel) {
        // No effect; returns this for chaining.
        return this;
    }

    @Override
    public IDialog delayDismiss(int millisecond) {
        return this;
    }
}
