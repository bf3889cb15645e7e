package com.jalvilio.wkApp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Activity helpers: whether an activity can still show a window, the soft keyboard, and the
 * screen width.
 */
public class ActivityUtil {
    private static volatile ActivityUtil sInstance;

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        if (sInstance == null) {
            synchronized (ActivityUtil.class) {
                if (sInstance == null) {
                    sInstance = new ActivityUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * An activity is in the foreground when it is neither finishing nor destroyed and, where the
     * system reports the running task, it is the task's top activity. Dialogs check this before
     * showing, so no window is added to a dead activity.
     */
    public boolean isForeground(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return true;
        }
        try {
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
                return true;
            }
            ComponentName top = tasks.get(0).topActivity;
            if (!activity.getPackageName().equals(top.getPackageName())) {
                // another app is on top
                return false;
            }
            return activity.getClass().getName().equals(top.getClassName());
        } catch (SecurityException e) {
            return true;
        }
    }

    /**
     * Hides the soft keyboard of the activity's focused view (or its window).
     */
    public static void hideKeyBoard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = activity.getCurrentFocus();
        if (view == null && activity.getWindow() != null) {
            view = activity.getWindow().peekDecorView();
        }
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and shows the soft keyboard for it.
     */
    public static void showKeyBoard(Activity activity, View view) {
        if (activity == null || view == null) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
