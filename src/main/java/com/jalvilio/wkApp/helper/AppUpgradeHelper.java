package com.jalvilio.wkApp.helper;

import android.app.Activity;

/**
 * desc： APP升级相关
 *
 */
public class AppUpgradeHelper {

    /**
     * Not assigned; each call to {@link #with(Activity)} returns a new helper bound to its
     * argument.
     */
    private static AppUpgradeHelper sUpgradeHelper;

    private Activity mActivity;

    private AppUpgradeHelper() {
    }

    private AppUpgradeHelper(Activity activity) {
        mActivity = activity;
    }

    public static AppUpgradeHelper with(Activity activity) {
        return new AppUpgradeHelper(activity);
    }

    /**
     * 检查升级相关信息
     */
    public void checkUpgradeInfo() {
    }
}
