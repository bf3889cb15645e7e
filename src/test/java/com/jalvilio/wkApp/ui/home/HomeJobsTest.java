package com.jalvilio.wkApp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.testing.Session;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs of the main screen and its home tab (reference jobs-1.md, B1-B10). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** B1: the company settings are fetched at start and kept where the app reads them. */
    @Test
    public void companySettingsAreLoadedAtStart() {
        ActivityController<MainActivity> main = Session.openMain();
        MMKV appSetting = MMKV.mmkvWithID("app_setting");
        Session.waitUntil("company set stored", () -> appSetting.decodeString("company_set", "").contains("SignSet"));
        Session.waitUntil("aliases stored", () -> !RuntimeEnvironment.getApplication()
                .getSharedPreferences("anotherNameSet", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getTaskIdentify")));
    }
}
