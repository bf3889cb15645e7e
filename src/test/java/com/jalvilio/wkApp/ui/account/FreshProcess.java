package com.jalvilio.wkApp.ui.account;

import com.jalvilio.wkApp.data.local.UserLocal;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a new Application (and MMKV opens its stores anew for it), while static fields
 * survive from the test before. A real process start has no UserLocal yet: this drops the one left over, so that
 * the app's UserLocal and the test read the same user_info store.
 */
final class FreshProcess {
    private FreshProcess() {
    }

    static void start() {
        try {
            for (String name : new String[]{"sInstance", "userInfo"}) {
                Field f = UserLocal.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
