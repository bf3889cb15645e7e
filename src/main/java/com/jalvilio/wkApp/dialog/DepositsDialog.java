/*
 * Asks the user for a deposit amount and hands the typed text to a DepositsListener. create
 * inflates the layout, sets the optional title and wires the cancel and confirm buttons. show
 * requires create first and widens the window to 80% of the display. Confirm checks that the text
 * parses as a number of at least zero and shows a toast otherwise; on success it leaves the dialog
 * open, so closing it is up to the caller.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.wkApp.R;

/**
 * 输入定金弹框
 */
public class DepositsDialog implements IDialog, View.OnClickListener {
    private Activity act;
    private TextView dialogDepositsTitle;
    private EditText dialogDepositsMoney;
    private TextView dialogDepositsCancel;
    private TextView dialogDepositsSure;
    private Dialog dialog;
    private DepositsListener depositsListener;
    private WaitDialog wdialog;
    private String title;

    public DepositsDialog() {
    }

    /**
     * A null or empty title keeps the layout's own title text.
     */
    public DepositsDialog(String title) {
        this.title = title;
    }

    /**
     * Without a listener, a valid amount is accepted but goes nowhere.
     */
    public void setDepositsListener(DepositsListener depositsListener) {
        this.depositsListener = depositsListener;
    }

    @Override
    public IDialog create(Activity act) {
        this.act = act;
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_deposits_layout, null);
        dialogDepositsTitle = view.findViewById(R.id.dialogDepositsTitle);
        dialogDepositsMoney = view.findViewById(R.id.dialogDepositsMoney);
        dialogDepositsCancel = view.findViewById(R.id.dialogDepositsCancel);
        dialogDepositsSure = view.findViewById(R.id.dialogDepositsSure);
        if (!TextUtils.isEmpty(title)) {
            dialogDepositsTitle.setText(title);
        }
        dialog = new Dialog(act, R.style.MyDialog);
        dialog.setContentView(view);
        dialogDepositsCancel.setOnClickListener(this);
        dialogDepositsSure.setOnClickListener(this);
        return this;
    }

    @Override
    public void show() {
        dialog.show();
        Display d = act.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
        l.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(l);
    }

    @Override
    public void dismiss() {
        if (wdialog != null) {
            wdialog.dismiss();
        }

        // Does nothing when the dialog was never built or is already hidden.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogDepositsCancel:
                dismiss();
                break;
            case R.id.dialogDepositsSure:
                String money = dialogDepositsMoney.getText().toString();
                // Stays -1 when parsing fails, so text such as "abc" fails the check below just
                // like a negative value.
                double depositsMoney = -1;
                try {
                    depositsMoney = Double.parseDouble(money);
                } catch (Exception ignored) {
                }
                // Examples: "0" and "12.5" pass, while "-3" and an empty field show the toast and
                // keep the dialog open.
                if (TextUtils.isEmpty(money) || depositsMoney < 0) {
                    Toast.makeText(act, "请输入有效的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (depositsListener!=null){
                    // The raw text is passed, not the parsed double, so "12.50" arrives with its
                    // trailing zero.
                    depositsListener.onCommit(money);
                }

                break;
        }
    }

    @Override
    public IDialog canCancel(boolean b) {
        return this;
    }

    @Override
    public IDialog delayDismiss(int i) {
        return this;
    }

    public interface DepositsListener {
        void onCommit(String money);
    }
}
