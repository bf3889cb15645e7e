package com.jalvilio.wkApp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalvilio.wkApp.core.VKApplication;
import com.jalvilio.wkApp.core.VKApplicationLike;
import com.jalvilio.wkApp.crash.AppCrashHandler;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The process starts under the app's own Application (Tinker's loader hands over to VKApplicationLike). */
@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @Test
    public void applicationLikeSetsUpCrashHandlerBuglyAndMmkv() {
        Application app = RuntimeEnvironment.getApplication();

        assertTrue(app instanceof VKApplication);
        assertSame(app, VKApplicationLike.getContext());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AppCrashHandler);
        assertTrue(Beta.tinkerInstalled);
        assertEquals("YOUR_BUGLY_APP_ID", Bugly.appId);
        MMKV.mmkvWithID("startup_probe").encode("probe", 1);
        assertEquals(1, MMKV.mmkvWithID("startup_probe").decodeInt("probe", 0));
    }
}
