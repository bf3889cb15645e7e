package com.jalvilio.wkApp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.detail.AdDetailActivity;
import com.jalvilio.wkApp.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The splash screen of a logged-in user (15-day re-login, the ad, then the main screen). */
@RunWith(RobolectricTestRunner.class)
public class SplashLoggedInTest extends WithBackend {
    private static final long DAY = 24 * 3600;

    @Before
    public void loggedIn() throws Exception {
        Session.freshProcess();
        Session.login(Session.USER, Session.PASSWORD);
    }

    @Test
    public void tappingTheAdOpensItsPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View jump = splash.findViewById(R.id.jump_group);
        Session.waitUntil("the ad shown", () -> jump.getVisibility() == View.VISIBLE);

        splash.findViewById(R.id.splash_image).performClick();

        Intent next = Session.nextStarted();
        assertEquals(AdDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("ad_url").startsWith("http://www.partsapp.example/View/Ad/"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getAdImage")));
        assertTrue(!Session.open(AdDetailActivity.class, next).get().isFinishing());
    }

    @Test
    public void afterFifteenDaysTheStoredAccountLogsInAgainBeforeMain() {
        MMKV userInfo = MMKV.mmkvWithID("user_info");
        long old = System.currentTimeMillis() / 1000 - 16 * DAY;
        userInfo.encode("last_login_time", old);

        Robolectric.buildActivity(SplashActivity.class).setup();
        Session.waitUntil("the re-login", () -> userInfo.decodeLong("last_login_time", 0) > old);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(2, backend.requests().stream().filter(r -> r.contains("action=login")).count());
        assertEquals(MainActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withinFifteenDaysNoLoginIsSent() {
        MMKV.mmkvWithID("user_info").encode("last_login_time", System.currentTimeMillis() / 1000 - 14 * DAY);

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(1, backend.requests().stream().filter(r -> r.contains("action=login")).count());
        assertEquals(MainActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }
}
