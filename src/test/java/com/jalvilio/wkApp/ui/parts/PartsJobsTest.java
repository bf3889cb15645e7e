package com.jalvilio.wkApp.ui.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.frag.ApplyPage1Fragment;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.AllocateRecordActivity;
import com.jalvilio.wkApp.ui.ApplyRecordActivity;
import com.jalvilio.wkApp.ui.BOMQueryActivity;
import com.jalvilio.wkApp.ui.GetOrReturnActivity;
import com.jalvilio.wkApp.ui.LimitQuery2Activity;
import com.jalvilio.wkApp.ui.MyStocksActivity;
import com.jalvilio.wkApp.ui.TaskActivity;
import com.jalvilio.wkApp.ui.WarehouseAllottingActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Spare parts and warehouse jobs. */
@RunWith(RobolectricTestRunner.class)
public class PartsJobsTest extends WithBackend {
    private ActivityController<MainActivity> main;

    @Before
    public void openMain() {
        main = Session.openMain();
    }

    /** A task picked in TaskActivity and a part picked on the catalogue page are applied for; the form clears. */
    @Test
    public void applyForOnePart() {
        main.get().findViewById(R.id.bottom_main_apply).performClick();
        Session.idle();
        ApplyPage1Fragment page = applyPage1();
        View form = page.getView();

        form.findViewById(R.id.item_swift_number).performClick();
        ShadowActivity.IntentForResult pickTask = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(7, pickTask.requestCode);
        ActivityController<TaskActivity> tasks = Session.open(TaskActivity.class, pickTask.intent);
        ListView list = tasks.get().findViewById(R.id.task_lv);
        Session.waitUntil("tasks listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.jalvilio.wkApp.data.bean.task.Task && ((com.jalvilio.wkApp.data.bean.task.Task) item).getId() == 1001) {
                row = i;
            }
        }
        assertTrue("task 1001 listed", row > 0);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Session.idle();
        shadowOf(main.get()).receiveResult(pickTask.intent, Activity.RESULT_OK, shadowOf(tasks.get()).getResultIntent());
        Session.idle();
        assertEquals("RW2026001001", ((CardItemView) form.findViewById(R.id.item_swift_number)).getDesText());
        assertEquals("美的", ((CardItemView) form.findViewById(R.id.item_product_brand)).getDesText());

        form.findViewById(R.id.item_product_model).performClick();
        Session.pickInListDialog("KFR-35GW");
        assertEquals("KFR-35GW", ((CardItemView) form.findViewById(R.id.item_product_model)).getDesText());

        form.findViewById(R.id.item_parts_name).performClick();
        Session.pickInListDialog("配件查询");
        ShadowActivity.IntentForResult pickPart = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(17, pickPart.requestCode);
        ActivityController<PartsQueryActivity2> catalogue = Session.open(PartsQueryActivity2.class, pickPart.intent);
        WebView web = webView(catalogue.get());
        assertEquals("https://www3.partsapp.example:453/forapp1/productlist.aspx?userid=101&companyid=1&taskId=1001",
                shadowOf(web).getLastLoadedUrl());
        ((com.jalvilio.wkApp.listener.JSObj) shadowOf(web).getJavascriptInterface("jsonObj"))
                .getContent("{\"ID\":413,\"Name\":\"R32冷媒(kg)\"}");
        Session.idle();
        assertTrue(catalogue.get().isFinishing());
        shadowOf(main.get()).receiveResult(pickPart.intent, Activity.RESULT_OK, shadowOf(catalogue.get()).getResultIntent());
        Session.idle();
        assertEquals("R32冷媒(kg)", ((CardItemView) form.findViewById(R.id.item_parts_name)).getDesText());

        CardItemView num = form.findViewById(R.id.item_apply_num);
        assertEquals(InputType.TYPE_CLASS_NUMBER, type(num, "3") & InputType.TYPE_MASK_CLASS);
        assertEquals("3", num.getDesText());
        form.findViewById(R.id.parts_sure_btn).performClick();
        Session.waitUntil("application answered", () -> "申请成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject a = last(backend.table("partApplications"));
        assertEquals(413, a.get("ProductID").getAsInt());
        assertEquals(3.0, a.get("Count").getAsDouble(), 0);
        assertEquals(1001, a.get("TaskID").getAsInt());
        assertEquals("KFR-35GW", a.get("Type").getAsString());
        assertEquals("", ((CardItemView) form.findViewById(R.id.item_parts_name)).getDesText());
        assertEquals("1", ((CardItemView) form.findViewById(R.id.item_apply_num)).getDesText());
    }

    /** After a looked-up part is applied for, a part then typed by hand is applied for without the earlier part's id. */
    @Test
    public void typedPartAfterALookedUpOneCarriesNoPartId() {
        View form = pickCataloguePart("{\"ID\":413,\"Name\":\"R32冷媒(kg)\"}");
        form.findViewById(R.id.parts_sure_btn).performClick();
        Session.waitUntil("first application stored", () -> backend.table("partApplications").size() == 1);
        Session.idle();

        form.findViewById(R.id.item_parts_name).performClick();
        Session.pickInListDialog("人工输入");
        ShadowActivity.IntentForResult typed = shadowOf(main.get()).getNextStartedActivityForResult();
        com.jalvilio.wkApp.ui.input.InputActivity input = Session.open(com.jalvilio.wkApp.ui.input.InputActivity.class, typed.intent).get();
        ((TextView) input.findViewById(R.id.input_content_et)).setText("压缩机启动电容");
        input.findViewById(R.id.input_sure_btn).performClick();
        shadowOf(main.get()).receiveResult(typed.intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        Session.idle();
        form.findViewById(R.id.parts_sure_btn).performClick();
        Session.waitUntil("second application stored", () -> backend.table("partApplications").size() == 2);
        JsonObject a = last(backend.table("partApplications"));
        assertEquals(0, a.get("ProductID").getAsInt());
        assertEquals("压缩机启动电容", a.get("ProductName").getAsString());
    }

    /** The catalogue page opens from the home grid; a scan asked by the page goes back to it. */
    @Test
    public void partsCatalogueOpensAndTakesAScan() {
        Session.clickHomeItem(main, R.string.main_text_part);
        ActivityController<PartsQueryActivity2> page = Session.open(PartsQueryActivity2.class, Session.nextStarted());
        WebView web = webView(page.get());
        assertEquals("https://www3.partsapp.example:453/forapp1/productlist.aspx?userid=101&companyid=1", shadowOf(web).getLastLoadedUrl());
        assertEquals(null, shadowOf(web).getJavascriptInterface("jsonObj"));

        ((com.jalvilio.wkApp.js.JalviLioJavaScript) shadowOf(web).getJavascriptInterface("jalvilio")).scanQRCode();
        Session.idle();
        ShadowActivity.IntentForResult scan = shadowOf(page.get()).getNextStartedActivityForResult();
        assertEquals(MipcaActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(111, scan.requestCode);
        shadowOf(page.get()).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "PJ-KT-001"));
        Session.idle();
        assertEquals("javascript:QRCodeResult(\"PJ-KT-001\")", shadowOf(web).getLastEvaluatedJavascript());

        ((androidx.appcompat.widget.Toolbar) page.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_default, 0);
        assertEquals(LimitQuery2Activity.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Links of the catalogue's own host stay in the page; any other link goes to the system viewer. */
    @Test
    public void catalogueKeepsItsOwnLinks() {
        Session.clickHomeItem(main, R.string.main_text_part);
        ActivityController<PartsQueryActivity2> page = Session.open(PartsQueryActivity2.class, Session.nextStarted());
        WebView web = webView(page.get());
        String own = "https://www3.partsapp.example:453/forapp1/productdetail.aspx?id=411";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        assertEquals(null, nextScreen(page.get()));
        String other = "http://www3.partsapp.example/forapp1/productdetail.aspx?id=411";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        Intent view = nextScreen(page.get());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(other, view.getDataString());
    }

    /** The quota screen shows the credit and the parts value, and lists the recharges. */
    @Test
    public void quotaAndRechargeHistory() {
        ActivityController<LimitQuery2Activity> page = Session.open(LimitQuery2Activity.class, Session.tapPersonalItem(main, R.id.item_quota));
        TextView credit = page.get().findViewById(R.id.limit_credit_tv);
        TextView parts = page.get().findViewById(R.id.limit_parts_tv);
        RecyclerView flow = page.get().findViewById(R.id.recharge_rv);
        // 张伟's warehouse: 3x15 + 2x40 + 1x25 + 2x35 at cost
        Session.waitUntil("amounts shown", () -> "¥220.0".equals(parts.getText().toString()));
        assertEquals("¥3000.0", credit.getText().toString());
        Session.waitUntil("recharges listed", () -> flow.getAdapter().getItemCount() == 1);
    }

    /** A request for parts by mail is stored with the receiver's address. */
    @Test
    public void requestPartsByMail() {
        ActivityController<PartsActivity> page = Session.open(PartsActivity.class, Session.tapPersonalItem(main, R.id.item_parts));
        Activity a = page.get();
        type(a.findViewById(R.id.parts_remark), "两个进水阀");
        type(a.findViewById(R.id.received_name), "张伟");
        assertEquals(InputType.TYPE_CLASS_PHONE, type(a.findViewById(R.id.contact_phone), "13800000001") & InputType.TYPE_MASK_CLASS);
        type(a.findViewById(R.id.received_adress), "南京市玄武区中山路1号");
        a.findViewById(R.id.btn_commit).performClick();
        Session.waitUntil("request answered", () -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject m = last(backend.table("partMailings"));
        assertEquals(101, m.get("UserID").getAsInt());
        assertEquals("两个进水阀", m.get("parts_remark").getAsString());
        assertEquals("张伟", m.get("cnee_name").getAsString());
        assertEquals("13800000001", m.get("cnee_phone").getAsString());
        assertEquals("南京市玄武区中山路1号", m.get("cnee_address").getAsString());
    }

    /** The BOM page is the company's BomSearch page for the user. */
    @Test
    public void bomQueryPage() {
        Session.clickHomeItem(main, R.string.main_text_bom);
        ActivityController<BOMQueryActivity> page = Session.open(BOMQueryActivity.class, Session.nextStarted());
        String url = shadowOf(webView(page.get())).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://www3.service.example/forapp1/") && url.endsWith("/BomSearch.aspx?userid=101&companyid=1"));
    }

    /** My stock page is the company's MyStocks page for the user. */
    @Test
    public void myStockPage() {
        Session.clickHomeItem(main, R.string.main_text_warehouse);
        ActivityController<MyStocksActivity> page = Session.open(MyStocksActivity.class, Session.nextStarted());
        assertEquals("https://www3.service.example/forapp1/View/MyStocks.aspx?userid=101&companyid=1", shadowOf(webView(page.get())).getLastLoadedUrl());
    }

    /** The allocation records screen is still in development: it says so and switches its two tabs. */
    @Test
    public void allocationRecordsScreen() {
        ActivityController<AllocateRecordActivity> page = Session.open(AllocateRecordActivity.class, Session.tapPersonalItem(main, R.id.item_allocate));
        assertEquals("开发中", ShadowToast.getTextOfLatestToast());
        page.get().findViewById(R.id.allocate_already_btn).performClick();
        assertTrue(page.get().findViewById(R.id.allocate_already_btn).isSelected());
        assertEquals(View.GONE, page.get().findViewById(R.id.allocate_pay_layout).getVisibility());
    }

    /** A thumbnail opens the picture; ticked parts of the catalogue are applied for one request each; the toast counts them. */
    @Test
    public void batchApplyForParts() {
        View page = openApplyTab(1);
        RecyclerView rows = page.findViewById(R.id.apply3_parts_rv);
        Session.waitUntil("catalogue listed", () -> rows.getAdapter().getItemCount() == 7);
        ((TextView) page.findViewById(R.id.apply3_query_et)).setText("PJ-KT");
        page.findViewById(R.id.apply3_query_iv).performClick();
        Session.waitUntil("search narrowed", () -> rows.getAdapter().getItemCount() == 3);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_item_img).performClick();
        Intent zoom = startedByMain();
        assertEquals(com.jalvilio.wkApp.ui.image.NetImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("http://up.service.example/voucher/product/PJ-KT-001.jpg", zoom.getStringArrayListExtra("net_image_list").get(0));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_item_check).performClick();
        Session.idle();
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.count_add).performClick();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.product_item_check).performClick();
        Session.idle();
        page.findViewById(R.id.apply3_add_btn).performClick();
        Session.waitUntil("batch answered", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("，成功2条，失败0条"));
        JsonArray stored = backend.table("partApplications");
        assertEquals(2, stored.size());
        double total = 0;
        for (int i = 0; i < stored.size(); i++) {
            total += stored.get(i).getAsJsonObject().get("Count").getAsDouble();
        }
        assertEquals(3.0, total, 0);
    }

    /** The recent applications page (tab and home grid) is the company's applymine page; a task link opens it. */
    @Test
    public void recentApplications() {
        View page = openApplyTab(2);
        WebView web = Session.findWebView(page);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://www3.service.example/forapp1/page.aspx?type=applymine&comid=1&uid=101", url);
        ((com.jalvilio.wkApp.frag.ApplyPage2Fragment.MyObj) shadowOf(web).getJavascriptInterface("js")).OpenPage(1003);
        Intent detail = startedByMain();
        assertEquals(com.jalvilio.wkApp.ui.task.TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1003, detail.getIntExtra("taskId", 0));

        main.get().findViewById(R.id.bottom_main_first).performClick();
        Session.idle();
        Session.clickHomeItem(main, R.string.main_text_apply);
        ActivityController<ApplyRecordActivity> record = Session.open(ApplyRecordActivity.class, Session.nextStarted());
        WebView recordWeb = webView(record.get());
        assertEquals(url, shadowOf(recordWeb).getLastLoadedUrl());
        assertTrue(shadowOf(recordWeb).getWebViewClient().shouldOverrideUrlLoading(recordWeb, "tel:400-800-1234"));
        Intent dial = shadowOf(record.get()).getNextStartedActivity();
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    /** A transfer to the user's warehouse is listed under 领用; signing it marks it read and sets RESULT_OK. */
    @Test
    public void getAndReturnMovements() throws Exception {
        transfer(103, 401, 403, "[{\"Id\":414,\"Count\":4}]");
        Session.clickHomeItem(main, R.string.main_text_return);
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(6, started.requestCode);
        ActivityController<GetOrReturnActivity> page = Session.open(GetOrReturnActivity.class, started.intent);
        ListView list = page.get().findViewById(R.id.getorreturn_lv);
        android.widget.ListAdapter rows = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Session.waitUntil("movement listed", () -> rows.getCount() == 1);
        View row = rows.getView(0, null, list);
        assertEquals("洗衣机进水阀", ((TextView) row.findViewById(R.id.item_getorreturn_partname)).getText().toString());
        assertEquals("正品仓", ((TextView) row.findViewById(R.id.item_getorreturn_warehouseName)).getText().toString());
        row.findViewById(R.id.item_read_state_tv).performClick();
        Session.waitUntil("signed", () -> shadowOf(page.get()).getResultCode() == Activity.RESULT_OK);
        assertEquals(1, backend.table("warehouseChanges").get(0).getAsJsonObject().get("IsRead").getAsInt());
        long counts = backend.requests().stream().filter(r -> r.contains("action=getCount")).count();
        page.get().finish();
        shadowOf(main.get()).receiveResult(started.intent, Activity.RESULT_OK, null);
        Session.waitUntil("home counts reloaded", () -> backend.requests().stream().filter(r -> r.contains("action=getCount")).count() > counts);
    }

    /** Nothing received shows the empty view; type 退回 lists what left the user's warehouse, with where it went and nothing to sign. */
    @Test
    public void returnedPartsAreListedUnderReturn() throws Exception {
        transfer(101, 403, 402, "[{\"Id\":416,\"Count\":1}]");
        Session.clickHomeItem(main, R.string.main_text_return);
        GetOrReturnActivity page = Session.open(GetOrReturnActivity.class,
                shadowOf(main.get()).getNextStartedActivityForResult().intent).get();
        View empty = page.findViewById(R.id.getorreturn_null_tv);
        Session.waitUntil("nothing received", () -> empty.getVisibility() == View.VISIBLE);
        ((android.widget.Spinner) page.findViewById(R.id.getorreturn_quality_sp)).setSelection(1);
        Session.idle();
        page.findViewById(R.id.getorreturn_search_btn).performClick();
        ListView list = page.findViewById(R.id.getorreturn_lv);
        android.widget.ListAdapter rows = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Session.waitUntil("return listed", () -> rows.getCount() == 1);
        View row = rows.getView(0, null, list);
        assertEquals("加热管", ((TextView) row.findViewById(R.id.item_getorreturn_partname)).getText().toString());
        assertEquals("调入：", ((TextView) row.findViewById(R.id.item_getorreturn_warehouseType)).getText().toString());
        assertEquals("旧件仓", ((TextView) row.findViewById(R.id.item_getorreturn_warehouseName)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.item_read_state_tv).getVisibility());
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=warehouseChangeWares") && r.contains("type=return")));
    }

    /** Parts of the user's own warehouse move to the warehouse picked; the screen closes. */
    @Test
    public void transferPartsBetweenWarehouses() {
        WarehouseAllottingActivity a = openTransfer();
        pickTargetWarehouse(a, "李娜");
        addPart(a, "空调遥控器", 2);
        a.findViewById(R.id.changeorder_SubmitBtn).performClick();
        Session.waitUntil("transfer answered", () -> a.isFinishing());
        assertEquals("调拨成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1.0, stock(403, 411), 0);
        assertEquals(2.0, stock(404, 411), 0);
    }

    /** From a task's detail: the tab opens with that task; a typed part is applied for, and the task's detail reopens. */
    @Test
    public void applyingFromATaskReturnsToIt() {
        main.get().start(new Intent().putExtra("taskId", 1001), 20);
        ShadowActivity.IntentForResult opened = shadowOf(main.get()).getNextStartedActivityForResult();
        com.jalvilio.wkApp.ui.task.TaskDetailActivity detail = Session.open(com.jalvilio.wkApp.ui.task.TaskDetailActivity.class, opened.intent).get();
        Session.waitUntil("task shown", () -> detail.getTaskData() != null);
        Session.idle();
        detail.findViewById(R.id.detail_depart_btn).performClick();
        Session.idle();
        ListView more = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lsvMore);
        for (int i = 0; i < more.getAdapter().getCount(); i++) {
            if (com.jalvilio.wkApp.data.bean.task.TaskMoreAction.KEY_APPLY_PART.equals(
                    ((com.jalvilio.wkApp.data.bean.task.TaskMoreAction) more.getAdapter().getItem(i)).getKey())) {
                more.performItemClick(null, i, i);
            }
        }
        Session.idle();
        shadowOf(main.get()).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        Session.idle();
        assertTrue(main.get().findViewById(R.id.bottom_main_apply).isSelected());
        View form = applyPage1().getView();
        assertEquals("RW2026001001", ((CardItemView) form.findViewById(R.id.item_swift_number)).getDesText());

        form.findViewById(R.id.item_parts_name).performClick();
        Session.pickInListDialog("人工输入");
        ShadowActivity.IntentForResult typed = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(18, typed.requestCode);
        com.jalvilio.wkApp.ui.input.InputActivity input = Session.open(com.jalvilio.wkApp.ui.input.InputActivity.class, typed.intent).get();
        ((TextView) input.findViewById(R.id.input_content_et)).setText("压缩机启动电容");
        input.findViewById(R.id.input_sure_btn).performClick();
        shadowOf(main.get()).receiveResult(typed.intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        Session.idle();
        RecyclerView photos = form.findViewById(R.id.recycler_view);
        layOut(photos);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main.get()).getNextStartedActivityForResult();
        assertTrue(picker.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        shadowOf(main.get()).receiveResult(picker.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(
                new java.util.ArrayList<>(java.util.Collections.singletonList(photo()))));
        Session.idle();
        assertEquals(2, photos.getAdapter().getItemCount());
        form.findViewById(R.id.parts_sure_btn).performClick();
        Session.waitUntil("application answered", () -> "申请成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JsonObject a = last(backend.table("partApplications"));
        assertEquals(1001, a.get("TaskID").getAsInt());
        assertEquals("压缩机启动电容", a.get("ProductName").getAsString());
        String file = a.get("Files").getAsString();
        assertTrue(file, file.startsWith("parts_al/"));

        assertNotNull("photo not in OSS", backend.file("voucher/" + file));
        Intent back = startedByMain();
        assertEquals(com.jalvilio.wkApp.ui.task.TaskDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1001, back.getIntExtra("taskId", 0));
        assertTrue(main.get().findViewById(R.id.bottom_main_task).isSelected());
    }

    /** Without a part description nothing is sent; a type needs a brand first. */
    @Test
    public void applyFormChecksItsFields() {
        main.get().findViewById(R.id.bottom_main_apply).performClick();
        Session.idle();
        View form = applyPage1().getView();
        form.findViewById(R.id.parts_sure_btn).performClick();
        assertEquals("请填写配件描述", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.item_product_type).performClick();
        assertEquals(main.get().getString(R.string.tips_selector_product_brand), ShadowToast.getTextOfLatestToast());
        Session.idle();
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=applysubmit")));
    }

    /** A refusal of the server is shown and the form keeps what was entered, the apply button usable again. */
    @Test
    public void refusedApplicationKeepsTheForm() {
        View form = pickCataloguePart("{\"ID\":499,\"Name\":\"已下架配件\"}"); // no longer in the catalogue
        form.findViewById(R.id.parts_sure_btn).performClick();
        Session.waitUntil("refusal shown", () -> "申请失败：配件不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("已下架配件", ((CardItemView) form.findViewById(R.id.item_parts_name)).getDesText());
        assertTrue(form.findViewById(R.id.parts_sure_btn).isEnabled());
        assertEquals(0, backend.table("partApplications").size());
    }

    /** Submitting with no part ticked sends nothing. */
    @Test
    public void batchApplyNeedsATickedPart() {
        View page = openApplyTab(1);
        RecyclerView rows = page.findViewById(R.id.apply3_parts_rv);
        Session.waitUntil("catalogue listed", () -> rows.getAdapter().getItemCount() == 7);
        page.findViewById(R.id.apply3_add_btn).performClick();
        assertEquals("未选中配件！", ShadowToast.getTextOfLatestToast());
        Session.idle();
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=applywaiteradd")));
    }

    /** A request without the receiver's phone is not sent. */
    @Test
    public void mailRequestNeedsAPhone() {
        Activity a = Session.open(PartsActivity.class, Session.tapPersonalItem(main, R.id.item_parts)).get();
        type(a.findViewById(R.id.parts_remark), "两个进水阀");
        type(a.findViewById(R.id.received_name), "张伟");
        type(a.findViewById(R.id.received_adress), "南京市玄武区中山路1号");
        a.findViewById(R.id.btn_commit).performClick();
        Session.idle();
        assertEquals(a.getString(R.string.hint_input) + ((CardItemView) a.findViewById(R.id.contact_phone)).getTitle(),
                ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=partssendadd")));
        assertEquals(0, backend.table("partMailings").size());
    }

    /** A target warehouse, a part, two different warehouses and a count within the stock are required. */
    @Test
    public void transferFormChecks() {
        WarehouseAllottingActivity a = openTransfer();
        View submit = a.findViewById(R.id.changeorder_SubmitBtn);
        submit.performClick();
        assertEquals("请选择调入仓", ShadowToast.getTextOfLatestToast());
        java.util.List<String> offered = pickTargetWarehouse(a, "张伟");
        assertTrue(offered.toString(), offered.contains("旧件仓") && !offered.contains("正品仓") && !offered.contains("次品仓"));
        submit.performClick();
        assertEquals("请选择需要调拨的配件", ShadowToast.getTextOfLatestToast());
        addPart(a, "空调遥控器", 4); // 3 in stock
        assertEquals("调动数量超过库存，请检查后确认", ShadowToast.getTextOfLatestToast());
        ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.changelist_changecountEt)).setText("3");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sumbitBtn).performClick();
        Session.idle();
        submit.performClick();
        assertEquals("调出仓和调入仓不能相同", ShadowToast.getTextOfLatestToast());
        Session.idle();
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=addWarehouseChangeNew")));
    }

    /** Stock that left meanwhile makes the server refuse; its message is shown and the screen stays. */
    @Test
    public void transferRefusedWhenStockLeftMeanwhile() throws Exception {
        WarehouseAllottingActivity a = openTransfer();
        pickTargetWarehouse(a, "旧件仓");
        addPart(a, "空调遥控器", 3);
        transfer(101, 403, 404, "[{\"Id\":411,\"Count\":1}]");
        a.findViewById(R.id.changeorder_SubmitBtn).performClick();
        Session.waitUntil("refusal shown", () -> "空调遥控器库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing());
        assertEquals(2.0, stock(403, 411), 0);
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the apply form and picks the given part (the catalogue page's JSON) through the catalogue; returns the form. */
    private View pickCataloguePart(String partJson) {
        main.get().findViewById(R.id.bottom_main_apply).performClick();
        Session.idle();
        View form = applyPage1().getView();
        form.findViewById(R.id.item_parts_name).performClick();
        Session.pickInListDialog("配件查询");
        ShadowActivity.IntentForResult pickPart = shadowOf(main.get()).getNextStartedActivityForResult();
        PartsQueryActivity2 catalogue = Session.open(PartsQueryActivity2.class, pickPart.intent).get();
        ((com.jalvilio.wkApp.listener.JSObj) shadowOf(webView(catalogue)).getJavascriptInterface("jsonObj"))
                .getContent(partJson);
        Session.idle();
        shadowOf(main.get()).receiveResult(pickPart.intent, Activity.RESULT_OK, shadowOf(catalogue).getResultIntent());
        Session.idle();
        return form;
    }

    /** Opens the parts tab on the given pager page and returns that page's view. */
    private View openApplyTab(int index) {
        main.get().findViewById(R.id.bottom_main_apply).performClick();
        Session.idle();
        Fragment parts = main.get().getSupportFragmentManager().findFragmentByTag("partsFragment");
        androidx.viewpager.widget.ViewPager pager = parts.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(index, false);
        Session.idle();
        Class<?> type = index == 1 ? com.jalvilio.wkApp.frag.ApplyPage3Fragment.class : com.jalvilio.wkApp.frag.ApplyPage2Fragment.class;
        for (Fragment f : parts.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A small picture file as the picture selector would return it. */
    private static com.luck.picture.lib.entity.LocalMedia photo() {
        try {
            java.io.File f = java.io.File.createTempFile("part", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/png");
            return m;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row and types into its own editor through the keyboard's input connection; returns the editor's input type. */
    public static int type(CardItemView row, String text) {
        row.performClick();
        android.widget.EditText editor = row.getDesView();
        assertTrue("no editor to type in: " + row.getTitle(), editor.isFocused());
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection keyboard = editor.onCreateInputConnection(info);
        keyboard.setSelection(0, editor.length());
        keyboard.commitText(text, 1);
        Session.idle();
        return info.inputType;
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** Home grid 仓库调拨: the permission check passes and the transfer screen opens with the warehouses loaded. */
    private WarehouseAllottingActivity openTransfer() {
        Session.clickHomeItem(main, R.string.main_text_allotting);
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        Intent[] screen = new Intent[1];
        Session.waitUntil("transfer screen started", () -> {
            Intent i = app.getNextStartedActivity();
            while (i != null && i.getComponent() == null) { // a permission prompt
                i = app.getNextStartedActivity();
            }
            screen[0] = i;
            return i != null;
        });
        WarehouseAllottingActivity a = Session.open(WarehouseAllottingActivity.class, screen[0]).get();
        TextView from = a.findViewById(R.id.warehouse_diaochu_tv);
        Session.waitUntil("own warehouse preset", () -> "张伟".equals(from.getText().toString()));
        return a;
    }

    /** Picks the target warehouse in the app's search list; returns the names the list offered. */
    private static java.util.List<String> pickTargetWarehouse(WarehouseAllottingActivity a, String name) {
        a.findViewById(R.id.warehouse_diaoru_tv).performClick();
        Session.idle();
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("SearchList_Dialog");
        ListView lv = d.getDialog().findViewById(R.id.mListView);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            names.add(String.valueOf(lv.getAdapter().getItem(i)));
        }
        for (int i = 0; i < names.size(); i++) {
            if (name.equals(names.get(i))) {
                lv.performItemClick(null, i, i);
                Session.idle();
                return names;
            }
        }
        throw new AssertionError("no warehouse " + name);
    }

    /** Picks a part of the source warehouse in the stock dialog and confirms the count in the count dialog. */
    private static void addPart(WarehouseAllottingActivity a, String name, int count) {
        a.findViewById(R.id.warehouse_parts_search_ll).performClick();
        android.app.Dialog stock = latestDialogWith(R.id.product_itemList);
        ListView lv = stock.findViewById(R.id.product_itemList);
        Session.waitUntil("stock listed", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        int pos = -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (String.valueOf(lv.getAdapter().getItem(i)).contains(name)) {
                pos = i;
            }
        }
        assertTrue("no part " + name, pos >= 0);
        lv.performItemClick(null, pos, pos);
        Session.idle();
        android.app.Dialog counter = latestDialogWith(R.id.changelist_changecountEt);
        ((TextView) counter.findViewById(R.id.changelist_changecountEt)).setText(String.valueOf(count));
        counter.findViewById(R.id.sumbitBtn).performClick();
        Session.idle();
    }

    private static android.app.Dialog latestDialogWith(int viewId) {
        Session.waitUntil("dialog shown", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(viewId) != null;
        });
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** A transfer made elsewhere (the dispatcher's PC), straight to the stand-in. */
    private static String transfer(int userId, int fromId, int toId, String products) throws java.io.IOException {
        return com.branoto.net.HttpRequest.sendPost("https://www3.service.example/forapp1/Task.ashx?action=addWarehouseChangeNew",
                "comId=1&fromId=" + fromId + "&toId=" + toId + "&userid=" + userId + "&postscript=&time=&products=" + products);
    }

    private double stock(int warehouseId, int partId) {
        JsonArray rows = backend.table("stock");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject s = rows.get(i).getAsJsonObject();
            if (s.get("WarehouseID").getAsInt() == warehouseId && s.get("ProductID").getAsInt() == partId) {
                return s.get("Count").getAsDouble();
            }
        }
        return 0;
    }

    private ApplyPage1Fragment applyPage1() {
        Fragment parts = main.get().getSupportFragmentManager().findFragmentByTag("partsFragment");
        for (Fragment f : parts.getChildFragmentManager().getFragments()) {
            if (f instanceof ApplyPage1Fragment) {
                return (ApplyPage1Fragment) f;
            }
        }
        throw new AssertionError("no ApplyPage1Fragment");
    }

    /** The next intent the activity started, permission prompts skipped. */
    private static Intent nextScreen(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i;
    }

    /** The screen the main activity (or a fragment of it) started. */
    private Intent startedByMain() {
        Intent i = shadowOf(main.get()).getNextStartedActivity();
        return i != null ? i : Session.nextStarted();
    }

    static WebView webView(Activity a) {
        WebView w = Session.findWebView(a.getWindow().getDecorView());
        assertNotNull("no WebView", w);
        return w;
    }

    static JsonObject last(JsonArray table) {
        assertTrue("nothing stored", table.size() > 0);
        return table.get(table.size() - 1).getAsJsonObject();
    }

    /** A ticked part whose count is typed over with 0 is not applied for. */
    @Test
    public void countTypedToZeroIsNotApplied() {
        View page = openApplyTab(1);
        RecyclerView rows = page.findViewById(R.id.apply3_parts_rv);
        Session.waitUntil("catalogue listed", () -> rows.getAdapter().getItemCount() == 7);
        layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_item_check).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.product_item_check).performClick();
        Session.idle();
        layOut(rows);
        TextView count = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.count_text);
        count.setText("3");
        count.setText("0");
        page.findViewById(R.id.apply3_add_btn).performClick();
        Session.waitUntil("batch answered", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("，成功"));
        assertEquals(1, backend.table("partApplications").size());
    }
}
