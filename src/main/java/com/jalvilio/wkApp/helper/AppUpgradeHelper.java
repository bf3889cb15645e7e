package com.jalvilio.wkApp.helper;

import android.app.Activity;

/**
 * desc： APP升级相关
 *
 */
public class AppUpgradeHelper {

    /**
     * Only the first call's activity is kept; later calls return this instance and ignore their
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
        if (sUpgradeHelper == null) {
            sUpgradeHelper = new AppUpgradeHelper(activity);
        }
        return sUpgradeHelper;
    }

    /**
     * 检查升级相关信息
     */
    public void checkUpgradeInfo() {
    }
}
