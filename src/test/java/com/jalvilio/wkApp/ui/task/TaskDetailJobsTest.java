package com.jalvilio.wkApp.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction;
import com.jalvilio.wkApp.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the task detail screen (reference jobs-1.md, D1-D33). */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailJobsTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in, and opens the detail of a task the way a row tap of the task list does (MainActivity code 20). */
    private TaskDetailActivity openDetail(int taskId) {
        ActivityController<MainActivity> main = Session.openMain();
        Intent row = new Intent();
        row.putExtra("taskId", taskId);
        main.get().start(row, 20);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        TaskDetailActivity detail = Session.open(TaskDetailActivity.class, next).get();
        Session.waitUntil("task shown", () -> detail.getTaskData() != null
                && ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter() != null);
        Session.waitUntil("company set", () -> served("getcompanyset") || served("getTaskDetailShowSet"));
        Session.idle();
        return detail;
    }

    private boolean served(String action) {
        return backend.requests().stream().anyMatch(r -> r.contains("action=" + action));
    }

    private void waitServed(String action) {
        Session.waitUntil(action + " served", () -> served(action));
    }

    private JsonObject task(int id) {
        for (int i = 0; i < backend.table("tasks").size(); i++) {
            JsonObject t = backend.table("tasks").get(i).getAsJsonObject();
            if (t.get("ID").getAsInt() == id) {
                return t;
            }
        }
        throw new AssertionError("no task " + id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        Session.idle();
    }

    /** Opens the "more" menu (detail_depart_btn) and picks the action with the key. */
    private static void more(TaskDetailActivity detail, String key) {
        click(detail, R.id.detail_depart_btn);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("more menu not shown", pop);
        ListView list = pop.getContentView().findViewById(R.id.lsvMore);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((TaskMoreAction) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(list.getChildCount() > i ? list.getChildAt(i) : null, i, i);
                Session.idle();
                return;
            }
        }
        throw new AssertionError("menu has no " + key);
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    private void waitToast(String text) {
        Session.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** D1: the task's information is shown on the four tabs, with job requirements and service nodes loaded. */
    @Test
    public void readTaskInformation() {
        TaskDetailActivity detail = openDetail(1001);
        ViewPager pager = detail.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("产品信息", pager.getAdapter().getPageTitle(0));
        assertTrue(((TextView) detail.findViewById(R.id.detail_worker_name)).getText().toString().contains("陈静"));
        waitServed("getJobReqir");
        waitServed("get_taskflow_list");
        pager.setCurrentItem(2);
        Session.idle();
        waitServed("getCancelFileName");
    }

    /** D3: an unassigned task of the grab pool is grabbed: it becomes the user's and the screen closes. */
    @Test
    public void grabTask() {
        TaskDetailActivity detail = openDetail(1010);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_dfp_ll).getVisibility());
        click(detail, R.id.detail_roborder_btn);
        Session.waitUntil("screen closed", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(101, task(1010).get("WaiterID").getAsInt());
    }

    /** D4: confirming departure from the more menu stores it. */
    @Test
    public void depart() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_DEPART_STATE);
        waitToast("更新信息成功");
        assertEquals(1, task(1001).get("DepartSate").getAsInt());
    }

    /** D5: arrival check-in sends the location stand-in's last address. */
    @Test
    public void arrive() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_ARRIVE);
        waitToast("更新成功");
        assertEquals(1, task(1001).get("Arrive").getAsInt());
    }

    /** D9: an appointment with a date and a time window is saved. */
    @Test
    public void setAppointment() {
        TaskDetailActivity detail = openDetail(1003);
        click(detail, R.id.detail_apply_btn);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.task_customer_date_value)).setText("2026-12-20");
        ((TextView) d.findViewById(R.id.task_customer_time1_value)).setText("09:00");
        ((TextView) d.findViewById(R.id.task_customer_time2_value)).setText("11:30");
        d.findViewById(R.id.task_customer_commit_bt).performClick();
        waitToast("保存成功");
        assertTrue(task(1003).get("ExpectantTimeStr").getAsString().startsWith("2026-12-20 09:00"));
    }

    /** D18: a fee application with both amounts is stored. */
    @Test
    public void applyForFee() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_FEE_APPLY);
        Dialog d = dialog();
        android.view.ViewGroup items = d.findViewById(R.id.dialogInputItemLayout);
        ((EditText) items.getChildAt(0).findViewById(R.id.item_input_content)).setText("35");
        ((EditText) items.getChildAt(1).findViewById(R.id.item_input_content)).setText("20");
        d.findViewById(R.id.dialogInputSure).performClick();
        waitServed("CostApply");
        Session.waitUntil("answer shown", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, backend.table("costApplies").size());
    }

    /** D19: a deposit is added to the task. */
    @Test
    public void takeDeposit() {
        TaskDetailActivity detail = openDetail(1001);
        more(detail, TaskMoreAction.KEY_DEPOSITS);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.dialogDepositsMoney)).setText("50");
        d.findViewById(R.id.dialogDepositsSure).performClick();
        waitToast("保存成功");
        assertEquals(50.0, task(1001).get("Deposits").getAsDouble(), 0.001);
    }

    /** D14: a held task is resumed. */
    @Test
    public void resumeHeldTask() {
        TaskDetailActivity detail = openDetail(1004);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_cancel_hang_btn).getVisibility());
        click(detail, R.id.detail_cancel_hang_btn);
        waitServed("recoverTaskService");
        Session.waitUntil("resumed", () -> task(1004).get("State").getAsInt() == 5);
    }
}
