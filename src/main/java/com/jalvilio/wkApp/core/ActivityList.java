/*
 * Static registry of activities held through weak references, so the list alone does not keep them
 * alive. It also holds a current activity that is set separately.
 */
package com.jalvilio.wkApp.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 保存当前活动的页面
 */
public class ActivityList {
    private static ArrayList<WeakReference<Activity>> activities = new ArrayList();
    private static Activity mCurrentActivity = null;

    public static void addActivity(Activity activity) {
        activities.add(new WeakReference(activity));
    }

    public static void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public static void removeActivity(Activity activity) {
        if (activities == null || activities.size() == 0) return;
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            // Entries match by identity, and every entry for the same activity is removed, so an
            // activity added twice leaves no entry after one removal.
            if (reference.get() != null && reference.get() == activity) {
                iterator.remove();
            }
        }
    }

}
