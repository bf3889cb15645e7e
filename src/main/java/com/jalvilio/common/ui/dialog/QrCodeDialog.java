/*
 * Builds a centered dialog that shows a title, a QR code bitmap and an optional message, with a
 * close control. Each setter writes straight into a view found in the constructor and returns the
 * builder for chaining. A click on the close control goes to the listener if one is set; otherwise
 * the dialog dismisses itself.
 */
package com.jalvilio.common.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialog;

/**
 * @description 二维码
 */
public final class QrCodeDialog {

    public interface OnListener {

        void onClose(BaseDialog dialog);

    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mCloseView;
        private ImageView mQrCodeView;
        private final TextView mMessageView;

        private OnListener mListener;

        /**
         * The content view must be set before the findViewById lookups, since they search the
         * inflated layout. The builder itself receives clicks on the close control.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_layout_qr_code);
            setGravity(Gravity.CENTER);

            mTitleView = findViewById(R.id.dialog_title);
            mQrCodeView = findViewById(R.id.qr_code);
            mMessageView = findViewById(R.id.message);

            mCloseView = findViewById(R.id.dialog_cancel);
            mCloseView.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getContext().getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        /**
         * GONE rather than INVISIBLE, so the hidden close control takes no layout space.
         */
        public Builder hideCloseView(boolean hide) {
            this.mCloseView.setVisibility(hide ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setQrCodeImage(Bitmap bitmap) {
            mQrCodeView.setImageBitmap(bitmap);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            setMessage(getContext().getString(id));
            return this;
        }

        /**
         * Null or empty text hides the message view. For example, setMessage("") sets GONE, and a
         * later non-empty call makes it visible again.
         */
        public Builder setMessage(String message) {
            if (TextUtils.isEmpty(message)) {
                mMessageView.setVisibility(View.GONE);

            } else {
                mMessageView.setVisibility(View.VISIBLE);
                mMessageView.setText(message);
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Only the close control is handled. When a listener is set, the dialog is not dismissed
         * here, so the listener decides whether to close it.
         */
        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.dialog_cancel) {
                if (mListener != null) {
                    mListener.onClose(getDialog());
                } else {
                    dismiss();
                }
            }
        }

    }
}
