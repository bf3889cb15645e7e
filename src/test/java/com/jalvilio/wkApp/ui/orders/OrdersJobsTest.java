package com.jalvilio.wkApp.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.FeedbackActivity;
import com.jalvilio.wkApp.ui.PolicyUserInfoActivity;
import com.jalvilio.wkApp.ui.SetApartActivity;
import com.jalvilio.wkApp.ui.VipAddActivity;
import com.jalvilio.wkApp.ui.VipSearchActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs of assignment, insurance, feedback, members. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest extends WithBackend {

    private JsonObject row(String table, String idField, int id) {
        JsonArray rows = backend.table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (o.has(idField) && o.get(idField).getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private JsonObject find(String table, String field, String value) {
        JsonArray rows = backend.table(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static void waitToast(String text) {
        Session.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private TaskDetailActivity openDetail(int taskId) {
        ActivityController<MainActivity> main = Session.openMain();
        Intent row = new Intent();
        row.putExtra("taskId", taskId);
        main.get().start(row, 20);
        TaskDetailActivity detail = Session.open(TaskDetailActivity.class, shadowOf(main.get()).getNextStartedActivity()).get();
        Session.waitUntil("task shown", () -> detail.getTaskData() != null
                && ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter() != null);
        return detail;
    }

    private static void pickInPopup(int position) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("menu not shown", pop);
        ListView list = pop.getContentView().findViewById(R.id.lsvMore);
        list.performItemClick(null, position, position);
        Session.idle();
    }

    /** Opens the technician picker from the detail's more menu, and waits for the technicians to be listed. */
    private static SetApartActivity openSetApart(TaskDetailActivity detail) {
        detail.findViewById(R.id.detail_depart_btn).performClick();
        Session.idle();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lsvMore);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (TaskMoreAction.KEY_SET_APART.equals(((TaskMoreAction) menu.getAdapter().getItem(i)).getKey())) {
                menu.performItemClick(null, i, i);
            }
        }
        Session.idle();
        SetApartActivity apart = Session.open(SetApartActivity.class, shadowOf(detail).getNextStartedActivity()).get();
        GridView grid = apart.findViewById(R.id.setApart_gv);
        Session.waitUntil("technicians listed", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        return apart;
    }

    /** The dispatcher picks a technician for a task; the task becomes his and the main screen opens. */
    @Test
    public void assignTechnician() {
        SetApartActivity apart = openSetApart(openDetail(1001));
        GridView grid = apart.findViewById(R.id.setApart_gv);
        int lina = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("李娜".equals(((com.jalvilio.wkApp.data.bean.Waiter) grid.getAdapter().getItem(i)).getName())) {
                lina = i;
            }
        }
        assertTrue("李娜 not listed", lina >= 0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View cell = grid.getChildAt(lina);
        grid.performItemClick(cell, lina, lina);
        apart.findViewById(R.id.setApart_submit_btn).performClick();
        Session.waitUntil("screen closed", apart::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(apart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(102, row("tasks", "ID", 1001).get("WaiterID").getAsInt());
    }

    /** Opens the insured-person form from task 1001's save menu, once it has asked for what is stored. */
    private PolicyUserInfoActivity openPolicyForm() {
        TaskDetailActivity detail = openDetail(1001);
        Session.waitUntil("save menu shown", () -> detail.findViewById(R.id.detail_save_btn).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.detail_save_btn).performClick();
        Session.idle();
        pickInPopup(2);
        PolicyUserInfoActivity policy = Session.open(PolicyUserInfoActivity.class, shadowOf(detail).getNextStartedActivity()).get();
        Session.waitUntil("policy info asked", () -> backend.requests().stream().anyMatch(r -> r.contains("getPolicyUserInfo")));
        Session.idle();
        return policy;
    }

    /** The insured person's details are filled in from the task's save menu and stored. */
    @Test
    public void editInsuredPersonDetails() {
        PolicyUserInfoActivity policy = openPolicyForm();
        type(policy, R.id.policyInfo_name_et, "张伟");
        type(policy, R.id.policyInfo_id_et, "110101199001011234");
        type(policy, R.id.policyInfo_mobil_et, "13800000001");
        ((TextView) policy.findViewById(R.id.policyInfo_sex_tv)).setText("男");
        policy.findViewById(R.id.policyInfo_submit_bt).performClick();
        waitToast("保存成功");
        assertTrue(policy.isFinishing());
        JsonObject stored = find("policyHolders", "UserID", "101");
        assertEquals("110101199001011234", stored.get("IdCard").getAsString());
        assertEquals("M", stored.get("Sex").getAsString());
    }

    /** The unread feedback is listed from the home tile; opening one marks it read and opens its task. */
    @Test
    public void readUnreadFeedback() {
        ActivityController<MainActivity> main = Session.openMain();
        FeedbackActivity feed = Session.open(FeedbackActivity.class, Session.tapHomeItem(main, R.string.main_text_message)).get();
        ListView list = feed.findViewById(R.id.feed_lv);
        Session.waitUntil("feedback listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(feed).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        int taskId = detail.getIntExtra("taskId", 0);
        Session.waitUntil("read time stored", () -> {
            JsonArray rows = backend.table("feedbacks");
            for (int i = 0; i < rows.size(); i++) {
                JsonObject f = rows.get(i).getAsJsonObject();
                if (f.get("TaskID").getAsInt() == taskId && !f.get("ReadTime").getAsString().isEmpty()) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Members are found by keyword and a member's spending opens in a dialog. */
    @Test
    public void searchMembersAndSpending() {
        ActivityController<MainActivity> main = Session.openMain();
        VipSearchActivity vip = Session.open(VipSearchActivity.class, Session.tapPersonalItem(main, R.id.item_vip_search)).get();
        EditText key = vip.findViewById(R.id.vip_search_et);
        key.setText("陈静");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = vip.findViewById(R.id.vip_list_rv);
        Session.waitUntil("member listed", () -> list.getAdapter().getItemCount() == 1);
        WarrantyJobsTest.layout(list);
        list.getChildAt(0).findViewById(R.id.tv_expensesrecord_vipitem).performClick();
        Session.waitUntil("spending shown", () -> vip.getFragmentManager().findFragmentByTag("expensesrecordlist") != null);
    }

    /** A new member (a woman) is registered with a grade from the server; the screen closes. */
    @Test
    public void registerMember() {
        ActivityController<MainActivity> main = Session.openMain();
        VipSearchActivity vip = Session.open(VipSearchActivity.class, Session.tapPersonalItem(main, R.id.item_vip_search)).get();
        vip.findViewById(R.id.vip_add).performClick();
        VipAddActivity add = Session.open(VipAddActivity.class, shadowOf(vip).getNextStartedActivity()).get();
        Spinner grade = add.findViewById(R.id.vip_grade);
        Session.waitUntil("grades loaded", () -> grade.getAdapter().getCount() == 4);
        type(add, R.id.vip_cardNumber, "VIP0100");
        type(add, R.id.vip_name, "刘洋");
        type(add, R.id.vip_phone, "13911112222");
        RadioButton woman = add.findViewById(R.id.vip_sex_woman);
        assertEquals("女", woman.getText().toString());
        woman.performClick();
        grade.setSelection(2);
        Session.idle();
        add.findViewById(R.id.vip_submit).performClick();
        waitToast("新增会员成功");
        assertTrue(add.isFinishing());
        JsonObject m = find("members", "CardNumber", "VIP0100");
        assertEquals("刘洋", m.get("Name").getAsString());
        assertEquals("银卡会员", m.get("Grade").getAsString());
        assertEquals("女", m.get("SexStr").getAsString());
    }

    /** A member without a name is stopped by the app, one without a phone by the server; nothing is stored. */
    @Test
    public void memberWithoutNameOrPhoneIsRefused() {
        ActivityController<MainActivity> main = Session.openMain();
        VipSearchActivity vip = Session.open(VipSearchActivity.class, Session.tapPersonalItem(main, R.id.item_vip_search)).get();
        vip.findViewById(R.id.vip_add).performClick();
        VipAddActivity add = Session.open(VipAddActivity.class, shadowOf(vip).getNextStartedActivity()).get();
        Spinner grade = add.findViewById(R.id.vip_grade);
        Session.waitUntil("grades loaded", () -> grade.getAdapter().getCount() == 4);
        type(add, R.id.vip_cardNumber, "VIP0101");
        ((RadioButton) add.findViewById(R.id.vip_sex_woman)).setChecked(true);
        grade.setSelection(1);
        Session.idle();
        add.findViewById(R.id.vip_submit).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("addMember")));
        type(add, R.id.vip_name, "刘洋");
        add.findViewById(R.id.vip_submit).performClick();
        waitToast("请输入手机号");
        assertTrue(!add.isFinishing());
        assertNull(find("members", "CardNumber", "VIP0101"));
    }

    /** Scans a code on the scanner MainActivity started for the personal tab's item, and opens the screen it leads to. */
    private static Intent scanFromPersonalTab(ActivityController<MainActivity> main, int itemId, String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main.get().findViewById(R.id.bottom_main_user).performClick();
        Session.idle();
        main.get().findViewById(itemId).performClick();
        Session.idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult scanner = shadowOf(main.get()).getNextStartedActivityForResult();
        ActivityController<com.jalvilio.wkApp.ui.mipca.MipcaActivity> mipca =
                org.robolectric.Robolectric.buildActivity(com.jalvilio.wkApp.ui.mipca.MipcaActivity.class, scanner.intent).setup();
        assertTrue(((com.bingoogolapple.qrcode.core.QRCodeView) mipca.get().findViewById(R.id.zxingview)).deliverScanResult(code));
        Session.idle();
        shadowOf(main.get()).receiveResult(scanner.intent, shadowOf(mipca.get()).getResultCode(),
                shadowOf(mipca.get()).getResultIntent());
        Session.idle();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /** A scanned product code lists the service orders of that product: task 1001's row shows its customer, code, product, service and state. */
    @Test
    public void serviceProgressByProductCode() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent next = scanFromPersonalTab(main, R.id.item_production_search, "MD35GW2023001");
        com.jalvilio.wkApp.ui.ServiceProgressQueryActivity q =
                Session.open(com.jalvilio.wkApp.ui.ServiceProgressQueryActivity.class, next).get();
        RecyclerView list = q.findViewById(R.id.msg_lv);
        // one task row, plus the adapter's load-more footer
        Session.waitUntil("orders listed", () -> list.getAdapter().getItemCount() == 2);
        WarrantyJobsTest.layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        int[] ids = {R.id.buyer_name, R.id.phone, R.id.bar_code, R.id.product_brand, R.id.product_classify, R.id.product_type,
                R.id.service_classify, R.id.state_str};
        String[] shown = {"陈静", "13912340001", "MD35GW2023001", "美的", "空调", "KFR-35GW", "安装", "待完成"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    /** A code no order has shows the app's "no data" message. */
    @Test
    public void unknownProductCodeShowsNoData() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent next = scanFromPersonalTab(main, R.id.item_production_search, "XX000");
        Session.open(com.jalvilio.wkApp.ui.ServiceProgressQueryActivity.class, next);
        waitToast("暂无数据，请稍后查询");
    }

    /** A submit without a technician picked is stopped by the app; the task keeps its technician. */
    @Test
    public void assignmentNeedsATechnician() {
        SetApartActivity apart = openSetApart(openDetail(1001));
        GridView grid = apart.findViewById(R.id.setApart_gv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        apart.findViewById(R.id.setApart_submit_btn).performClick();
        assertEquals("请选择一个师傅!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("taskSetWaiter")));
        assertEquals(101, row("tasks", "ID", 1001).get("WaiterID").getAsInt());
    }

    /** Insured-person details without an id card are refused ("保存失败") and the form stays open. */
    @Test
    public void insuredPersonNeedsIdCard() {
        PolicyUserInfoActivity policy = openPolicyForm();
        type(policy, R.id.policyInfo_name_et, "张伟");
        type(policy, R.id.policyInfo_id_et, "");
        type(policy, R.id.policyInfo_mobil_et, "13800000001");
        policy.findViewById(R.id.policyInfo_submit_bt).performClick();
        waitToast("保存失败");
        assertTrue(!policy.isFinishing());
    }
}
