package com.jalvilio.wkApp.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click within {@link #INTERVAL} ms of the previous one counts as
 * a repeat.
 */
public class ClickUtil {
    private static final long INTERVAL = 800;

    private static volatile ClickUtil sInstance;
    private long lastClickTime;
    private boolean clicked;

    private ClickUtil() {
    }

    public static ClickUtil getInstance() {
        if (sInstance == null) {
            synchronized (ClickUtil.class) {
                if (sInstance == null) {
                    sInstance = new ClickUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * @return true when this click follows the previous one too closely and should be ignored
     */
    public synchronized boolean isDouble() {
        long now = SystemClock.elapsedRealtime();
        boolean repeat = clicked && now - lastClickTime < INTERVAL;
        if (!repeat) {
            lastClickTime = now;
            clicked = true;
        }
        return repeat;
    }
}
