package com.jalvilio.wkApp.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.CollectActivity;
import com.jalvilio.wkApp.ui.MoneyRecordActivity;
import com.jalvilio.wkApp.ui.pay.GetPayActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.wxapi.WXPayEntryActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Receipts and payment collection. No payment passes that a stand-in didn't make. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends WithBackend {

    /** This month's receipts are listed, and 统计 sums cash apart from online payments. */
    @Test
    public void receiptsOfTheMonthAndTheirSums() {
        ActivityController<MainActivity> main = Session.openMain();
        MoneyRecordActivity records = Session.open(MoneyRecordActivity.class,
                Session.tapHomeItem(main, R.string.main_text_receipts)).get();
        ListView list = records.findViewById(R.id.moneyrecord_lv);
        Session.waitUntil("receipts listed", () -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        records.findViewById(R.id.moneyrecord_collect_tv).performClick();
        CollectActivity sums = Session.open(CollectActivity.class, Session.waitStarted(CollectActivity.class)).get();
        assertEquals("200.0", text(sums, R.id.account_totalmoney_tv));
        assertEquals("120.0", text(sums, R.id.cash_tv));
        assertEquals("80.0", text(sums, R.id.payOnline_tv));
    }

    /** Cash collected for a task is recorded, and the task list opens. */
    @Test
    public void collectCash() {
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "现金");
        submit(pay, "150");
        waitToast("提交成功");
        JsonObject r = last(backend.table("payRecords"));
        assertEquals("1001", r.get("TaskID").getAsString());
        assertEquals("现金", r.get("Action").getAsString());
        assertEquals(150.0, r.get("Money").getAsDouble(), 0.001);
        Intent next = Session.waitStarted(MainActivity.class);
        assertEquals("task_list", next.getStringExtra("pages"));
        assertTrue(pay.isFinishing());
    }

    /** Paying from the technician's balance takes the amount off it and records the payment. */
    @Test
    public void collectFromBalance() {
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "余额");
        TextView balance = pay.findViewById(R.id.btn_pay_sur_text);
        Session.waitUntil("balance shown", () -> "当前余额：1280.5元".equals(balance.getText().toString()));
        submit(pay, "50");
        waitToast("支付成功，支付金额50元");
        assertEquals(1230.5, user(101).get("Money").getAsDouble(), 0.001);
        assertEquals("余额", last(backend.table("payRecords")).get("Action").getAsString());
    }

    /** An amount above the balance can't be submitted on the balance tab. */
    @Test
    public void balanceTabRefusesMoreThanTheBalance() {
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "余额");
        TextView balance = pay.findViewById(R.id.btn_pay_sur_text);
        Session.waitUntil("balance shown", () -> "当前余额：1280.5元".equals(balance.getText().toString()));
        ((EditText) pay.findViewById(R.id.et_task_money)).setText("5000");
        Session.idle();
        assertFalse(pay.findViewById(R.id.btn_get_money_submit).isEnabled());
        pay.findViewById(R.id.btn_get_money_submit).performClick();
        Session.idle();
        assertEquals(1280.5, user(101).get("Money").getAsDouble(), 0.001);
        assertEquals(0, backend.table("balancePayments").size());
    }

    /** The balance refresh icon reloads the balance and the amount shown, and pays nothing. */
    @Test
    public void balanceRefreshPaysNothing() {
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "余额");
        TextView balance = pay.findViewById(R.id.btn_pay_sur_text);
        Session.waitUntil("balance shown", () -> "当前余额：1280.5元".equals(balance.getText().toString()));
        ((EditText) pay.findViewById(R.id.et_task_money)).setText("50");
        page(pay).findViewById(R.id.pay_sur_refresh).performClick();
        TextView amount = pay.findViewById(R.id.btn_pay_sur_tv);
        Session.waitUntil("amount shown", () -> "支付金额：50元".equals(amount.getText().toString()));
        Session.settle(1000);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=balance")));
        assertEquals(1280.5, user(101).get("Money").getAsDouble(), 0.001);
        assertFalse(pay.isFinishing());
    }

    /** An enterprise payment is recorded for the task. */
    @Test
    public void collectByEnterprise() {
        GetPayActivity pay = openPay(1002);
        selectTab(pay, "企业付");
        submit(pay, "60");
        waitToast("收款成功");
        JsonObject r = last(backend.table("payRecords"));
        assertEquals("1002", r.get("TaskID").getAsString());
        assertEquals("企业付", r.get("Action").getAsString());
    }

    /** The QR code of the WeChat tab: the payment service stand-in makes none, so nothing is paid. */
    @Test
    public void qrCodeIsNotPaid() {
        int before = backend.table("payRecords").size();
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "微信");
        ((EditText) pay.findViewById(R.id.et_task_money)).setText("30");
        page(pay).findViewById(R.id.btn_get_pay_p2_qrCode).performClick();
        waitToast("暂不支持在线收款");
        assertEquals(View.GONE, page(pay).findViewById(R.id.iv_get_pay_p2).getVisibility());
        assertEquals(before, backend.table("payRecords").size());
    }

    /** WeChat app pay goes to the WeChat stand-in, which is not installed: no request is sent and nothing is paid. */
    @Test
    public void weChatAppPayIsNotPaid() {
        int before = backend.table("payRecords").size();
        GetPayActivity pay = openPay(1001, () -> { // a company that allows WeChat app pay
            MMKV settings = MMKV.mmkvWithID("app_setting");
            Session.waitUntil("company set stored", () -> settings.decodeString("company_set", "").contains("EngineerWxPay"));
            settings.encode("company_set", settings.decodeString("company_set").replace("\"EngineerWxPay\":false", "\"EngineerWxPay\":true"));
        });
        selectTab(pay, "微信");
        View self = page(pay).findViewById(R.id.btn_get_pay_p2_self);
        assertEquals(View.VISIBLE, self.getVisibility());
        ((EditText) pay.findViewById(R.id.et_task_money)).setText("30");
        self.performClick();
        waitToast("没有安装微信");
        assertTrue(WXAPIFactory.SENT.isEmpty());
        assertEquals(before, backend.table("payRecords").size());
    }

    /** WeChat's callback screen: the stand-in delivers no answer, and an answer other than a paid one is shown as a failure. */
    @Test
    public void weChatCallbackNeverCountsAsPaid() {
        GetPayActivity pay = openPay(1001);
        Session.waitUntil("records loaded", () -> backend.requests().stream().anyMatch(r -> r.contains("action=PayRecord")));
        long loads = backend.requests().stream().filter(r -> r.contains("action=PayRecord")).count();
        WXPayEntryActivity entry = org.robolectric.Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        Session.idle();
        assertTrue("the stand-in made no answer", !entry.isFinishing());
        entry.onResp(new com.tencent.mm.sdk.modelbase.BaseResp() { // an answer of an unknown type (not a payment)
            @Override
            public int getType() {
                return 0;
            }
        });
        Session.idle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(loads, backend.requests().stream().filter(r -> r.contains("action=PayRecord")).count());
        assertTrue(!pay.isFinishing());
    }

    /** Another task is picked from the task list (TaskActivity, request 300), and the payment goes to it. */
    @Test
    public void switchTaskThenCollect() {
        GetPayActivity pay = openPay(1001);
        pay.findViewById(R.id.tv_taskId).performClick();
        Intent pick = Session.waitStarted(com.jalvilio.wkApp.ui.TaskActivity.class);
        com.jalvilio.wkApp.ui.TaskActivity tasks = Session.open(com.jalvilio.wkApp.ui.TaskActivity.class, pick).get();
        ListView list = tasks.findViewById(R.id.task_lv);
        int[] row = {-1};
        Session.waitUntil("task 1003 listed", () -> {
            if (list == null || list.getAdapter() == null) {
                return false;
            }
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof com.jalvilio.wkApp.data.bean.task.Task
                        && ((com.jalvilio.wkApp.data.bean.task.Task) item).getId() == 1003) {
                    row[0] = i;
                    return true;
                }
            }
            return false;
        });
        list.performItemClick(list.getAdapter().getView(row[0], null, list), row[0], row[0]);
        Session.waitUntil("task picked", tasks::isFinishing);
        shadowOf(pay).receiveResult(pick, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        Session.idle();
        selectTab(pay, "现金");
        submit(pay, "40");
        waitToast("提交成功");
        assertEquals("1003", last(backend.table("payRecords")).get("TaskID").getAsString());
    }

    /** An empty amount is refused before anything is sent. */
    @Test
    public void emptyAmountIsRefused() {
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "现金");
        ((EditText) pay.findViewById(R.id.et_task_money)).setText("");
        pay.findViewById(R.id.btn_get_money_submit).performClick();
        Session.idle();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=onlinePay")));
    }

    private GetPayActivity openPay(int taskId) {
        return openPay(taskId, () -> { });
    }

    private GetPayActivity openPay(int taskId, Runnable beforeTap) {
        TaskDetailActivity detail = Session.openTaskDetail(taskId);
        beforeTap.run();
        detail.findViewById(R.id.detail_money_btn).performClick();
        GetPayActivity pay = Session.open(GetPayActivity.class, Session.waitStarted(GetPayActivity.class)).get();
        Session.waitUntil("task shown", () -> pay.findViewById(R.id.ll_hide).getVisibility() == View.VISIBLE);
        return pay;
    }

    private static void selectTab(GetPayActivity pay, String name) {
        SmartTabLayout tabs = pay.findViewById(R.id.tab_layout);
        androidx.viewpager.widget.ViewPager pager = pay.findViewById(R.id.vp_get_money);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View tab = tabs.getTabAt(i);
            if (tab instanceof TextView && name.contentEquals(((TextView) tab).getText())) {
                tab.performClick();
                Session.idle();
                assertEquals(i, pager.getCurrentItem());
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    private static View page(GetPayActivity pay) {
        androidx.viewpager.widget.ViewPager pager = pay.findViewById(R.id.vp_get_money);
        SmartTabLayout tabs = pay.findViewById(R.id.tab_layout);
        String name = ((TextView) tabs.getTabAt(pager.getCurrentItem())).getText().toString();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (name.equals(pager.getChildAt(i).getTag())) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("page " + name + " not shown");
    }

    private static void submit(GetPayActivity pay, String money) {
        ((EditText) pay.findViewById(R.id.et_task_money)).setText(money);
        Session.idle();
        pay.findViewById(R.id.btn_get_money_submit).performClick();
        Session.idle();
    }

    private static void waitToast(String text) {
        Session.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private JsonObject user(int id) {
        JsonArray users = backend.table("users");
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getAsJsonObject().get("ID").getAsInt() == id) {
                return users.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    private static JsonObject last(JsonArray rows) {
        assertTrue("no rows", rows.size() > 0);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Receipts with cents are summed as money: 0.1 and 0.2 in cash show as 0.3. */
    @Test
    public void receiptSumsKeepTheirCents() {
        java.util.ArrayList<com.jalvilio.wkApp.data.bean.FlowMoney> flows = new java.util.ArrayList<>();
        for (double money : new double[]{0.1, 0.2}) {
            com.jalvilio.wkApp.data.bean.FlowMoney f = new com.jalvilio.wkApp.data.bean.FlowMoney();
            f.setAction("现金");
            f.setMoney(money);
            flows.add(f);
        }
        CollectActivity sums = Session.open(CollectActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                CollectActivity.class).putExtra("flowMoney", flows)).get();
        assertEquals("0.3", text(sums, R.id.cash_tv));
        assertEquals("0.3", text(sums, R.id.account_totalmoney_tv));
    }

    /** An amount that is not a number (a lone decimal point) doesn't crash the screen and can't be submitted. */
    @Test
    public void amountThatIsNotANumberIsNotSubmitted() {
        int before = backend.table("payRecords").size();
        GetPayActivity pay = openPay(1001);
        selectTab(pay, "现金");
        submit(pay, ".");
        assertFalse(pay.findViewById(R.id.btn_get_money_submit).isEnabled());
        assertEquals(before, backend.table("payRecords").size());
    }
}
