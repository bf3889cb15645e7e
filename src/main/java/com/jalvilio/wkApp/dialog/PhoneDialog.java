/*
 * Presents a list of phone entries in a dialog at the bottom of the screen, with PhoneAdapter
 * rendering each row and receiving the CallPhoneListener. setList() and setListener() must be
 * called before create(), because create() passes the current list and listener to the adapter
 * once. show() opens the dialog only while the activity is in the foreground. It then sets the
 * width to 80 percent of the display, raises the dialog 20 pixels and pins it to the bottom.
 * delayDismiss() closes the dialog after a delay, waiting on a background thread.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.PhoneAdapter;
import com.jalvilio.wkApp.data.bean.Phone;
import com.jalvilio.wkApp.listener.CallPhoneListener;
import com.jalvilio.wkApp.utils.ActivityUtil;

import java.util.List;

public class PhoneDialog implements IDialog {

    private Dialog dialog;
    private RecyclerView phone_recyclerview;
    private List<Phone> phones;
    private PhoneAdapter phoneAdapter;
    private Activity act;
    private CallPhoneListener callPhoneListener;

    @Override
    public IDialog create(Activity act) {
        this.act = act;
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_phone, null);
        dialog = new Dialog(act, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // The adapter gets whatever phones and listener hold now; a later setList() replaces the
        // field but not the adapter's reference.
        phoneAdapter = new PhoneAdapter(phones, this.act, callPhoneListener);
        // Found through the dialog, since setContentView made the inflated view its content.
        phone_recyclerview = (RecyclerView) dialog.findViewById(R.id.phone_recyclerview);
        phone_recyclerview.setAdapter(phoneAdapter);
        phone_recyclerview.setLayoutManager(new LinearLayoutManager(this.act));
        phone_recyclerview.addItemDecoration(new DividerItemDecoration(this.act, DividerItemDecoration.VERTICAL));
        phoneAdapter.notifyDataSetChanged();
        return this;
    }

    public void setListener(CallPhoneListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    public void setList(List<Phone> list) {
        phones = list;
    }

    @Override
    public void show() {
        if (act != null && ActivityUtil.getInstance().isForeground(act)) {
            dialog.show();
        }
        // The sizing runs even when the foreground check skips showing; act must already be set by
        // create().
        Display d = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        // With bottom gravity, y is the offset up from the bottom edge.
        p.y = 20;
        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public IDialog canCancel(boolean b) {
        dialog.setCancelable(b);
        return this;
    }

    @Override
    public IDialog delayDismiss(final int time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt cuts the wait short; dismissal still follows, and dismiss()
                    // does nothing if the dialog is already closed.
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (act != null) {
                    act.runOnUiThread(new Runnable() {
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
