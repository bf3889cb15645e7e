package com.jalvilio.wkApp.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.ui.SaleRecordActivity;
import com.jalvilio.wkApp.ui.SaleRecordDetailActivity;
import com.jalvilio.wkApp.ui.add.AddSellNewActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Sales jobs (reference jobs-2.md B12-B14): sales records, walk-in sales orders, sales orders of a task. */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private SaleRecordActivity openSaleRecords() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent next = Session.tapHomeItem(main, R.string.main_text_sales);
        return Session.open(SaleRecordActivity.class, next).get();
    }

    /** B12: the user's sales are listed, and a row opens the sale's lines. */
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

    /** B13: a walk-in sale is opened for a buyer, then a part of the user's own warehouse is added to it. */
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

    /** B14: a sales order is made for a task (salesman and warehouse), and a part is sold on it. */
    @Test
    public void salesOrderForTask() {
        com.jalvilio.wkApp.ui.task.TaskDetailActivity detail = Session.openTaskDetail(1001);
        Session.waitUntil("sales permission known", () -> RuntimeEnvironment.getApplication()
                .getSharedPreferences("common_set", 0).getInt("finished_operate", 0) == 1);
        detail.findViewById(R.id.detail_bill_btn).performClick();
        AddSellOrderActivity form = Session.open(AddSellOrderActivity.class, Session.waitStarted(AddSellOrderActivity.class)).get();
        Spinner ware = form.findViewById(R.id.sellorder_storageSp);
        Session.waitUntil("warehouses listed", () -> ware.getAdapter() != null && ware.getAdapter().getCount() == 2);
        ware.setSelection(1);
        Session.idle();
        assertEquals("张伟", ware.getSelectedItem());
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

    /** Picks the first part of the order's warehouse in the product dialog and adds one of it. */
    static void addFirstProduct(AddSellOrderProductActivity products) {
        products.findViewById(R.id.addproduct_selectBtn).performClick();
        Dialog pick = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.product_recycler) != null).findFirst().get();
        RecyclerView rv = pick.findViewById(R.id.product_recycler);
        Session.waitUntil("parts listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        clickRow(rv, 0);
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.addproduct_sumbitBtn).performClick();
        Session.waitUntil("part added", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("添加完成"));
    }

    static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, 1280);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Session.idle();
    }

    static JsonObject last(JsonArray rows) {
        assertTrue("no rows", rows.size() > 0);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }
}
