package com.jalvilio.wkApp.core;

import com.tencent.tinker.loader.app.TinkerApplication;

public class VKApplication extends TinkerApplication{
    public VKApplication() {
        // The delegate class is named by string, so renaming VKApplicationLike means updating it
        // here.
        super(15, "com.jalvilio.wkApp.core.VKApplicationLike");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
