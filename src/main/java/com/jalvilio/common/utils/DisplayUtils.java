package com.jalvilio.common.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸换算（按系统显示参数，不需要 Context）
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
