package com.jalvilio.wkApp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;
import com.jalvilio.wkApp.ui.home.view.HomeTaskHandleView;
import com.jalvilio.wkApp.testing.Session;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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

    /** B2: the home tab shows the server's counters (to-do, unfinished, grab) and notifies the new to-do orders. */
    @Test
    public void homeShowsTaskCountersAndNotifiesNewOrders() {
        ActivityController<MainActivity> main = Session.openMain();
        HomeTaskHandleView counters = homeView(main).findViewById(R.id.task_handle_view);
        Session.waitUntil("to-do counter", () -> "3".equals(badge(counters, 0)));
        assertEquals("2", badge(counters, 1));
        assertEquals("2", badge(counters, 2));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Session.waitUntil("new-orders notification", () -> !Shadows.shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertEquals("收到3新工单", n.extras.getString(Notification.EXTRA_TITLE));
    }

    /** B2: a login key the server no longer knows sends the user back to the login screen. */
    @Test
    public void expiredLoginReturnsToLoginScreen() throws Exception {
        android.content.Intent next = Session.login(Session.USER, Session.PASSWORD);
        backend.stop();
        backend = Backend.startForApp(); // a fresh server: the key issued at login is unknown to it
        org.robolectric.Robolectric.buildActivity(MainActivity.class, next).setup();
        Session.waitUntil("login screen started", () -> {
            android.content.Intent i = Session.nextStarted();
            return i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    /** B3: the to-do shortcut opens the task tab showing the to-do tasks only. */
    @Test
    public void todoShortcutOpensTaskTabWithTodoTasks() {
        ActivityController<MainActivity> main = Session.openMain();
        HomeTaskHandleView counters = homeView(main).findViewById(R.id.task_handle_view);
        Session.waitUntil("to-do counter", () -> "3".equals(badge(counters, 0)));
        counters.getItem(0).performClick();
        Session.idle();
        assertTrue(main.get().findViewById(R.id.bottom_main_task).isSelected());
        android.widget.ListView list = taskView(main).findViewById(R.id.task_lv);
        Session.waitUntil("to-do tasks listed", () -> list.getAdapter() != null && taskCount(list) == 3);
    }

    static View homeView(ActivityController<MainActivity> main) {
        return main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView();
    }

    static View taskView(ActivityController<MainActivity> main) {
        Fragment f = main.get().getSupportFragmentManager().findFragmentByTag("taskFragment");
        return f.getView();
    }

    /** Rows of the task list, less its header and footer views. */
    static int taskCount(android.widget.ListView list) {
        android.widget.ListAdapter a = list.getAdapter();
        return a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String badge(HomeTaskHandleView counters, int index) {
        TextView b = counters.getItem(index).findViewById(R.id.badge);
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }
}
