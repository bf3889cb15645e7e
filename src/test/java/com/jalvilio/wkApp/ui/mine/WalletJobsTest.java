package com.jalvilio.wkApp.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.common.ui.view.MoneyTicketView;
import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.mine.wallet.DistributeRecordActivity;
import com.jalvilio.wkApp.ui.mine.wallet.MineWalletActivity;
import com.jalvilio.wkApp.ui.mine.wallet.RemittanceRecordActivity;
import com.jalvilio.wkApp.ui.mine.wallet.WalletFetchActivity;
import com.jalvilio.wkApp.ui.mine.wallet.WalletFetchRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Wallet jobs of the personal tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends WithBackend {

    /** Personal tab, then the item with the given id; returns the screen MainActivity starts for it. */
    static Intent openFromPersonalTab(ActivityController<MainActivity> main, int itemId) {
        Activity a = main.get();
        a.findViewById(R.id.bottom_main_user).performClick();
        Session.idle();
        a.findViewById(itemId).performClick();
        Session.idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static ActivityController<MineWalletActivity> openWallet() {
        ActivityController<MainActivity> main = Session.openMain();
        ActivityController<MineWalletActivity> wallet =
                Session.open(MineWalletActivity.class, openFromPersonalTab(main, R.id.item_my_wallet));
        Session.waitUntil("wallet loaded", () -> "¥1280.50".equals(money(wallet.get(), R.id.money_account)));
        return wallet;
    }

    private static String money(Activity a, int id) {
        return ((MoneyTicketView) a.findViewById(id)).getText();
    }

    /** The texts a list row shows. */
    private static String shown(View row) {
        StringBuilder sb = new StringBuilder();
        if (row instanceof TextView) {
            sb.append(((TextView) row).getText()).append('|');
        } else if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                sb.append(shown(((ViewGroup) row).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static JsonObject user(Backend backend, String name) {
        JsonArray users = backend.table("users");
        for (int i = 0; i < users.size(); i++) {
            JsonObject u = users.get(i).getAsJsonObject();
            if (name.equals(u.get("UserName").getAsString())) {
                return u;
            }
        }
        throw new AssertionError("no user " + name);
    }

    /** The wallet shows both balances of the stored user, after the currency sign. */
    @Test
    public void walletShowsBothBalances() {
        ActivityController<MineWalletActivity> wallet = openWallet();
        assertEquals("¥1280.50", money(wallet.get(), R.id.money_account));
        assertEquals("¥356.20", money(wallet.get(), R.id.money_wx));
    }

    /** A withdrawal from the WeChat balance lowers the stored balance and returns the amount to the wallet. */
    @Test
    public void withdrawFromWeChatBalance() {
        ActivityController<MineWalletActivity> wallet = openWallet();
        MineWalletActivity w = wallet.get();
        w.findViewById(R.id.money_wx_container).performClick();
        w.findViewById(R.id.item_fetch).performClick();
        Intent next = shadowOf(w).getNextStartedActivityForResult().intent;
        ActivityController<WalletFetchActivity> fetch = Session.open(WalletFetchActivity.class, next);
        WalletFetchActivity f = fetch.get();
        ((EditText) f.findViewById(R.id.money_input)).setText("56.2");
        f.findViewById(R.id.btn_submit).performClick();
        Session.waitUntil("withdrawal answered", f::isFinishing);

        assertEquals(300.0, user(backend, "zhangwei").get("WxMoney").getAsDouble(), 0.001);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        shadowOf(w).receiveResult(next, Activity.RESULT_OK, shadowOf(f).getResultIntent());
        Session.idle();
        assertEquals("¥300.00", money(w, R.id.money_wx));
    }

    /** A blank amount and more than the balance are refused on the screen; nothing reaches the backend. */
    @Test
    public void withdrawInputMistakesAreRefused() {
        WalletFetchActivity f = openFetch(openWallet());
        EditText input = f.findViewById(R.id.money_input);
        input.setText("  ");
        f.findViewById(R.id.btn_submit).performClick();
        Session.idle();
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());

        input.setText("2000");
        f.findViewById(R.id.btn_submit).performClick();
        Session.idle();
        assertEquals("最多只能提现：1280.5", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests().stream().filter(r -> r.contains("action=withdraw")).count());
        assertEquals(1280.5, user(backend, "zhangwei").get("Money").getAsDouble(), 0.001);
    }

    /** The withdrawal and remittance histories list the user's records. */
    @Test
    public void withdrawalAndRemittanceHistories() {
        ActivityController<MineWalletActivity> wallet = openWallet();
        MineWalletActivity w = wallet.get();
        w.findViewById(R.id.item_fetch_record).performClick();
        ActivityController<WalletFetchRecordActivity> fetches =
                Session.open(WalletFetchRecordActivity.class, shadowOf(w).getNextStartedActivity());
        RecyclerView list = fetches.get().findViewById(R.id.recycler_view);
        Session.waitUntil("withdrawals listed", () -> list.getChildCount() > 0
                && shown(list.getChildAt(0)).contains("11月提现"));

        w.findViewById(R.id.item_remittance_record).performClick();
        ActivityController<RemittanceRecordActivity> remits =
                Session.open(RemittanceRecordActivity.class, shadowOf(w).getNextStartedActivity());
        RecyclerView list2 = remits.get().findViewById(R.id.recycler_view);
        Session.waitUntil("remittances listed", () -> list2.getChildCount() > 0
                && shown(list2.getChildAt(0)).contains("提现打款"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getTransferRecord")));
    }

    /** Distribution records: all at first, then those of the date range picked in the date dialog. */
    @Test
    public void distributionRecordsByDateRange() {
        ActivityController<MainActivity> main = Session.openMain();
        ActivityController<DistributeRecordActivity> records =
                Session.open(DistributeRecordActivity.class, openFromPersonalTab(main, R.id.item_my_distribute));
        DistributeRecordActivity a = records.get();
        TextView total = a.findViewById(R.id.txt_money_total);
        Session.waitUntil("all distributions listed", () -> "75.00".equals(total.getText().toString()));

        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        a.findViewById(R.id.start_date_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_date_year)).setValue(weekAgo.get(Calendar.YEAR));
        ((NumberPicker) dialog.findViewById(R.id.np_date_month)).setValue(weekAgo.get(Calendar.MONTH) + 1);
        NumberPicker day = dialog.findViewById(R.id.np_date_day);
        day.setMaxValue(31);
        day.setValue(weekAgo.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        a.findViewById(R.id.search_btn).performClick();
        Session.waitUntil("distributions of the last week", () -> "45.00".equals(total.getText().toString()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=getDelayTransRecord")
                && r.contains("startTime=" + weekAgo.get(Calendar.YEAR) + "-") && r.contains("endTime=&")));
    }

    private static WalletFetchActivity openFetch(ActivityController<MineWalletActivity> wallet) {
        wallet.get().findViewById(R.id.item_fetch).performClick();
        return Session.open(WalletFetchActivity.class, shadowOf(wallet.get()).getNextStartedActivityForResult().intent).get();
    }

    /** An amount that is not a number (a lone decimal point) is refused on the screen, without a crash. */
    @Test
    public void withdrawAmountThatIsNotANumberIsRefused() {
        WalletFetchActivity f = openFetch(openWallet());
        ((EditText) f.findViewById(R.id.money_input)).setText(".");
        f.findViewById(R.id.btn_submit).performClick();
        Session.idle();
        assertEquals("提现金额格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.requests().stream().filter(r -> r.contains("action=withdraw")).count());
    }
}
