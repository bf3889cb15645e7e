/*
 * Shows a two-button confirmation dialog and reports the result to the host activity. create()
 * builds the dialog only when the activity implements HintListener; otherwise the dialog stays
 * null and show() does nothing. Each button calls its listener method first and then closes the
 * dialog. create() must run before show(), which sizes the window once it is displayed.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.jalvilio.wkApp.R;

/**
 * 对话框-提示
 */
public class HintDialog implements IDialog {
    private Activity act;
    private Dialog dialog;
    private Button sure_btn, cancel_btn;

    private HintListener listener;

    public interface HintListener {
        void hintSure();

        void hintCancel();
    }

    @Override
    public IDialog create(Activity act) {
        // The activity is also the listener, so an activity that does not implement HintListener
        // leaves every field unset and the returned object inert.
        if (act instanceof HintListener) {
            listener = (HintListener) act;
            View view = LayoutInflater.from(act).inflate(R.layout.dialog_hint, null);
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
            public void onClick(View view) {
                listener.hintSure();
                dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.hintCancel();
                dismiss();
            }
        });

    }

    private void initView(View v) {
        sure_btn = (Button) v.findViewById(R.id.sure_btn);
        cancel_btn = (Button) v.findViewById(R.id.cancel_btn);
    }

    @Override
    public void show() {
        if (dialog == null) return;
        // The width is set after show() so it applies to the shown window; on a 1080-pixel-wide
        // display, 0.8 gives 864.
        dialog.show();
        Display d = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public IDialog canCancel(boolean b) {
        return this;
    }

    @Override
    public IDialog delayDismiss(int time) {
        return this;
    }
}
