package com.jalvilio.wkApp.ui.account;

import com.jalvilio.wkApp.data.dao.UserLocalDao;
import com.jalvilio.wkApp.data.db.UserDBManager;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.AppNetworkApi;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a new Application (and MMKV opens its stores anew for it), while static fields
 * survive from the test before. A real process start has no UserLocal yet: this drops the ones left over (UserLocal,
 * AppNetworkApi, the AccountManage.db handles), so that the app and the test read this test's user_info store and
 * saved accounts.
 */
final class FreshProcess {
    private FreshProcess() {
    }

    static void start() {
        try {
            for (String name : new String[]{"sInstance", "userInfo"}) {
                clear(UserLocal.class, name);
            }
            clear(AppNetworkApi.class, "sInstance");
            clear(UserLocalDao.class, "dao");
            clear(UserDBManager.class, "manager");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
