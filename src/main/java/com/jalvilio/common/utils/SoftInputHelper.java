package com.jalvilio.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时把一个布局整体上移，使指定的控件（如登录按钮、输入框）都露在键盘上方；键盘收起后复位。
 */
public class SoftInputHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mRootView;
    private View mMoveView;
    private View[] mKeepVisibleViews = new View[0];

    public static SoftInputHelper attach(Activity activity) {
        return new SoftInputHelper(activity);
    }

    private SoftInputHelper(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * The layout that is translated up.
     */
    public SoftInputHelper moveBy(View view) {
        mMoveView = view;
        return this;
    }

    /**
     * The views whose bottoms must stay above the keyboard.
     */
    public SoftInputHelper moveWith(View... views) {
        mKeepVisibleViews = views == null ? new View[0] : views;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        if (mMoveView == null) {
            return;
        }
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mRootView.getHeight();
        boolean keyboardShown = screenHeight > 0 && screenHeight - visible.bottom > screenHeight * 0.15f;

        float offset = 0;
        if (keyboardShown) {
            int lowest = 0;
            int[] location = new int[2];
            for (View view : mKeepVisibleViews) {
                if (view == null || view.getVisibility() != View.VISIBLE) {
                    continue;
                }
                view.getLocationOnScreen(location);
                // The position without the current translation.
                int bottom = location[1] + view.getHeight() - (int) mMoveView.getTranslationY();
                lowest = Math.max(lowest, bottom);
            }
            if (lowest > visible.bottom) {
                offset = visible.bottom - lowest;
            }
        }
        if (mMoveView.getTranslationY() != offset) {
            mMoveView.setTranslationY(offset);
        }
    }
}
