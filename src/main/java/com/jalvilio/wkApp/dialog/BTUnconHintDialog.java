/*
 * Shows a prompt that the Bluetooth printer is not connected, with one button to open the
 * Bluetooth settings screen and one to close the prompt. create inflates the layout, binds both
 * buttons and builds the Dialog with the MyDialog style. show must follow create and resizes the
 * window each time it runs. The confirm button closes the prompt and then starts
 * BlueToothChangeActivity from the activity that create stored.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.ui.BlueToothChangeActivity;

/**
 * 蓝牙打印机未连接提示弹框
 */
public class BTUnconHintDialog implements IDialog {
    private Dialog dialog;
    private Activity act;

    private Button sure_btn;
    private Button cancel_btn;

    @Override
    public IDialog create(Activity act) {
        // With a null activity nothing is built and dialog stays null, so a later show does
        // nothing.
        if (act == null) {
            return this;
        }
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_unconbt_hint, null);
        initView(view);
        addListener();
        // The confirm listener reads act only when clicked, so assigning it after addListener
        // still works.
        this.act = act;
        dialog = new Dialog(act, R.style.MyDialog);
        dialog.setContentView(view);
        return this;
    }

    private void addListener() {
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(act, BlueToothChangeActivity.class);
                act.startActivity(intent);
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        sure_btn = view.findViewById(R.id.sure_btn);
        cancel_btn = view.findViewById(R.id.cancel_btn);
    }

    @Override
    public void show() {
        if (dialog == null) return;
        dialog.show();
        Display d = act.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
        // The window is 80% of the display width, truncated; a 1080-pixel display gives 864.
        l.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(l);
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
    public IDialog delayDismiss(int i) {
        return this;
    }
}
