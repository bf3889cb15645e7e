/*
 * A dialog fragment that shows one message in R.layout.dialog_layout_message. The setters only
 * store a resource id or a CharSequence; the base class calls initViews to find the TextView and
 * initData to write the text. A nonzero resource id takes priority over the CharSequence.
 */
package com.jalvilio.common.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialogFragment;

public class AppMessageDialog extends BaseDialogFragment {

    public static final String DIALOG_TAG = "dialog_message";

    private TextView mMessageView;//描述
    private CharSequence mMessage;
    @StringRes
    private int mMessageRes;

    @Override
    protected void initViews(View rootView) {
        mMessageView = rootView.findViewById(R.id.message);
    }

    @Override
    protected void initData() {
        // getString needs an attached fragment, so the id is resolved here rather than in the
        // setter.
        mMessageView.setText(mMessageRes != 0 ? getString(mMessageRes) : mMessage);
    }


    /**
     * The id is resolved when the view is bound, once the fragment is attached to a context.
     */
    public AppMessageDialog setMessageText(@StringRes int stringRes) {
        mMessageRes = stringRes;
        return this;
    }

    public AppMessageDialog setMessageTextFromHtml(String htmlMsg) {
        // Converts the HTML in legacy mode into a styled CharSequence, then stores it like plain
        // text.
        return setMessageText(HtmlCompat.fromHtml(htmlMsg, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public AppMessageDialog setMessageText(CharSequence msg) {
        mMessage = msg;
        // Clearing the id lets a later text call replace an earlier resource id.
        mMessageRes = 0;
        return this;
    }

    @Override
    protected int getCustomLayoutId() {
        return R.layout.dialog_layout_message;
    }
}
