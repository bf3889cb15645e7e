package com.jalvilio.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时让页面内容收缩到键盘上方（沉浸式状态栏下 adjustResize 不起作用），并通知键盘的显示/隐藏。
 */
public class SoftKeyboardUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * A visible-frame loss smaller than this share of the screen is taken as bars, not a keyboard.
     */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    public interface SoftKeyboardStateListener {
        void onKeyboardChanged(boolean isShow, int keyboardHeight);
    }

    private final FrameLayout mContent;
    private final boolean mUnderStatusBar;
    private boolean mKeyboardShown;
    private int mUsableHeight;
    private SoftKeyboardStateListener mListener;

    public static SoftKeyboardUtil with(Activity activity) {
        return with(activity, false);
    }

    /**
     * @param underStatusBar true when the page draws under the status bar, so its usable height
     *                       runs from the top of the screen down to the keyboard
     */
    public static SoftKeyboardUtil with(Activity activity, boolean underStatusBar) {
        return new SoftKeyboardUtil(activity, underStatusBar);
    }

    private SoftKeyboardUtil(Activity activity, boolean underStatusBar) {
        mContent = activity.findViewById(android.R.id.content);
        mUnderStatusBar = underStatusBar;
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public SoftKeyboardUtil setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The page's root view (the content view set by the activity) is resized; when the keyboard
     * hides it goes back to filling the content frame.
     */
    @Override
    public void onGlobalLayout() {
        if (mContent.getChildCount() == 0) {
            return;
        }
        View contentChild = mContent.getChildAt(0);
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int usableHeight = mUnderStatusBar ? visible.bottom : visible.bottom - visible.top;
        if (usableHeight == mUsableHeight) {
            return;
        }
        mUsableHeight = usableHeight;

        int screenHeight = contentChild.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        boolean shown = screenHeight > 0 && keyboardHeight > screenHeight * KEYBOARD_MIN_RATIO;

        // Only touched while the keyboard is up, or when it has just gone down.
        ViewGroup.LayoutParams params = contentChild.getLayoutParams();
        if (params != null && (shown || mKeyboardShown)) {
            int height = shown ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            if (params.height != height) {
                params.height = height;
                contentChild.requestLayout();
            }
        }
        if (shown != mKeyboardShown) {
            mKeyboardShown = shown;
            if (mListener != null) {
                mListener.onKeyboardChanged(shown, shown ? keyboardHeight : 0);
            }
        }
    }
}
