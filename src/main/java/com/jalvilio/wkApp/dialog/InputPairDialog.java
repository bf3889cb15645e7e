/*
 * Edits a list of labelled text values in a dialog and hands the edited list back when the user
 * confirms. The constructor builds fresh KeyValuePair objects, and create() inflates one row per
 * pair. Each row's EditText is tied to its pair through a TextWatcher, so the list always holds
 * the latest text. The sure button passes that list to OnFinishListener but does not close the
 * dialog; only cancel dismisses it. create() must run before show(), and the listener must be set
 * before sure is pressed for the commit to reach anyone.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

public class InputPairDialog implements IDialog, View.OnClickListener {

    private Activity act;
    private Dialog dialog;
    private String title;
    private List<KeyValuePair> pairList;

    private TextView dialogInputTitle, dialogInputCancel, dialogInputSure;
    private LinearLayout dialogInputItemLayout;

    private OnFinishListener onFinishListener;

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnFinishListener {
        void onCommit(List<KeyValuePair> pairList);
    }

    //title：dialog的标题；pairList： 输入对的键值
    public InputPairDialog(String title, List<KeyValuePair> pairList) {
        this.title = title;
        // New instances are built here, so setText calls from the rows change only this dialog's
        // list. A null list argument throws in the loop.
        this.pairList = new ArrayList<>();
        for (KeyValuePair pair : pairList) {
            this.pairList.add(new KeyValuePair(pair.getValue(), pair.getText()));
        }
    }

    @Override
    public IDialog create(Activity act) {
        this.act = act;
        View view = LayoutInflater.from(act).inflate(R.layout.dialog_input_pair_layout, null);
        dialogInputTitle = view.findViewById(R.id.dialogInputTitle);
        dialogInputItemLayout = view.findViewById(R.id.dialogInputItemLayout);
        dialogInputCancel = view.findViewById(R.id.dialogInputCancel);
        dialogInputSure = view.findViewById(R.id.dialogInputSure);
        dialogInputTitle.setText(title);
        // Removes any views the layout already holds, then adds one row per pair in list order;
        // three pairs give three rows.
        dialogInputItemLayout.removeAllViews();
        for (int i = 0; i < pairList.size(); i++) {
            View itemPair = LayoutInflater.from(act).inflate(R.layout.item_input_pair, null);
            TextView title = itemPair.findViewById(R.id.item_input_title);
            EditText content = itemPair.findViewById(R.id.item_input_content);
            TextView unit = itemPair.findViewById(R.id.item_input_unit);
            // Declared final so the anonymous watcher below captures the pair that belongs to this
            // row.
            final KeyValuePair pair = pairList.get(i);
            // The row label shows getValue() and the editable field starts with getText().
            title.setText(pair.getValue());
            content.setText(pair.getText());
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is written straight back to the pair; a null Editable stores an
                    // empty string.
                    if (s != null) {
                        String val = s.toString();
                        pair.setText(val);
                    } else {
                        pair.setText("");
                    }
                }
            });
            dialogInputItemLayout.addView(itemPair);
        }
        dialog = new Dialog(act, R.style.MyDialog);
        dialog.setContentView(view);
        dialogInputCancel.setOnClickListener(this);
        dialogInputSure.setOnClickListener(this);
        return this;
    }

    @Override
    public void show() {
        dialog.show();
        Display d = act.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // The width is 80 percent of the display width and is applied after show().
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialogInputCancel) {
            dismiss();
        } else if (id == R.id.dialogInputSure) {
            // Sure hands over the live, edited list and leaves closing the dialog to the listener.
            if (onFinishListener != null) {
                onFinishListener.onCommit(pairList);
            }
        }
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
