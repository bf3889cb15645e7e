package com.jalvilio.wkApp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.RobOrderActivity;
import com.jalvilio.wkApp.ui.home.view.HomeTaskHandleView;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Grab orders (RobOrderActivity from the home tab's grab shortcut). */
@RunWith(RobolectricTestRunner.class)
public class GrabOrderJobsTest extends WithBackend {

    /** The filtered grab list leads to the task's detail, whose grab button makes the task the user's. */
    @Test
    public void grabbingAFilteredOrderMakesItTheUsers() {
        ActivityController<MainActivity> main = Session.openMain();
        HomeTaskHandleView shortcuts = HomeJobsTest.homeView(main).findViewById(R.id.task_handle_view);
        shortcuts.getItem(2).performClick();
        Activity rob = Session.open(RobOrderActivity.class, Session.nextStarted()).get();
        ListView list = rob.findViewById(R.id.roborder_lv);
        Session.waitUntil("grab pool listed", () -> HomeJobsTest.taskCount(list) == 2);

        rob.findViewById(R.id.roborder_filter).performClick();
        rob.findViewById(R.id.rob_city_tv).performClick();
        Session.pickInListDialog("南京市");
        rob.findViewById(R.id.rob_service_tv).performClick();
        Session.pickInListDialog("维修");
        rob.findViewById(R.id.menu_sure_btn).performClick();
        Session.waitUntil("filtered list", () -> HomeJobsTest.taskCount(list) == 1);

        list.performItemClick(null, 1, 1);
        Intent detail = Session.nextStarted();
        assertEquals(1011, detail.getIntExtra("taskId", 0));
        Activity page = Session.open(TaskDetailActivity.class, detail).get();
        page.findViewById(R.id.detail_roborder_btn).performClick();
        Session.waitUntil("grab answered", page::isFinishing);
        JsonObject task = JsonParser.parseString(backend.stored("tasks", 1011)).getAsJsonObject();
        assertEquals(101, task.get("WaiterID").getAsInt());
        assertEquals(5, task.get("State").getAsInt());
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=updateSignleTask")));
    }

    /** The district can only be chosen once a city is: the drawer says so and asks the server nothing. */
    @Test
    public void districtBeforeCityIsRefused() {
        ActivityController<MainActivity> main = Session.openMain();
        HomeTaskHandleView shortcuts = HomeJobsTest.homeView(main).findViewById(R.id.task_handle_view);
        shortcuts.getItem(2).performClick();
        Activity rob = Session.open(RobOrderActivity.class, Session.nextStarted()).get();
        rob.findViewById(R.id.roborder_filter).performClick();
        rob.findViewById(R.id.rob_area_tv).performClick();
        Session.idle();
        assertEquals("请先选择城市", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=getdistricts")));
    }
}
