/*
 * A dialog fragment that shows a loading layout with a message, set either from fragment arguments
 * or through setters. newInstance puts the message into the argument Bundle, initArgs reads it
 * back into a field, and initViews writes it to the TextView, preferring a nonzero resource id.
 * The text setter also updates the Bundle when one exists, so text kept in the arguments stays
 * current. A resource id is held only in a field and is not put into the arguments.
 */
package com.jalvilio.common.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialogFragment;

/**
 * 描述：通用加载等待Dialog
 */
public class AppProgressDialog extends BaseDialogFragment {

    private static final String KEY_MESSAGE = "message";

    private TextView mMessageView;//描述
    private CharSequence mMessage;
    @StringRes
    private int mMessageRes;

    /**
     * Putting the message into the arguments lets the framework restore it when it recreates the
     * fragment.
     */
    public static AppProgressDialog newInstance(CharSequence message) {
        AppProgressDialog dialog = new AppProgressDialog();
        Bundle args = new Bundle();
        args.putCharSequence(KEY_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getCustomLayoutId() {
        return R.layout.dialog_fragment_progress;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Overwrites mMessage with the stored value, which is null if the key was never put.
        mMessage = bundle.getCharSequence(KEY_MESSAGE);
    }

    @Override
    protected void initViews(View rootView) {
        mMessageView = rootView.findViewById(R.id.message);
        // A nonzero mMessageRes wins over mMessage, whether mMessage came from the arguments or
        // from a setter.
        mMessageView.setText(mMessageRes != 0 ? getString(mMessageRes) : mMessage);
    }

    public AppProgressDialog setMessageText(@StringRes int stringRes) {
        // The id is resolved when the view is bound, once the fragment is attached to a context.
        mMessageRes = stringRes;
        return this;
    }

    public AppProgressDialog setMessageTextFromHtml(String htmlMsg) {
        return setMessageText(HtmlCompat.fromHtml(htmlMsg, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public AppProgressDialog setMessageText(CharSequence msg) {
        Bundle bundle = getArguments();
        // A dialog made with the plain constructor has no arguments, so only the field is updated.
        if (bundle != null) {
            bundle.putCharSequence(KEY_MESSAGE, msg);
        }
        mMessage = msg;
        // Clearing the id lets a later text call replace an earlier resource id.
        mMessageRes = 0;
        return this;
    }
}
