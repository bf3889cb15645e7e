package com.jalvilio.wkApp.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.frag.task.TaskFragment;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.TaskActivity;
import com.tencent.example.vector.SimpleMarkerActivity;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs of the task tab. */
@RunWith(RobolectricTestRunner.class)
public class TaskListJobsTest extends WithBackend {

    /** The task tab loads the user's tasks into Room; a pull to refresh fetches what changed since. */
    @Test
    public void taskListLoadsThenRefreshesChanges() throws Exception {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("the user's tasks listed", () -> rows(list) == 7);
        assertNotNull(localTask(1007));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getlist&") && r.contains("uid=101")));

        // another device grabs an order for this user; the next pull brings it in
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(
                "http://www3.service.example/forapp1/Task.ashx?action=updateSignleTask&taskId=1010&waiterId=101")
                .build()).execute()) {
            assertTrue(r.body().string().contains("\"ret\":\"1\""));
        }
        taskFragment(main).onRefresh();
        Session.waitUntil("changed task listed", () -> rows(list) == 8);
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getlist_renew")));
        assertNotNull(localTask(1010));
    }

    /** The map button shows the listed tasks as markers; a marker opens its task. */
    @Test
    public void tasksOnTheMapOpenTheirDetail() {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("tasks listed", () -> rows(list) == 7);
        taskView(main).findViewById(R.id.task_btn).performClick();
        ShadowActivity.IntentForResult map = Shadows.shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(16, map.requestCode);
        Activity mapPage = Session.open(SimpleMarkerActivity.class, map.intent).get();
        TencentMap tencentMap = ((SupportMapFragment) ((androidx.fragment.app.FragmentActivity) mapPage)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_map)).getMap();
        Session.waitUntil("markers placed", () -> tencentMap.getMarkers().size() >= 7);
        tencentMap.clickMarker(tencentMap.getMarkers().get(0));
        Intent detail = Session.nextStarted();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("taskId", 0) > 1000);
    }

    /** On a fresh install the map asks for location; once it is granted, the user's own marker is placed. */
    @Test
    public void mapAsksForLocationThenPlacesTheUser() {
        SimpleMarkerActivity map = Robolectric.buildActivity(SimpleMarkerActivity.class).setup().get();
        Session.idle();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(map).getLastRequestedPermission();
        assertNotNull("location was not asked for", asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // a new int[] holds only PERMISSION_GRANTED (0)
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        TencentMap tencentMap = ((SupportMapFragment) map.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_map)).getMap();
        Session.waitUntil("own position placed",
                () -> tencentMap.getMarkers().stream().anyMatch(m -> "我的位置".equals(m.getTitle())));
    }

    /** Tapping an unviewed task opens its detail and tells the server it was viewed. */
    @Test
    public void openingAnUnviewedTaskMarksItViewed() {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("tasks listed", () -> rows(list) == 7);
        int pos = position(list, 1002);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        Intent detail = Session.nextStarted();
        assertEquals(1002, detail.getIntExtra("taskId", 0));
        Session.open(TaskDetailActivity.class, detail);
        Session.waitUntil("viewed on the server", () -> JsonParser.parseString(backend.stored("tasks", 1002))
                .getAsJsonObject().get("ReceiveTask").getAsBoolean());
        Session.waitUntil("viewed locally", () -> localTask(1002).getReceiveTask());
    }

    /** The parts tab's "choose task" opens TaskActivity, which returns the tapped task. */
    @Test
    public void pickingATaskReturnsIt() {
        ActivityController<MainActivity> main = Session.openMain();
        main.get().findViewById(R.id.bottom_main_apply).performClick();
        Session.idle();
        View parts = main.get().getSupportFragmentManager().findFragmentByTag("partsFragment").getView();
        parts.findViewById(R.id.item_swift_number).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(7, pick.requestCode);
        ActivityController<TaskActivity> page = Session.open(TaskActivity.class, pick.intent);
        ListView list = page.get().findViewById(R.id.task_lv);
        Session.waitUntil("tasks listed", () -> list.getAdapter() != null && rows(list) == 7);
        int pos = position(list, 1003);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        Session.idle();
        assertTrue(page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page.get()).getResultCode());
        Task task = (Task) Shadows.shadowOf(page.get()).getResultIntent().getSerializableExtra("task");
        assertEquals(1003, task.getId());
    }

    /** The filter drawer's lookup lists come from the server; the chosen district narrows the list. */
    @Test
    public void filterDrawerNarrowsByDistrict() {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("tasks listed", () -> rows(list) == 7);
        View tab = taskView(main);
        tab.findViewById(R.id.task_filter).performClick();
        tab.findViewById(R.id.menu_address_city_tv).performClick();
        Session.pickInListDialog("南京市");
        org.robolectric.shadows.ShadowDialog.reset();
        tab.findViewById(R.id.menu_address_area_tv).performClick();
        Session.pickInListDialog("玄武区");
        tab.findViewById(R.id.menu_sure_btn).performClick();
        Session.waitUntil("district filter applied", () -> rows(list) == 2);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(1001, 1006)), ids(list));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getdistricts") && r.contains("parent=320100")));
    }

    /** In the to-do list the appointed/unappointed chips count the seeded appointments; the day chips keep today's or tomorrow's. */
    @Test
    public void appointmentDayChipsFilterTodoTasks() {
        ActivityController<MainActivity> main = Session.openMain();
        View home = main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView();
        com.jalvilio.wkApp.ui.home.view.HomeTaskHandleView shortcuts = home.findViewById(R.id.task_handle_view);
        shortcuts.getItem(0).performClick();
        Session.idle();
        ListView list = taskView(main).findViewById(R.id.task_lv);
        Session.waitUntil("to-do tasks listed", () -> list.getAdapter() != null && rows(list) == 3);
        TextView yes = taskView(main).findViewById(R.id.appointYes_count);
        TextView no = taskView(main).findViewById(R.id.appointNo_count);
        Session.waitUntil("appointed 2, not appointed 1", () -> "2".equals(yes.getText().toString()) && "1".equals(no.getText().toString()));
        taskView(main).findViewById(R.id.today_rl).performClick();
        Session.waitUntil("today's appointments", () -> ids(list).equals(java.util.Collections.singleton(1001)));
        taskView(main).findViewById(R.id.tomorrow_rl).performClick();
        Session.waitUntil("tomorrow's appointments", () -> ids(list).equals(java.util.Collections.singleton(1002)));
    }

    /** A keyword that matches no task leaves the list empty and shows the empty view. */
    @Test
    public void searchWithoutMatchShowsEmptyView() {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("tasks listed", () -> rows(list) == 7);
        View tab = taskView(main);
        tab.findViewById(R.id.task_search).performClick();
        ((android.widget.EditText) tab.findViewById(R.id.declare_search_et)).setText("无此客户");
        tab.findViewById(R.id.declare_search_now_iv).performClick();
        Session.waitUntil("empty view", () -> tab.findViewById(R.id.task_null_tv).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list));
    }

    /** A long press on a to-do task asks for a flag, which is kept on the task in Room. */
    @Test
    public void longPressFlagsATask() {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("tasks listed", () -> rows(list) == 7);
        waitForCountRefresh();
        int pos = position(list, 1001);
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(pos, null, list), pos, pos));
        Session.idle();
        android.app.Dialog flag = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) flag.findViewById(R.id.flag_content_et)).setText("急");
        flag.findViewById(R.id.flag_sure_btn).performClick();
        Session.waitUntil("flag stored", () -> "急".equals(localTask(1001).getTaskFlag()));
    }

    /** The swipe menu's pin item, once confirmed, moves the task to the top of the list. */
    @Test
    public void pinnedTaskMovesToTheTop() {
        ActivityController<MainActivity> main = Session.openMain();
        ListView list = openTaskTab(main);
        Session.waitUntil("tasks listed", () -> rows(list) == 7);
        waitForCountRefresh();
        int pos = position(list, 1005);
        assertTrue(pos > 1);
        taskFragment(main).onMenuItemClick(pos - 1, null, 1);
        Session.idle();
        android.app.AlertDialog confirm = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitUntil("pinned first", () -> position(list, 1005) == 1);
        assertTrue(localTask(1005).getStickDate() > 0);
    }

    /** An edit saved offline (needSync) is sent to the server when the task screen starts, then cleared. */
    @Test
    public void offlineEditIsResentAtStart() {
        Intent next = Session.login(Session.USER, Session.PASSWORD);
        // an edit made earlier while offline, after the day's sync
        com.jalvilio.wkApp.data.local.UserLocal.getInstance().saveUpdateTime(
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date()));
        Session.offMain(() -> {
            Task t = com.jalvilio.wkApp.data.dao.TaskDao.getInstance(RuntimeEnvironment.getApplication()).getById(1003);
            t.setTaskPostscript("带梯子上门");
            t.setNeedSync(1);
            TaskLocalDao.getInstance(RuntimeEnvironment.getApplication()).insertTask(t);
            return null;
        });
        org.robolectric.Robolectric.buildActivity(MainActivity.class, next).setup();
        Session.waitUntil("edit sent", () -> "带梯子上门".equals(JsonParser.parseString(backend.stored("tasks", 1003))
                .getAsJsonObject().get("TaskPostscript").getAsString()));
        Session.waitUntil("sync flag cleared", () -> localTask(1003).getNeedSync() == 0);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The full load's count broadcast refreshes the home counters, and that refresh resets the task tab's pending
     * action (flag, pin): let it pass before starting one.
     */
    private void waitForCountRefresh() {
        Session.waitUntil("counters refreshed",
                () -> backend.requests().stream().filter(r -> r.contains("action=getCount")).count() >= 2);
        Session.settle(1000);
    }

    /** The task as Room holds it, or null. */
    static Task localTask(int id) {
        return Session.offMain(() -> TaskLocalDao.getInstance(RuntimeEnvironment.getApplication()).getTaskById(id));
    }

    static ListView openTaskTab(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.bottom_main_task).performClick();
        Session.idle();
        ListView list = taskView(main).findViewById(R.id.task_lv);
        Session.waitUntil("task list shown", () -> list.getAdapter() != null);
        return list;
    }

    static TaskFragment taskFragment(ActivityController<MainActivity> main) {
        return (TaskFragment) main.get().getSupportFragmentManager().findFragmentByTag("taskFragment");
    }

    static View taskView(ActivityController<MainActivity> main) {
        Fragment f = taskFragment(main);
        return f.getView();
    }

    /** Task rows of the list, less its header and footer views. */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Ids of the tasks the list shows. */
    static java.util.Set<Integer> ids(ListView list) {
        java.util.Set<Integer> out = new java.util.HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Task) {
                out.add(((Task) item).getId());
            }
        }
        return out;
    }

    /** The list position (header included) of the row showing the task with this id. */
    static int position(ListView list, int taskId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Task && ((Task) item).getId() == taskId) {
                return i;
            }
        }
        throw new AssertionError("task " + taskId + " not listed");
    }

    /** An end date picked before the start date moves the start to it, so the filter's range is not reversed. */
    @Test
    public void endDateBeforeStartMovesTheStart() {
        ActivityController<MainActivity> main = Session.openMain();
        openTaskTab(main);
        View tab = taskView(main);
        for (int[] pick : new int[][]{{R.id.menu_start_time, 20}, {R.id.menu_end_time, 10}}) {
            tab.findViewById(pick[0]).performClick();
            Session.idle();
            android.app.Dialog date = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((android.widget.NumberPicker) date.findViewById(R.id.np_date_day)).setValue(pick[1]);
            date.findViewById(R.id.tv_ui_confirm).performClick();
            Session.idle();
        }
        String end = ((TextView) tab.findViewById(R.id.menu_end_time)).getText().toString();
        assertTrue(end, end.endsWith("-10"));
        assertEquals(end, ((TextView) tab.findViewById(R.id.menu_start_time)).getText().toString());
    }
}
