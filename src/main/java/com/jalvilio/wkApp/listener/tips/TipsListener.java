package com.jalvilio.wkApp.listener.tips;

import androidx.annotation.StringRes;

/**
 * 等待框与提示。
 */
public interface TipsListener {
    void showWaitDialog();

    void showWaitDialog(boolean cancelable);

    void showWaitDialog(@StringRes int resId);

    void showWaitDialog(@StringRes int resId, boolean cancelable);

    void showWaitDialog(CharSequence message);

    void showWaitDialog(CharSequence message, boolean cancelable);

    void dismissWaitDialog();

    void showToast(@StringRes int resId);

    void showToast(CharSequence text);
}
