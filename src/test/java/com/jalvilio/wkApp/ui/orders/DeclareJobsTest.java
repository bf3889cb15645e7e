package com.jalvilio.wkApp.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.DeclareActivity;
import com.jalvilio.wkApp.ui.home.view.HomeTaskHandleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new work order through the three pages of DeclareActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeclareJobsTest extends WithBackend {
    private ShadowActivity.IntentForResult declareStart;

    /** Opens DeclareActivity from the home tab's top bar item "新增工单". */
    private DeclareActivity openDeclare(ActivityController<MainActivity> main) {
        View home = main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView();
        HomeTaskHandleView bar = home.findViewById(R.id.task_handle_view);
        bar.getItem(3).performClick();
        Session.idle();
        declareStart = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(19, declareStart.requestCode);
        return Session.open(DeclareActivity.class, declareStart.intent).get();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Session.idle();
    }

    private static void pickDate() {
        Session.waitUntil("date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
    }

    private JsonObject taskOf(String phone) {
        JsonArray tasks = backend.table("tasks");
        for (int i = 0; i < tasks.size(); i++) {
            JsonObject t = tasks.get(i).getAsJsonObject();
            if (t.has("BuyerPhone") && phone.equals(t.get("BuyerPhone").getAsString())) {
                return t;
            }
        }
        return null;
    }

    /** Customer, product and service data are entered with the server's lookups; the task is stored as the user's. */
    @Test
    public void createWorkOrder() {
        ActivityController<MainActivity> main = Session.openMain();
        DeclareActivity d = openDeclare(main);

        tap(d, R.id.declare1_name_tr);
        Session.pickInListDialog("手动输入");
        Session.answerInput(d, "周敏");
        ((EditText) d.findViewById(R.id.declare1_mobile_tv)).setText("13766665555");
        tap(d, R.id.declare1_city_tr);
        Session.pickInListDialog("南京市");
        tap(d, R.id.declare1_county_tr);
        Session.pickInListDialog("玄武区");
        tap(d, R.id.declare_next_btn);

        // the labels carry the company's names for them (seeded: 购买商场 -> 购买门店, 外机条码 -> 外机编码)
        assertEquals("购买门店", ((TextView) d.findViewById(R.id.declare2_shop_text)).getText().toString());
        assertEquals("外机编码", ((TextView) d.findViewById(R.id.declare2_ocode_text)).getText().toString());
        tap(d, R.id.declare2_property_tr);
        Session.pickInListDialog("格力");
        tap(d, R.id.declare2_type_tr);
        Session.pickInListDialog("空调");
        ((EditText) d.findViewById(R.id.declare2_num_tv)).setText("1");
        tap(d, R.id.declare_next_btn);

        tap(d, R.id.declare3_service_tr);
        Session.pickInListDialog("安装");
        tap(d, R.id.declare3_protect_tr);
        Session.pickInListDialog("保内");
        tap(d, R.id.declare3_time_tr);
        pickDate();
        tap(d, R.id.declare_next_btn);

        Session.waitUntil("task stored", () -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject t = taskOf("13766665555");
        assertNotNull("no task stored", t);
        assertEquals("周敏", t.get("BuyerName").getAsString());
        assertEquals(101, t.get("WaiterID").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        int id = t.get("ID").getAsInt();
        assertEquals(id, shadowOf(d).getResultIntent().getIntExtra("taskId", 0));

        // back on the main screen, the task list shows the new task
        shadowOf(main.get()).receiveResult(declareStart.intent, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        main.get().findViewById(R.id.bottom_main_task).performClick();
        Session.idle();
        android.widget.ListView list = main.get().getSupportFragmentManager().findFragmentByTag("taskFragment")
                .getView().findViewById(R.id.task_lv);
        Session.waitUntil("new task listed", () -> {
            android.widget.ListAdapter a = list.getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                Object row = a.getItem(i);
                if (row instanceof com.jalvilio.wkApp.data.bean.task.Task
                        && ((com.jalvilio.wkApp.data.bean.task.Task) row).getId() == id) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Picks a task in the task list opened from the name row's 查看全部工单 and returns it to the form. */
    private static void pickTask(DeclareActivity d, int taskId) {
        tap(d, R.id.declare1_name_tr);
        Session.pickInListDialog("查看全部工单");
        ShadowActivity.IntentForResult pick = shadowOf(d).getNextStartedActivityForResult();
        ActivityController<com.jalvilio.wkApp.ui.TaskActivity> tasks = Session.open(com.jalvilio.wkApp.ui.TaskActivity.class, pick.intent);
        android.widget.ListView list = tasks.get().findViewById(R.id.task_lv);
        Session.waitUntil("tasks listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.jalvilio.wkApp.data.bean.task.Task && ((com.jalvilio.wkApp.data.bean.task.Task) item).getId() == taskId) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        Session.idle();
        shadowOf(d).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(tasks.get()).getResultIntent());
        Session.idle();
    }

    /** A second task picked for the first page replaces the buyer of the first one. */
    @Test
    public void secondPickedTaskFillsTheBuyer() {
        DeclareActivity d = openDeclare(Session.openMain());
        pickTask(d, 1001);
        assertEquals("陈静", ((TextView) d.findViewById(R.id.declare1_name_tv)).getText().toString());
        pickTask(d, 1002);
        assertEquals("刘洋", ((TextView) d.findViewById(R.id.declare1_name_tv)).getText().toString());
        assertEquals("13912340002", ((TextView) d.findViewById(R.id.declare1_mobile_tv)).getText().toString());
    }

    /** The first page refuses to go on without the customer's mobile number. */
    @Test
    public void mobileIsRequired() {
        DeclareActivity d = openDeclare(Session.openMain());
        tap(d, R.id.declare_next_btn);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(d.getSupportFragmentManager().findFragmentByTag("declarePage1").isVisible());
    }

    /** A tap on the common-customer list's footer row (below the last customer) picks nothing and the list stays open. */
    @Test
    public void customerListFooterRowPicksNothing() {
        DeclareActivity d = openDeclare(Session.openMain());
        tap(d, R.id.declare1_name_tr);
        Session.pickInListDialog("常用客户");
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment)
                d.getSupportFragmentManager().findFragmentByTag("Customer_Dialog");
        android.widget.ListView lv = f.getDialog().findViewById(R.id.customer_lv);
        Session.waitUntil("customers listed", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);
        lv.performItemClick(null, lv.getAdapter().getCount() - 1, 0);
        Session.idle();
        assertTrue(f.isAdded());
    }

    /** A saved customer picked for the first page fills in the names of city and county. */
    @Test
    public void savedCustomerFillsTheCountyName() {
        DeclareActivity d = openDeclare(Session.openMain());
        tap(d, R.id.declare1_name_tr);
        Session.pickInListDialog("常用客户");
        android.widget.ListView rows = d.getSupportFragmentManager().findFragmentByTag("Customer_Dialog").getView()
                .findViewById(R.id.customer_lv);
        Session.waitUntil("customers listed", () -> rows.getAdapter() != null
                && rows.getAdapter().getCount() > rows.getFooterViewsCount());
        rows.performItemClick(null, 0, 0);
        Session.idle();
        assertEquals("陈静", ((TextView) d.findViewById(R.id.declare1_name_tv)).getText().toString());
        assertEquals("玄武区", ((TextView) d.findViewById(R.id.declare1_county_tv)).getText().toString());
    }
}
