/*
 * Builds a dialog whose custom content is a single EditText and reports the typed text when the
 * confirm button is pressed. The Builder inflates R.layout.dialog_layout_input in its constructor,
 * and the setters then change that EditText directly, so they can be chained in any order before
 * the dialog is shown. When the dialog shows, the Builder asks the input method to open the soft
 * keyboard on the field after a 500 ms delay. Clicks are routed by view id: confirm calls
 * autoDismiss and then the listener, while cancel only dismisses.
 */
package com.jalvilio.common.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialog;

public final class AppInputDialog {

    // 监听器
    public interface OnListener {

        // 确定按钮被点击了
        void onConfirm(BaseDialog dialog, String content);
    }

    public static final class Builder
            extends UIDialog.Builder<Builder> implements BaseDialog.OnShowListener {

        private final EditText mInputView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            // The custom layout must be set before findViewById, because the input field is looked
            // up inside it.
            setCustomView(R.layout.dialog_layout_input);

            mInputView = findViewById(R.id.tv_input_message);
            // Registers the builder itself, so that onShow below runs each time the dialog is
            // shown.
            addOnShowListener(this);
        }

        public Builder setHint(@StringRes int id) {
            return setHint(getContext().getString(id));
        }

        public Builder setHint(CharSequence hint) {
            mInputView.setHint(hint);
            return this;
        }

        public Builder setContent(@StringRes int id) {
            return setContent(getContext().getString(id));
        }

        /**
         * When the text is not empty, the field takes focus and the cursor moves to the end; e.g.
         * "abc" gives a selection at 3. Empty text leaves focus and cursor as they were.
         */
        public Builder setContent(CharSequence content) {
            mInputView.setText(content);

            int length = mInputView.getText().toString().length();
            if (length > 0) {
                mInputView.requestFocus();
                mInputView.setSelection(length);
            }
            return this;
        }

        public Builder setInputType(int inputType) {
            mInputView.setInputType(inputType);
            return this;
        }

        public Builder setInputMaxLength(int maxLength) {
            // Replaces every filter already on the field with a single length filter.
            mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            return this;
        }

        public EditText  getInputView(){
            return mInputView;
        }
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // The keyboard is requested 500 ms after onShow rather than at once.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 调用系统输入法
                    InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    // getSystemService may return null, and the guard skips the keyboard in that
                    // case.
                    if (imm != null) {
                        imm.showSoftInput(mInputView, 0);
                    }
                }
            }, 500);
        }

        @Override
        public void onClick(View v ) {
            int id = v.getId();

            // The text is read after autoDismiss, from the same EditText that is still held by the
            // builder.
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), mInputView.getText().toString());
                }

            } else if (id == R.id.tv_ui_cancel) {
                // Cancel dismisses without calling the listener.
                dismiss();
            }
        }
    }
}
