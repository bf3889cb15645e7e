/*
 * Tinker loader entry application that enables all Tinker patch types and names its delegate
 * class, so renaming VKApplicationLike breaks startup.
 */
package com.jalvilio.wkApp.core;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class VKApplication extends TinkerApplication{
    public VKApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.jalvilio.wkApp.core.VKApplicationLike");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
