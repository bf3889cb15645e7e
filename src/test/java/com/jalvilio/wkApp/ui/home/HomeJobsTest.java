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
import com.jalvilio.wkApp.testing.WithBackend;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs of the main screen and its home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends WithBackend {

    /** The company settings are fetched at start and kept where the app reads them. */
    @Test
    public void companySettingsAreLoadedAtStart() {
        ActivityController<MainActivity> main = Session.openMain();
        MMKV appSetting = MMKV.mmkvWithID("app_setting");
        Session.waitUntil("company set stored", () -> appSetting.decodeString("company_set", "").contains("SignSet"));
        Session.waitUntil("aliases stored", () -> !RuntimeEnvironment.getApplication()
                .getSharedPreferences("anotherNameSet", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getTaskIdentify")));
    }

    /** The home tab shows the server's counters (to-do, unfinished, grab) and notifies the new to-do orders. */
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

    /** A login key the server no longer knows sends the user back to the login screen. */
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

    /** The main screen opened with no user stored (a notification tapped after logout) restarts the app instead of crashing. */
    @Test
    public void mainWithoutStoredUserRestartsTheApp() {
        Session.freshProcess();
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        Session.idle();
        assertEquals(com.jalvilio.wkApp.ui.splash.SplashActivity.class.getName(),
                Session.nextStarted().getComponent().getClassName());
    }

    /** The to-do shortcut opens the task tab showing the to-do tasks only. */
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

    /** The home "new work order" shortcut opens the declare screen. */
    @Test
    public void newWorkOrderShortcutOpensDeclareScreen() {
        ActivityController<MainActivity> main = Session.openMain();
        HomeTaskHandleView shortcuts = homeView(main).findViewById(R.id.task_handle_view);
        shortcuts.getItem(3).performClick();
        Session.open(com.jalvilio.wkApp.ui.DeclareActivity.class, Session.nextStarted());
    }

    /** A code read by the scanner (MipcaActivity on the scanner stand-in) finds the task in the task tab. */
    @Test
    public void scannedBarcodeFindsTheTask() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Session.openMain();
        // The start's counters sync the task list in full, and its recount once more by changes; the scan
        // comes after both, or their late list replaces the scan's.
        Object tasks = org.robolectric.util.ReflectionHelpers.getField(
                main.get().getSupportFragmentManager().findFragmentByTag("taskFragment"), "presenter");
        Session.waitUntil("task list synced", () -> backend.requests().stream().anyMatch(r -> r.contains("action=getlist_renew&comid="))
                && !org.robolectric.util.ReflectionHelpers.<Boolean>getField(tasks, "isLoading"));
        homeView(main).findViewById(R.id.main_scan).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan =
                Shadows.shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(111, scan.requestCode);
        ActivityController<com.jalvilio.wkApp.ui.mipca.MipcaActivity> mipca =
                Session.open(com.jalvilio.wkApp.ui.mipca.MipcaActivity.class, scan.intent);
        com.bingoogolapple.qrcode.zxing.ZXingView camera = mipca.get().findViewById(R.id.zxingview);
        assertTrue(camera.deliverScanResult("MD35GW2023001"));
        Session.idle();
        Shadows.shadowOf(main.get()).receiveResult(scan.intent, Shadows.shadowOf(mipca.get()).getResultCode(),
                Shadows.shadowOf(mipca.get()).getResultIntent());
        Session.idle();
        assertTrue(main.get().findViewById(R.id.bottom_main_task).isSelected());
        android.widget.ListView list = taskView(main).findViewById(R.id.task_lv);
        Session.waitUntil("task found by code", () -> list.getAdapter() != null && taskCount(list) == 1);
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getlistbybarcodre&")
                && r.contains("barcode=MD35GW2023001")));
    }

    /** Without the camera permission the scan icon asks for it first; once granted the scanner opens. */
    @Test
    public void scanAsksForTheCameraFirst() {
        // location was granted earlier, so the start asks for nothing
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> main = Session.openMain();
        homeView(main).findViewById(R.id.main_scan).performClick();
        Session.idle();
        boolean cameraAsked = false;
        org.robolectric.shadows.ShadowActivity.IntentForResult started;
        while ((started = Shadows.shadowOf(main.get()).getNextStartedActivityForResult()) != null) {
            assertTrue(started.intent.getComponent() == null || !started.intent.getComponent().getClassName()
                    .equals(com.jalvilio.wkApp.ui.mipca.MipcaActivity.class.getName()));
            cameraAsked |= started.requestCode == MainActivity.CAMERA_PERMISSION;
        }
        assertTrue(cameraAsked);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main.get().onRequestPermissionsResult(MainActivity.CAMERA_PERMISSION,
                new String[]{android.Manifest.permission.CAMERA}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Session.idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan =
                Shadows.shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(111, scan.requestCode);
        assertEquals(com.jalvilio.wkApp.ui.mipca.MipcaActivity.class.getName(), scan.intent.getComponent().getClassName());
    }

    /** The home search box opens the task tab in search mode; a keyword narrows the list. */
    @Test
    public void homeSearchFindsTasksByKeyword() {
        ActivityController<MainActivity> main = Session.openMain();
        android.widget.ListView list = taskView(main).findViewById(R.id.task_lv);
        homeView(main).findViewById(R.id.search_container).performClick();
        Session.idle();
        assertTrue(main.get().findViewById(R.id.bottom_main_task).isSelected());
        android.widget.EditText box = taskView(main).findViewById(R.id.declare_search_et);
        assertEquals(View.VISIBLE, ((View) box.getParent()).getVisibility());
        Session.waitUntil("task list loaded", () -> list.getAdapter() != null);
        box.setText("陈静");
        taskView(main).findViewById(R.id.declare_search_now_iv).performClick();
        Session.waitUntil("search result", () -> taskCount(list) == 1);
    }

    /** The failed-uploads icon opens ImageUploadFailActivity. */
    @Test
    public void failedUploadsIconOpensItsScreen() {
        ActivityController<MainActivity> main = Session.openMain();
        View icon = homeView(main).findViewById(R.id.upload_info);
        main.get().sendBroadcast(new android.content.Intent("com.update.failCount"));
        Session.idle();
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Session.open(com.jalvilio.wkApp.ui.image.ImageUploadFailActivity.class, Session.nextStarted());
    }

    /** Each grid shortcut starts its screen; warehouse transfer only after the server grants it. */
    @Test
    public void gridShortcutsStartTheirScreens() {
        ActivityController<MainActivity> main = Session.openMain();
        java.util.Map<Integer, Class<?>> expected = new java.util.LinkedHashMap<>();
        expected.put(R.string.main_text_receipts, com.jalvilio.wkApp.ui.MoneyRecordActivity.class);
        expected.put(R.string.main_text_apply, com.jalvilio.wkApp.ui.ApplyRecordActivity.class);
        expected.put(R.string.main_text_bom, com.jalvilio.wkApp.ui.BOMQueryActivity.class);
        expected.put(R.string.main_text_part, com.jalvilio.wkApp.ui.parts.PartsQueryActivity2.class);
        expected.put(R.string.main_text_sales, com.jalvilio.wkApp.ui.SaleRecordActivity.class);
        expected.put(R.string.main_text_return, com.jalvilio.wkApp.ui.GetOrReturnActivity.class);
        expected.put(R.string.main_text_warehouse, com.jalvilio.wkApp.ui.MyStocksActivity.class);
        expected.put(R.string.main_text_relation, com.jalvilio.wkApp.ui.RelationListActivity.class);
        expected.put(R.string.main_text_video, com.jalvilio.wkApp.ui.video.VideoCenterActivity.class);
        expected.put(R.string.main_text_message, com.jalvilio.wkApp.ui.FeedbackActivity.class);
        expected.put(R.string.main_text_service_card, com.jalvilio.wkApp.ui.warranty.ProductWarrantyActivity.class);
        expected.put(R.string.main_text_vip_card, com.jalvilio.wkApp.ui.web.AppWebActivity.class);
        expected.put(R.string.main_text_allotting, com.jalvilio.wkApp.ui.WarehouseAllottingActivity.class);
        for (java.util.Map.Entry<Integer, Class<?>> e : expected.entrySet()) {
            clickGridItem(main, e.getKey());
            Session.waitUntil("a screen started", Session::screenStarted);
            assertEquals(e.getValue().getName(), Session.nextStarted().getComponent().getClassName());
        }
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=iswarehousechange")));
    }

    /** Without the server's transfer permission the transfer screen stays closed and the user is told. */
    @Test
    public void warehouseTransferWithoutPermissionIsRefused() {
        ActivityController<MainActivity> main = Session.openMain("lina", "123456");
        clickGridItem(main, R.string.main_text_allotting);
        Session.waitUntil("refusal shown", () -> "暂无仓库调拨权限，请联系管理员"
                .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals(null, Session.nextStarted());
    }

    /** The knowledge items open ChargingActivity / DownLoadDocActivity on the company's pages. */
    @Test
    public void knowledgePagesOpenWithTheirUrls() {
        ActivityController<MainActivity> main = Session.openMain();
        String[][] pages = {{"guzhang", "ChargingActivity"}, {"shoufei", "ChargingActivity"},
                {"baoxiu", "ChargingActivity"}, {"tongzhi", "ChargingActivity"}, {"doclist", "DownLoadDocActivity"}};
        int[] titles = {R.string.main_text_problem, R.string.main_text_fee, R.string.main_text_policy,
                R.string.main_text_notice, R.string.main_text_doc};
        android.content.Intent first = null;
        for (int i = 0; i < titles.length; i++) {
            clickGridItem(main, titles[i]);
            android.content.Intent started = Session.nextStarted();
            assertTrue(started.getComponent().getClassName().endsWith("." + pages[i][1]));
            String[] url = started.getStringArrayExtra("url");
            assertEquals(main.get().getString(titles[i]), url[0]);
            assertTrue(url[1], url[1].endsWith("page.aspx?type=" + pages[i][0] + "&comid=1&uid=101"));
            if (first == null) {
                first = started;
            }
        }
        android.app.Activity page = Session.open(com.jalvilio.wkApp.ui.charging.ChargingActivity.class, first).get();
        android.webkit.WebView web = Session.findWebView(page.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("type=guzhang"));
    }

    /** After logging in to another account (account management's "login new"), the knowledge pages carry its uid. */
    @Test
    public void knowledgePagesFollowTheSwitchedAccount() {
        ActivityController<MainActivity> main = Session.openMain();
        clickGridItem(main, R.string.main_text_problem);
        assertTrue(Session.nextStarted().getStringArrayExtra("url")[1].endsWith("&uid=101"));
        LoginActivity login = Session.open(LoginActivity.class,
                new android.content.Intent(main.get(), LoginActivity.class).putExtra("switch_account", true)).get();
        ((android.widget.EditText) login.findViewById(R.id.et_user)).setText("lina");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Session.waitUntil("switched", login::isFinishing);
        clickGridItem(main, R.string.main_text_problem);
        String url = Session.nextStarted().getStringArrayExtra("url")[1];
        assertTrue(url, url.endsWith("&uid=102"));
    }

    /** Clicks the home grid cell whose title is the given string, as the user taps it. */
    static void clickGridItem(ActivityController<MainActivity> main, int titleResId) {
        androidx.recyclerview.widget.RecyclerView grid = homeView(main).findViewById(R.id.recycler_view);
        Session.waitUntil("grid filled", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        com.jalvilio.wkApp.adapter.home.HomeAdapter adapter = (com.jalvilio.wkApp.adapter.home.HomeAdapter) grid.getAdapter();
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getTitleResId() == titleResId) {
                pos = i;
            }
        }
        assertTrue("no grid item " + main.get().getString(titleResId), pos >= 0);
        grid.scrollToPosition(pos);
        Session.idle();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(pos);
        assertTrue("grid item not laid out", holder != null);
        holder.itemView.performClick();
        Session.idle();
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
