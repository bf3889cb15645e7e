package com.jalvilio.wkApp.ui.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.EngineeringMachineAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the engineering machines. */
@RunWith(RobolectricTestRunner.class)
public class MachineJobsTest extends WithBackend {

    private static EngineeringMachineActivity openMachines() {
        return Session.open(EngineeringMachineActivity.class, Session.tapPersonalItem(Session.openMain(), R.id.item_engineering_machine)).get();
    }

    private static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a == null ? -1 : a.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Session.idle();
    }

    private JsonObject machine(String name) {
        JsonArray rows = backend.table("machines");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject m = rows.get(i).getAsJsonObject();
            if (name.equals(m.get("Name").getAsString())) {
                return m;
            }
        }
        return null;
    }

    /** The new machine order form, opened from the machine list's add button. */
    private static EngineeringMachineAddActivity openAddForm() {
        EngineeringMachineActivity m = openMachines();
        tap(m, R.id.machine_add_btn);
        return Session.open(EngineeringMachineAddActivity.class, shadowOf(m).getNextStartedActivity()).get();
    }

    /** The machine orders are listed; a search narrows them and an unmatched one shows the empty view. */
    @Test
    public void listAndSearchMachineOrders() {
        EngineeringMachineActivity m = openMachines();
        ListView list = m.findViewById(R.id.machine_lv);
        Session.waitUntil("orders listed", () -> rows(list) == 1);
        ((EditText) m.findViewById(R.id.machine_search_et)).setText("没有这个单位");
        tap(m, R.id.machine_search_btn);
        Session.waitUntil("empty view", () -> m.findViewById(R.id.machine_null_tv).getVisibility() == View.VISIBLE);
        ((EditText) m.findViewById(R.id.machine_search_et)).setText("万达");
        tap(m, R.id.machine_search_btn);
        Session.waitUntil("order found", () -> rows(list) == 1 && m.findViewById(R.id.machine_null_tv).getVisibility() != View.VISIBLE);
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("getEngineerList") && r.contains("query=%E4%B8%87%E8%BE%BE")
                || r.contains("getEngineerList") && r.contains("query=万达")));
    }

    /** A new machine order (owner, place, product, service) is stored and the barcode screen opens. */
    @Test
    public void addMachineOrder() {
        EngineeringMachineAddActivity add = openAddForm();

        tap(add, R.id.machine1_name_tr);
        Session.pickInListDialog("手动输入");
        Session.answerInput(add, "鼓楼医院后勤处");
        ((EditText) add.findViewById(R.id.machine1_mobile_et)).setText("02583300000");
        tap(add, R.id.machine1_city_tr);
        Session.pickInListDialog("南京市");
        tap(add, R.id.machine1_county_tr);
        Session.pickInListDialog("玄武区");
        tap(add, R.id.machine1_street_tr);
        Session.pickInListDialog("新街口街道");
        tap(add, R.id.machine1_address_tr);
        Session.answerInput(add, "中山路321号");

        tap(add, R.id.machine_product_btn);
        tap(add, R.id.machine2_property_tr);
        Session.pickInListDialog("格力");
        tap(add, R.id.machine2_type_tr);
        Session.pickInListDialog("空调");
        tap(add, R.id.machine2_product_tr);
        Session.pickInListDialog("KFR-26GW");
        tap(add, R.id.machine2_num_tr);
        Session.answerInput(add, "12");

        tap(add, R.id.machine_business_btn);
        tap(add, R.id.machine3_service_tr);
        Session.pickInListDialog("安装");
        tap(add, R.id.machine3_repair_tr);
        Session.pickInListDialog("保内");

        tap(add, R.id.machine_task_save_btn);
        Session.waitUntil("saved", () -> "保存成功，请录入条码".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = machine("鼓楼医院后勤处");
        assertNotNull("machine order not stored", stored);
        assertEquals("KFR-26GW", stored.get("ProductModelName").getAsString());
        assertEquals("新街口街道", stored.get("TownName").getAsString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the screen waits for its toast
        Session.waitUntil("barcode screen", () -> {
            Intent next = shadowOf(add).peekNextStartedActivity();
            return next != null && InnerMachineCodeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** An empty form is refused with the pages' messages (the owner's name first), and nothing is sent. */
    @Test
    public void machineOrderNeedsOwnerName() {
        EngineeringMachineAddActivity add = openAddForm();
        tap(add, R.id.machine_task_save_btn);
        assertTrue(ShadowToast.showedToast("请填写姓名"));
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("engineeringAdd")));
    }

    /** After a save refused for the empty pages, the product and business tabs open with their rows. */
    @Test
    public void tabsOpenAfterRefusedSave() {
        EngineeringMachineAddActivity add = openAddForm();
        tap(add, R.id.machine1_name_tr);
        Session.pickInListDialog("手动输入");
        Session.answerInput(add, "鼓楼医院后勤处");
        tap(add, R.id.machine_task_save_btn);
        assertTrue(ShadowToast.showedToast("请填写手机号码"));
        tap(add, R.id.machine_product_btn);
        assertTrue(add.findViewById(R.id.machine2_property_tr).isShown());
        assertEquals("", ((android.widget.TextView) add.findViewById(R.id.machine2_property_tv)).getText().toString());
        tap(add, R.id.machine_business_btn);
        assertTrue(add.findViewById(R.id.machine3_service_tr).isShown());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("engineeringAdd")));
    }

    /** The next started screen of the given class, skipping others (e.g. the permission prompt); null if none yet. */
    private static Intent startedScreen(Class<?> type) {
        for (Intent i; (i = Session.nextStarted()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Builds row 0 of the machine list as the list shows it, and taps one of its actions. */
    private static void tapRowAction(EngineeringMachineActivity m, int actionId) {
        ListView list = m.findViewById(R.id.machine_lv);
        Session.waitUntil("orders listed", () -> rows(list) >= 1);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        row.findViewById(actionId).performClick();
        Session.idle();
    }

    /** A scanned inner code (with the outer code typed) is recorded for the machine and listed. */
    @Test
    public void recordMachineBarcode() {
        EngineeringMachineActivity m = openMachines();
        tapRowAction(m, R.id.item_machine_qrcode_tv);
        InnerMachineCodeActivity codes = Session.open(InnerMachineCodeActivity.class, shadowOf(m).getNextStartedActivity()).get();
        tap(codes, R.id.innerCodeAdd);
        ShadowActivity.IntentForResult added = shadowOf(codes).getNextStartedActivityForResult();
        InnerNewCodeActivity code = Session.open(InnerNewCodeActivity.class, added.intent).get();

        tap(code, R.id.inCodeTr);
        ShadowActivity.IntentForResult scan = shadowOf(code).getNextStartedActivityForResult();
        ActivityController<com.jalvilio.wkApp.ui.mipca.EngineeringMipcaActivity> scanner =
                org.robolectric.Robolectric.buildActivity(com.jalvilio.wkApp.ui.mipca.EngineeringMipcaActivity.class, scan.intent).setup();
        assertTrue(((com.bingoogolapple.qrcode.core.QRCodeView) scanner.get().findViewById(R.id.zxingview))
                .deliverScanResult("GL26GW000123"));
        Session.idle();
        assertTrue(scanner.get().isFinishing());
        shadowOf(code).receiveResult(scan.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        Session.idle();
        assertEquals("GL26GW000123", ((EditText) code.findViewById(R.id.inCodeEt)).getText().toString());
        ((EditText) code.findViewById(R.id.outCodeEt)).setText("GLOUT000123");

        tap(code, R.id.addCodeSubmit);
        Session.waitUntil("code recorded", code::isFinishing);
        JsonObject stored = backend.table("machineCodes").get(0).getAsJsonObject();
        assertEquals("GL26GW000123", stored.get("InCode").getAsString());
        assertEquals("GLOUT000123", stored.get("OutCode").getAsString());

        shadowOf(codes).receiveResult(added.intent, shadowOf(code).getResultCode(), null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list reloads a second later
        androidx.recyclerview.widget.RecyclerView list = codes.findViewById(R.id.innerCodeRecycler);
        Session.waitUntil("code listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
    }

    /** The same inner code twice is refused with the server's message and the screen stays. */
    @Test
    public void duplicateBarcodeIsRefused() {
        EngineeringMachineActivity m = openMachines();
        tapRowAction(m, R.id.item_machine_qrcode_tv);
        InnerMachineCodeActivity codes = Session.open(InnerMachineCodeActivity.class, shadowOf(m).getNextStartedActivity()).get();
        for (int i = 0; i < 2; i++) {
            tap(codes, R.id.innerCodeAdd);
            InnerNewCodeActivity code = Session.open(InnerNewCodeActivity.class,
                    shadowOf(codes).getNextStartedActivityForResult().intent).get();
            ((EditText) code.findViewById(R.id.inCodeEt)).setText("GL26GW000999");
            tap(code, R.id.addCodeSubmit);
            Session.waitUntil("answered", () -> ShadowToast.shownToastCount() > 0 && (code.isFinishing()
                    || "条码已录入".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(i == 0, code.isFinishing());
        }
        assertEquals(1, backend.table("machineCodes").size());
    }

    /** A machine without an order gets a sales order (salesman, warehouse); a part is added on its product screen and listed with the total. */
    @Test
    public void openSalesOrderForMachine() {
        EngineeringMachineActivity m = openMachines();
        tapRowAction(m, R.id.item_machine_sellorder_tv);
        Intent[] next = new Intent[1];
        Session.waitUntil("order screen started", () -> (next[0] = startedScreen(
                com.jalvilio.wkApp.ui.EngineeringMachineOrderActivity.class)) != null);
        com.jalvilio.wkApp.ui.EngineeringMachineOrderActivity order = Session.open(
                com.jalvilio.wkApp.ui.EngineeringMachineOrderActivity.class, next[0]).get();
        android.widget.Spinner storage = order.findViewById(R.id.sellorder_storageSp);
        android.widget.Spinner salesman = order.findViewById(R.id.sellorder_SalesManSp);
        Session.waitUntil("warehouses and salesmen listed", () -> storage.getAdapter() != null && storage.getAdapter().getCount() > 0
                && salesman.getAdapter() != null && salesman.getAdapter().getCount() > 0);
        Session.idle();
        tap(order, R.id.sellorder_SubmitBtn);
        Intent[] products = new Intent[1];
        Session.waitUntil("product screen started", () -> (products[0] = startedScreen(
                com.jalvilio.wkApp.ui.EngineeringMachineAddSellOrderProductActivity.class)) != null);
        JsonObject stored = null;
        JsonArray orders = backend.table("sellOrders");
        for (int i = 0; i < orders.size(); i++) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if ("machine".equals(o.get("Kind").getAsString()) && o.get("TaskID").getAsInt() == 561) {
                stored = o;
            }
        }
        assertNotNull("no machine sales order stored", stored);
        com.jalvilio.wkApp.ui.EngineeringMachineAddSellOrderProductActivity screen = Session.open(
                com.jalvilio.wkApp.ui.EngineeringMachineAddSellOrderProductActivity.class, products[0]).get();
        com.jalvilio.wkApp.ui.sales.SalesJobsTest.addFirstProduct(screen);
        JsonObject line = com.jalvilio.wkApp.ui.sales.SalesJobsTest.last(backend.table("sellWares"));
        assertEquals(stored.get("ID").getAsInt(), line.get("OrderID").getAsInt());
        ListView rows = screen.findViewById(R.id.addproduct_List);
        Session.waitUntil("line listed", () -> rows(rows) == 1);
        double money = line.get("Count").getAsDouble() * line.get("PriceSell").getAsDouble();
        assertEquals("合计：" + money + "元", ((android.widget.TextView) screen.findViewById(R.id.add_product_moneyTv)).getText().toString());
    }
}
