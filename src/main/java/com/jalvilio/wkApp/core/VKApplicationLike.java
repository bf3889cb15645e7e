/*
 * Delegate that Tinker runs as the real application. When the base context attaches, it installs
 * MultiDex and Tinker. In onCreate it turns off logging, sets up crash reporting, Bugly and MMKV,
 * then publishes the application as a static context.
 */
package com.jalvilio.wkApp.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDex;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.jalvilio.wkApp.crash.AppCrashHandler;
import com.jalvilio.wkApp.utils.LogUtil;

public class VKApplicationLike extends DefaultApplicationLike{

    private static Application sContext;

    public VKApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        //关闭日志
        LogUtil.OPEN_LOG = false;
        Application context = getApplication();

        //注册崩溃日志搜集
        AppCrashHandler.register(context);

        //初始化bugly
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);

        Bugly.setIsDevelopmentDevice(context, false);
        MMKV.initialize(context);
        // Set last, so getContext returns null until all of onCreate has run.
        sContext = context;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        //安装MultiDex和tinker
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    public static Context getContext() {
        return sContext;
    }


    /**
     * Forwards to the wrapped application, since this delegate is not itself an Application.
     */
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

}
