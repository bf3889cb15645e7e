/*
 * Lets the user pick one of a task's buyer phone numbers to call. create needs an activity that
 * implements AppointListener to supply the Task, and it also uses the activity as a
 * StartActListener when it implements that interface. Each number row is filled, or hidden when
 * the trimmed number is blank. A tap on a call button hands the shown number to the activity in an
 * Intent under the key telNum, with the request code TaskDetailActivity.START_LISTEN_TEL, and
 * leaves the dialog open; cancel only dismisses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;

public class CallDialog implements IDialog, View.OnClickListener {
    private TextView call_phone_tv;
    private TextView call_phone2_tv;

    private LinearLayout call_phone_ll;
    private LinearLayout call_phone2_ll;

    private Button call_phone_btn;
    private Button call_phone2_btn;
    private Button call_cancel_btn;

    private Dialog dialog;
    private TimeDialog timeDialog;
    private AppointListener listener;
    private Activity act;
    private StartActListener actListener;

    private static final int S_LEFT = 1;
    private static final int S_RIGHT = 2;

    private int selected;

    public CallDialog() {
    }


    @Override
    public IDialog create(Activity act) {
        this.act = act;
        if (act instanceof AppointListener) {
            listener = (AppointListener) act;
        }

        if (act instanceof StartActListener) {
            actListener = (StartActListener) act;
        }

        // Without a task source no dialog is built and create returns null, so callers must check
        // the result before calling show.
        if (listener == null) {
            return null;
        }


        View view = LayoutInflater.from(act).inflate(R.layout.dialog_call, null);
        call_phone_tv = view.findViewById(R.id.call_phone_tv);
        call_phone2_tv = view.findViewById(R.id.call_phone2_tv);

        call_phone_ll = view.findViewById(R.id.call_phone_ll);
        call_phone2_ll = view.findViewById(R.id.call_phone2_ll);

        call_phone_btn = view.findViewById(R.id.call_phone_btn);
        call_phone2_btn = view.findViewById(R.id.call_phone2_btn);
        call_cancel_btn = view.findViewById(R.id.call_cancel_btn);

        Task task = listener.getTaskData();

        // A missing task also yields null, and the views inflated above are then discarded.
        if (task == null) {
            return null;
        }

        String buPhone1 = task.getBuyerPhone().trim();
        String buPhone2 = task.getBuyerPhone2().trim();

        // A number that is blank after trimming hides its whole row instead of showing empty text.
        if (buPhone1.length() > 0) {
            call_phone_tv.setText(buPhone1);
        } else {
            call_phone_ll.setVisibility(View.GONE);
        }

        if (buPhone2.length() > 0) {
            call_phone2_tv.setText(buPhone2);
        } else {
            call_phone2_ll.setVisibility(View.GONE);
        }


        call_phone_btn.setOnClickListener(this);
        call_phone2_btn.setOnClickListener(this);
        call_cancel_btn.setOnClickListener(this);

        dialog = new Dialog(act, R.style.MyDialog);
        dialog.setContentView(view);
        return this;
    }

    @Override
    public void show() {
        if (dialog == null) return;
        dialog.show();
        if (act == null) return;
        Display d = act.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
        l.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(l);
    }

    @Override
    public void dismiss() {
        if (timeDialog != null) {
            timeDialog.dismiss();
        }

        // Skips a dialog that create never built or that is already hidden, so a second call has
        // no effect.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Stays null for the cancel button, so only the two call buttons reach the Intent step
        // below.
        String number = null;
        switch (v.getId())
        {
            case R.id.call_phone_btn:
                number = call_phone_tv.getText().toString();
                break;
            case R.id.call_phone2_btn:
                number = call_phone2_tv.getText().toString();
                break;
            case R.id.call_cancel_btn:
                dismiss();
                break;
        }

        if(number != null){
            Intent intent = new Intent();
            // The number is the text shown in the row, which is the trimmed phone string set in
            // create.
            intent.putExtra("telNum",number);
            actListener.start(intent, TaskDetailActivity.START_LISTEN_TEL);
        }
    }

    /**
     * Implemented by the hosting activity; create reads the task from it once, so later changes to
     * the task do not reach an open dialog.
     */
    public interface AppointListener {
        /**
         * 获取任务数据
         */
        Task getTaskData();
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
