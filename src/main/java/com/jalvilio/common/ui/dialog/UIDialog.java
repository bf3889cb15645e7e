package com.jalvilio.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.jalvilio.common.R;
import com.jalvilio.common.ui.dialog.base.BaseDialog;

/**
 * 带标题、取消、确定的通用对话框外框；内容由子类 setCustomView 放入。
 * 取消、确定的点击交给 Builder 的 onClick（id 为 tv_ui_cancel / tv_ui_confirm）。
 */
public final class UIDialog {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends UIDialog.Builder<?>> extends BaseDialog.Builder<B> {

        private final ViewGroup mContainerLayout;
        private final TextView mTitleView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            setAnimStyle(BaseDialog.SCALE_DEFAULT);

            mContainerLayout = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            TextView cancelView = findViewById(R.id.tv_ui_cancel);
            TextView confirmView = findViewById(R.id.tv_ui_confirm);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);
        }

        /**
         * Puts the layout between the title and the buttons.
         */
        public B setCustomView(@LayoutRes int id) {
            View view = LayoutInflater.from(getContext()).inflate(id, mContainerLayout, false);
            // The title is the first child of the container.
            mContainerLayout.addView(view, 1);
            return (B) this;
        }

        /**
         * Empty text hides the title.
         */
        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        /**
         * Closes the dialog after a button has been handled.
         */
        public void autoDismiss() {
            dismiss();
        }
    }
}
