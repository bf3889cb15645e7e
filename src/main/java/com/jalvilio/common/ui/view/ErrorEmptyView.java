/*
 * Shows an error or empty state made of an image, a message and a refresh control, inflated from
 * error_empty_view and attached to this layout. The setters change the image and message directly,
 * while the refresh control forwards its clicks to an optional listener held in a field.
 */
package com.jalvilio.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.jalvilio.common.R;

/**
 * 通用错误提示
 */
public class ErrorEmptyView extends LinearLayout {

    private ImageView mErrorImage;
    private TextView mErrorTips;
    private TextView mErrorRefresh;
    private OnRefreshListener mRefreshListener;

    public ErrorEmptyView(Context context) {
        this(context, null);
    }

    public ErrorEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.error_empty_view, this, true);
        mErrorImage = findViewById(R.id.error_image);
        mErrorTips = findViewById(R.id.error_tips);
        mErrorRefresh = findViewById(R.id.refresh);
        // The listener is looked up at click time, so it can be set or replaced after init; with
        // none set, the click does nothing.
        mErrorRefresh.setOnClickListener(v -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefreshClick(v);
            }
        });
    }

    /**
     * 设置错误提示语
     *
     * @param id
     */
    public void setErrorTips(@StringRes int id) {
        setErrorTips(getContext().getString(id));
    }

    /**
     * 设置错误提示语
     *
     * @param tips
     */
    public void setErrorTips(CharSequence tips) {
        mErrorTips.setText(tips);
    }

    /**
     * 设置错误图
     *
     * @param res
     */
    public void setErrorImage(@DrawableRes int res) {
        mErrorImage.setImageResource(res);
    }

    /**
     * 是否显示刷新控件
     *
     * @param visible
     */
    public void setRefreshVisible(boolean visible) {
        mErrorRefresh.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置刷新点击事件
     *
     * @param listener
     */
    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        // Setting a listener always shows the refresh control, even when the listener is null, so
        // call setRefreshVisible(false) afterwards to keep it hidden.
        mErrorRefresh.setVisibility(VISIBLE);
    }

    public interface OnRefreshListener {
        void onRefreshClick(View view);
    }
}
