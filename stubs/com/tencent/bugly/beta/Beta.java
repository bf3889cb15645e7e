// Stand-in for Tencent Bugly's upgrade/hot-fix module (com.tencent.bugly.beta.Beta): no upgrade checks, no patches.
package com.tencent.bugly.beta;

import android.util.Log;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * installTinker only records the call: the stand-in downloads no patch, so Tinker is not installed
 * through it (the app's TinkerApplication still loads VKApplicationLike as usual).
 */
public class Beta {

    public static volatile boolean tinkerInstalled;

    public static void installTinker(ApplicationLike applicationLike) {
        tinkerInstalled = true;
        Log.i("Beta(stand-in)", "installTinker: recorded, no patch download");
    }
}
