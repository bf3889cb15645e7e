/*
 * Collects a line of text in a dialog and hands it to the host activity through
 * FlagListener.setFlag when confirmed; cancel closes the dialog without calling it. create builds
 * the dialog only when the activity implements FlagListener, and show does nothing otherwise.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.jalvilio.wkApp.R;

public class FlagDialog implements IDialog {

    private Activity act;
    private Dialog dialog;
    private EditText flag_content_et;
    private Button flag_sure_btn;
    private Button flag_cancel_btn;
    private FlagListener listener;

    @Override
    public IDialog create(Activity act) {
        if (act instanceof FlagListener){
            listener = (FlagListener) act;
            View view = LayoutInflater.from(act).inflate(R.layout.dialog_flag, null);
            initView(view);
            addListener();
            this.act = act;
            dialog = new Dialog(act, R.style.MyDialog);
            dialog.setContentView(view);
        }

        return this;
    }

    private void addListener() {
        flag_sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, an empty string included, and the dialog then
                // closes.
                listener.setFlag(flag_content_et.getText().toString());
                dismiss();
            }
        });
        flag_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView(View view) {
        flag_content_et = (EditText) view.findViewById(R.id.flag_content_et);
        flag_sure_btn = (Button) view.findViewById(R.id.flag_sure_btn);
        flag_cancel_btn = (Button) view.findViewById(R.id.flag_cancel_btn);
    }

    @Override
    public IDialog canCancel(boolean canCancel) {
        return this;
    }

    @Override
    public IDialog delayDismiss(int delay) {
        return this;
    }

    @Override
    public void show() {
        if (dialog==null){
            return;
        }
        dialog.show();
        // The width is set to 80% of the display width after showing, e.g. 864 px on a 1080 px
        // display.
        Display d = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void dismiss() {
        // The dialog is kept, so it can be shown again; this relies on create having built it.
        dialog.dismiss();
    }

    /**
     * Receives the entered text when the user confirms.
     */
    public interface FlagListener {
     public void setFlag(String content);
    }
}
