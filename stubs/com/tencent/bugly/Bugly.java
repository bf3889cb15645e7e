// Stand-in for Tencent Bugly (com.tencent.bugly.Bugly, crash reporting; native-only SDK): records its settings and reports nothing.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

/** Nothing is sent anywhere: init only records the app ID and the flags (readable by tests) and logs. */
public class Bugly {

    private static final String TAG = "Bugly(stand-in)";

    public static volatile boolean initialized;
    public static volatile String appId;
    public static volatile boolean debug;
    public static volatile boolean developmentDevice;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
        Bugly.debug = isDebug;
        Bugly.initialized = true;
        Log.i(TAG, "init (stand-in, no crash reporting)");
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }
}
