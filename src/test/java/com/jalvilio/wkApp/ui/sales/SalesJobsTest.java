package com.jalvilio.wkApp.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.SaleRecordActivity;
import com.jalvilio.wkApp.ui.SaleRecordDetailActivity;
import com.jalvilio.wkApp.ui.add.AddSellNewActivity;
import com.jalvilio.wkApp.ui.add.AddChangeActivity;
import com.jalvilio.wkApp.ui.add.AddChangeProductActivity;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.myprinter.WorkThread;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import com.jalvilio.wkApp.ui.add.AddSellOrderActivity;
import org.robolectric.RuntimeEnvironment;
import com.jalvilio.wkApp.ui.add.AddSellOrderProduct2Activity;
import com.jalvilio.wkApp.ui.add.AddSellOrderProductActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sales jobs: sales records, walk-in sales orders, sales orders of a task. */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest extends WithBackend {

    private SaleRecordActivity openSaleRecords() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent next = Session.tapHomeItem(main, R.string.main_text_sales);
        return Session.open(SaleRecordActivity.class, next).get();
    }

    /** The walk-in sale form, opened from the sales records' add button, with its warehouses loaded. */
    /** Opens task 1001's sales order form with the user's own warehouse (张伟) chosen. */
    private AddSellOrderActivity openTaskSalesOrderForm() {
        com.jalvilio.wkApp.ui.task.TaskDetailActivity detail = Session.openTaskDetail(1001);
        Session.waitUntil("sales permission known", () -> RuntimeEnvironment.getApplication()
                .getSharedPreferences("common_set", 0).getInt("finished_operate", 0) == 1);
        detail.findViewById(R.id.detail_bill_btn).performClick();
        AddSellOrderActivity form = Session.open(AddSellOrderActivity.class, Session.waitStarted(AddSellOrderActivity.class)).get();
        Spinner ware = form.findViewById(R.id.sellorder_storageSp);
        Session.waitUntil("warehouses listed", () -> ware.getAdapter() != null && ware.getAdapter().getCount() == 2);
        ware.setSelection(1);
        Session.idle();
        return form;
    }

    private AddSellNewActivity openWalkInForm() {
        openSaleRecords().findViewById(R.id.sale_add).performClick();
        AddSellNewActivity form = Session.open(AddSellNewActivity.class, Session.waitStarted(AddSellNewActivity.class)).get();
        Spinner ware = form.findViewById(R.id.sellorder_storageSp);
        Session.waitUntil("lists loaded", () -> ware.getAdapter() != null);
        return form;
    }

    /** The user's sales are listed, and a row opens the sale's lines. */
    @Test
    public void saleRecordsAndDetail() {
        SaleRecordActivity records = openSaleRecords();
        ListView list = records.findViewById(R.id.sale_lv);
        Session.waitUntil("sales listed", () -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        list.performItemClick(null, 1, 1);
        Intent detailIntent = Session.waitStarted(SaleRecordDetailActivity.class);
        SaleRecordDetailActivity detail = Session.open(SaleRecordDetailActivity.class, detailIntent).get();
        ListView lines = detail.findViewById(R.id.detail_part_lv);
        Session.waitUntil("lines listed", () -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1);
    }

    /** A walk-in sale made from the sales records' add button is listed there when the form closes. */
    @Test
    public void newWalkInSaleIsListedOnReturn() {
        SaleRecordActivity records = openSaleRecords();
        ListView list = records.findViewById(R.id.sale_lv);
        Session.waitUntil("sales listed", () -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        records.findViewById(R.id.sale_add).performClick();
        Intent add = Session.waitStarted(AddSellNewActivity.class);
        AddSellNewActivity form = Session.open(AddSellNewActivity.class, add).get();
        Spinner ware = form.findViewById(R.id.sellorder_storageSp);
        Session.waitUntil("lists loaded", () -> ware.getAdapter() != null);
        ((EditText) form.findViewById(R.id.custom_name)).setText("王五");
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        Session.waitStarted(AddSellOrderProduct2Activity.class);
        shadowOf(records).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Session.waitUntil("new sale listed",
                () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
    }

    /** A walk-in sale is opened for a buyer, then a part of the user's own warehouse is added to it. */
    @Test
    public void walkInSalesOrder() {
        SaleRecordActivity records = openSaleRecords();
        records.findViewById(R.id.sale_add).performClick();
        AddSellNewActivity form = Session.open(AddSellNewActivity.class, Session.waitStarted(AddSellNewActivity.class)).get();
        Spinner ware = form.findViewById(R.id.sellorder_storageSp);
        Spinner man = form.findViewById(R.id.sellorder_SalesManSp);
        Session.waitUntil("lists loaded", () -> ware.getAdapter() != null && man.getAdapter() != null);
        assertEquals("张伟", ware.getSelectedItem());
        ((EditText) form.findViewById(R.id.custom_name)).setText("王五");
        ((EditText) form.findViewById(R.id.custom_phone)).setText("13900000022");
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        Intent next = Session.waitStarted(AddSellOrderProduct2Activity.class);
        JsonObject order = last(backend.table("sellOrders"));
        assertEquals("王五", order.get("BuyerName").getAsString());
        assertEquals("张伟", order.get("Warehouse").getAsString());

        AddSellOrderProductActivity products = Session.open(AddSellOrderProduct2Activity.class, next).get();
        addFirstProduct(products);
        JsonObject line = last(backend.table("sellWares"));
        assertEquals(order.get("ID").getAsInt(), line.get("OrderID").getAsInt());
        ListView rows = products.findViewById(R.id.addproduct_List);
        Session.waitUntil("line listed", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
    }

    /** A sales order is made for a task (salesman and warehouse), and a part is sold on it. */
    @Test
    public void salesOrderForTask() {
        AddSellOrderActivity form = openTaskSalesOrderForm();
        assertEquals("张伟", ((Spinner) form.findViewById(R.id.sellorder_storageSp)).getSelectedItem());
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        AddSellOrderProductActivity products = Session.open(AddSellOrderProductActivity.class,
                Session.waitStarted(AddSellOrderProductActivity.class)).get();
        JsonObject order = last(backend.table("sellOrders"));
        assertEquals(1001, order.get("TaskID").getAsInt());
        assertEquals("张伟", order.get("Warehouse").getAsString());
        addFirstProduct(products);
        TextView total = products.findViewById(R.id.add_product_moneyTv);
        Session.waitUntil("total shown", () -> !"合计：0.0元".equals(total.getText().toString()));
        assertEquals("合计：" + last(backend.table("sellOrders")).get("Money").getAsDouble() + "元", total.getText().toString());
    }

    /** With other warehouses allowed, the target stays open to choose even when the company settings arrive after the warehouses. */
    @Test
    public void changeOrderTargetOpenWhenSettingsArriveLate() throws Exception {
        java.lang.reflect.Field serverField = backend.getClass().getDeclaredField("server");
        serverField.setAccessible(true);
        Object server = serverField.get(backend);
        java.lang.reflect.Field handlerField = server.getClass().getDeclaredField("handler");
        handlerField.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.function.Function<Object, Object> served = (java.util.function.Function<Object, Object>) handlerField.get(server);
        // the company settings answer 1.5 s late, after the warehouses
        handlerField.set(server, (java.util.function.Function<Object, Object>) r -> {
            if (r.toString().contains("action=getcompanyset")) {
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            return served.apply(r);
        });
        Spinner to = openChangeForm(1001).findViewById(R.id.changeorder_toWareSp);
        assertTrue(to.isEnabled());
    }

    /** A change order is made for a task (own warehouse → 次品仓); a part is added, its barcode scanned, and the order printed. */
    @Test
    public void changeOrderForTask() {
        AddChangeProductActivity products = openNewChangeOrder(1001).get();
        JsonObject order = last(backend.table("changeOrders"));
        assertEquals("张伟", order.get("FromName").getAsString());
        assertEquals("次品仓", order.get("ToName").getAsString());

        addFirstChangePart(products);
        JsonObject line = last(backend.table("changeWares"));
        assertEquals(order.get("ID").getAsInt(), line.get("ChangeID").getAsInt());

        RecyclerView rows = products.findViewById(R.id.changeProduct_List);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        rowView(rows, 0).findViewById(R.id.change_list_item_scan).performClick();
        Intent scan = Session.waitStarted(com.jalvilio.wkApp.ui.mipca.MipcaActivity.class);
        shadowOf(products).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("result", "SN-0001"));
        Session.waitUntil("barcode stored", () -> "SN-0001".equals(last(backend.table("changeWares")).get("BarCode").getAsString()));

        products.findViewById(R.id.print_btn).performClick(); // the first press starts the printer service
        ServiceController<WorkService> printer = Robolectric.buildService(WorkService.class).create();
        try {
            android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
            WorkService.workThread.connectBt("00:11:22:33:44:55"); // a printer paired earlier
            WorkThread.SENT.clear();
            products.findViewById(R.id.print_btn).performClick();
            Session.waitUntil("printed", () -> !WorkThread.SENT.isEmpty());
            Session.waitUntil("print counted", () -> backend.requests().stream()
                    .anyMatch(r -> r.contains("action=updateBloothPrintCount") && r.contains("taskId=1001")));
        } finally {
            printer.destroy();
        }
    }

    /** A walk-in sale without a buyer is refused, and no order is made. */
    @Test
    public void walkInOrderNeedsABuyer() {
        AddSellNewActivity form = openWalkInForm();
        int before = backend.table("sellOrders").size();
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        Session.waitUntil("refused", () -> "新增销售开单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.table("sellOrders").size());
        assertTrue(!form.isFinishing());
    }

    /** Deleting a line of a sales order puts its part back into the order's warehouse. */
    @Test
    public void deletingASaleLinePutsTheStockBack() {
        AddSellNewActivity form = openWalkInForm();
        ((EditText) form.findViewById(R.id.custom_name)).setText("王五");
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        AddSellOrderProductActivity products = Session.open(AddSellOrderProduct2Activity.class,
                Session.waitStarted(AddSellOrderProduct2Activity.class)).get();
        double stock = stock(403, 411);
        addFirstProduct(products);
        assertEquals(stock - 1, stock(403, 411), 0.001);
        ListView rows = products.findViewById(R.id.addproduct_List);
        Session.waitUntil("line listed", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the double-tap guard
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.product_list_del).performClick();
        Session.waitUntil("line removed", () -> rows.getAdapter().getCount() == 0);
        assertEquals(stock, stock(403, 411), 0.001);
        assertEquals(1, backend.table("sellWares").size()); // only the seeded sale's line is left
    }

    /** A change line is deleted (its part goes back to the technician's warehouse); a count above the stock is refused. */
    @Test
    public void changeLineDeleteAndStockLimit() {
        AddChangeProductActivity products = openNewChangeOrder(1002).get();
        double stock = stock(403, 411);
        addFirstChangePart(products);
        assertEquals(stock - 1, stock(403, 411), 0.001);
        RecyclerView rows = products.findViewById(R.id.changeProduct_List);
        rowView(rows, 0).findViewById(R.id.change_list_item_DelTv).performClick();
        Session.waitUntil("line removed", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); // the list reloads a second later
            return rows.getAdapter().getItemCount() == 0;
        });
        assertEquals(stock, stock(403, 411), 0.001);

        products.findViewById(R.id.changeProduct_selectBtn).performClick();
        Dialog pick = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.product_recycler) != null).findFirst().get();
        RecyclerView rv = pick.findViewById(R.id.product_recycler);
        Session.waitUntil("parts listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0);
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.changelist_changecountEt)).setText("99");
        count.findViewById(R.id.changelist_sumbitBtn).performClick();
        Session.waitUntil("refused", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return "库存数量不足".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(0, backend.table("changeWares").size());
        assertEquals(stock, stock(403, 411), 0.001);
    }

    /** Leaving a change order right after deleting a line, while its list is about to reload, does not crash the app. */
    @Test
    public void leavingAChangeOrderWhileItReloads() {
        ActivityController<AddChangeProductActivity> order = openNewChangeOrder(1002);
        AddChangeProductActivity products = order.get();
        addFirstChangePart(products);
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e); // a worker's crash would end the app
        try {
            rowView(products.findViewById(R.id.changeProduct_List), 0).findViewById(R.id.change_list_item_DelTv).performClick();
            Session.waitUntil("line deleted", () -> backend.table("changeWares").size() == 0);
            products.findViewById(R.id.changeproduct_home_iv).performClick();
            order.pause().stop().destroy();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the reload's second
            Session.settle(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
        }
        assertNull(String.valueOf(crash[0]), crash[0]);
    }

    private double stock(int warehouseId, int productId) {
        for (com.google.gson.JsonElement e : backend.table("stock")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("WarehouseID").getAsInt() == warehouseId && s.get("ProductID").getAsInt() == productId) {
                return s.get("Count").getAsDouble();
            }
        }
        return 0;
    }

    private ActivityController<AddChangeProductActivity> openNewChangeOrder(int taskId) {
        AddChangeActivity form = openChangeForm(taskId);
        Session.idle();
        form.findViewById(R.id.changeorder_SubmitBtn).performClick();
        return Session.open(AddChangeProductActivity.class, Session.waitStarted(AddChangeProductActivity.class));
    }

    /** Opens the task's change order form from its detail, once the warehouses are listed. */
    private AddChangeActivity openChangeForm(int taskId) {
        com.jalvilio.wkApp.ui.task.TaskDetailActivity detail = Session.openTaskDetail(taskId);
        Session.waitUntil("parts permission known", () -> RuntimeEnvironment.getApplication()
                .getSharedPreferences("common_set", 0).getInt("finished_operate", 0) == 1);
        detail.findViewById(R.id.detail_part_btn).performClick();
        AddChangeActivity form = Session.open(AddChangeActivity.class, Session.waitStarted(AddChangeActivity.class)).get();
        Spinner to = form.findViewById(R.id.changeorder_toWareSp);
        Session.waitUntil("warehouses listed", () -> to.getAdapter() != null);
        return form;
    }

    private static void addFirstChangePart(AddChangeProductActivity products) {
        products.findViewById(R.id.changeProduct_selectBtn).performClick();
        Dialog pick = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.product_recycler) != null).findFirst().get();
        RecyclerView rv = pick.findViewById(R.id.product_recycler);
        Session.waitUntil("parts listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.changelist_sumbitBtn).performClick();
        Session.waitUntil("part added", () -> { // the dialog answers a second after the reply
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("调拨完成");
        });
        RecyclerView rows = products.findViewById(R.id.changeProduct_List);
        Session.waitUntil("line listed", () -> rows.getAdapter().getItemCount() == 1);
    }

    static View rowView(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the first part of the order's warehouse in the product dialog and adds one of it. */
    public static void addFirstProduct(AddSellOrderProductActivity products) {
        addFirstProduct(products, null);
    }

    /** Adds the first listed part; a remark, when given, is typed into the add dialog first. */
    static void addFirstProduct(AddSellOrderProductActivity products, String remark) {
        products.findViewById(R.id.addproduct_selectBtn).performClick();
        Dialog pick = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.product_recycler) != null).findFirst().get();
        RecyclerView rv = pick.findViewById(R.id.product_recycler);
        Session.waitUntil("parts listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0);
        Dialog add = ShadowDialog.getLatestDialog();
        if (remark != null) {
            ((EditText) add.findViewById(R.id.addproduct_remarkEt)).setText(remark);
        }
        add.findViewById(R.id.addproduct_sumbitBtn).performClick();
        Session.waitUntil("part added", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("添加完成"));
    }

    static void clickRow(RecyclerView rv, int position) {
        rowView(rv, position).performClick();
        Session.idle();
    }

    public static JsonObject last(JsonArray rows) {
        assertTrue("no rows", rows.size() > 0);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** The date picked on the sales order form is the date the order is made with. */
    @Test
    public void salesOrderTakesThePickedDate() {
        AddSellOrderActivity form = openTaskSalesOrderForm();
        form.findViewById(R.id.sellorder_DateTv).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, 2, 15);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Session.idle();
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        Session.waitStarted(AddSellOrderProductActivity.class);
        assertEquals("2024-03-15T00:00:00", last(backend.table("sellOrders")).get("Time").getAsString());
    }

    /** The remark typed for a sold part reaches the backend whole, "&" included. */
    @Test
    public void saleLineRemarkWithAmpersandIsStoredWhole() {
        AddSellNewActivity form = openWalkInForm();
        ((EditText) form.findViewById(R.id.custom_name)).setText("王五");
        ((EditText) form.findViewById(R.id.custom_phone)).setText("13900000022");
        form.findViewById(R.id.sellorder_SubmitBtn).performClick();
        AddSellOrderProductActivity products = Session.open(AddSellOrderProduct2Activity.class,
                Session.waitStarted(AddSellOrderProduct2Activity.class)).get();
        addFirstProduct(products, "螺丝&垫片");
        assertEquals("螺丝&垫片", last(backend.table("sellWares")).get("Postscript").getAsString());
    }
}
