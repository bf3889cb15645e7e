package com.jalvilio.wkApp.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.common.ui.view.CardItemView;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.warranty.ProductClassifyFragment;
import com.jalvilio.wkApp.ui.warranty.ProductWarrantyActivity;
import com.jalvilio.wkApp.ui.warranty.WarrantyCardInfoFragment;
import com.jalvilio.wkApp.ui.warranty.WarrantyRecordActivity;
import com.jalvilio.wkApp.ui.web.AppWebActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

/** Service cards sold, their records, the timed monthly card page. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyJobsTest extends WithBackend {

    /** Lays a list out on a tall screen, so its rows exist as views. */
    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
    }

    private static ProductWarrantyActivity openWarranty() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent next = Session.tapHomeItem(main, R.string.main_text_service_card);
        return Session.open(ProductWarrantyActivity.class, next).get();
    }

    /** Picks the first product price of the first class, and waits for the card page. */
    @SuppressWarnings("unchecked")
    private static WarrantyCardInfoFragment pickProduct(ProductWarrantyActivity w) {
        RecyclerView rv = w.getFragment(ProductClassifyFragment.class).getView().findViewById(R.id.recycler_view);
        Session.waitUntil("classes listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        List<Object> nodes = ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData();
        if (nodes.stream().noneMatch(n -> n instanceof ProductPrice)) {
            layout(rv);
            rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            Session.idle();
        }
        int price = -1;
        for (int i = 0; i < nodes.size() && price < 0; i++) {
            if (nodes.get(i) instanceof ProductPrice) {
                price = i;
            }
        }
        assertTrue("no product price listed", price >= 0);
        layout(rv);
        rv.findViewHolderForAdapterPosition(price).itemView.performClick();
        Session.waitUntil("card page shown", () -> w.getFragment(WarrantyCardInfoFragment.class) != null);
        Session.idle();
        return (WarrantyCardInfoFragment) w.getFragment(WarrantyCardInfoFragment.class);
    }

    /** Taps the row and types into its editor as the user does. */
    private static void fill(View page, int id, String text) {
        com.jalvilio.wkApp.ui.parts.PartsJobsTest.type(page.findViewById(id), text);
    }

    /** Fills the customer and product, picks the buy date and the three required photos. */
    private static void fillCard(ProductWarrantyActivity w, View page) throws Exception {
        fillCard(w, page, 3);
    }

    /** As above, with only the first {@code photos} photos picked. */
    private static void fillCard(ProductWarrantyActivity w, View page, int photos) throws Exception {
        fill(page, R.id.item_user_name, "孙丽");
        fill(page, R.id.item_user_phone, "13577778888");
        fill(page, R.id.item_address, "南京市玄武区中山路2号");
        fill(page, R.id.item_product_breed, "格力");
        fill(page, R.id.item_product_type, "KFR-35GW");
        fill(page, R.id.item_product_bar_code, "GL20261217001");
        page.findViewById(R.id.item_buy_date).performClick();
        Session.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        Session.idle();
        assertFalse(((CardItemView) page.findViewById(R.id.item_buy_date)).getDesText().isEmpty());
        pickPhotos(page, 0, photos);
    }

    /** Picks a photo for each slot from {@code from} up to, not including, {@code to}. */
    private static void pickPhotos(View page, int from, int to) throws Exception {
        RecyclerView images = page.findViewById(R.id.image_list);
        for (int i = from; i < to; i++) {
            // the picture selector ignores an opening within 800 ms (wall clock) of the last one
            Thread.sleep(850);
            layout(images);
            images.findViewHolderForAdapterPosition(i).itemView.performClick();
            Session.idle();
            assertNotNull("picture selector not opened", PictureSelectionConfig.listener);
            File photo = File.createTempFile("voucher" + i, ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
            Session.idle();
        }
    }

    private JsonObject soldTo(String phone) {
        JsonArray sold = backend.table("cardsSold");
        for (int i = 0; i < sold.size(); i++) {
            JsonObject c = sold.get(i).getAsJsonObject();
            if (phone.equals(c.get("BuyerPhone").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** A card sold for cash is stored as paid with its three photos, and the screen closes. */
    @Test
    public void sellServiceCardForCash() throws Exception {
        ProductWarrantyActivity w = openWarranty();
        View page = pickProduct(w).getView();
        fillCard(w, page);
        page.findViewById(R.id.btn_receipt_cash).performClick();
        Session.waitUntil("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject card = soldTo("13577778888");
        assertNotNull("no card stored", card);
        assertEquals(1, card.get("PayState").getAsInt());
        assertEquals(3, card.getAsJsonArray("AttachmentList").size());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(w.isFinishing());
    }

    /** A card sold by QR code shows the WeChat code and stays unpaid while the payment is not made. */
    @Test
    public void serviceCardByQrStaysUnpaid() throws Exception {
        ProductWarrantyActivity w = openWarranty();
        View page = pickProduct(w).getView();
        fillCard(w, page);
        page.findViewById(R.id.btn_receipt).performClick();
        Session.waitUntil("card stored", () -> soldTo("13577778888") != null);
        Session.waitUntil("pay result asked", () -> backend.requests().stream()
                .anyMatch(r -> r.contains("AddedValue.ashx") && r.contains("getPayResult")));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        assertEquals(0, soldTo("13577778888").get("PayState").getAsInt());
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(w.isFinishing());
    }

    /** Without the buy date the card is not sent. */
    @Test
    public void buyDateIsRequired() {
        ProductWarrantyActivity w = openWarranty();
        View page = pickProduct(w).getView();
        fill(page, R.id.item_product_breed, "格力");
        fill(page, R.id.item_product_type, "KFR-35GW");
        fill(page, R.id.item_product_bar_code, "GL20261217001");
        page.findViewById(R.id.btn_receipt_cash).performClick();
        Session.idle();
        assertEquals("请选择购机日期", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("addedValueAdd")));
    }

    /** A card the user sells for cash heads the toolbar's sale record, with its number, buyer and payment; the seeded one follows. */
    @Test
    public void listServiceCardsSold() throws Exception {
        ActivityController<MainActivity> main = Session.openMain();
        ProductWarrantyActivity w = Session.open(ProductWarrantyActivity.class, Session.tapHomeItem(main, R.string.main_text_service_card)).get();
        View page = pickProduct(w).getView();
        fillCard(w, page);
        page.findViewById(R.id.btn_receipt_cash).performClick();
        Session.waitUntil("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        w = Session.open(ProductWarrantyActivity.class, Session.tapHomeItem(main, R.string.main_text_service_card)).get();
        w.findViewById(R.id.sale_record).performClick();
        WarrantyRecordActivity records = Session.open(WarrantyRecordActivity.class, shadowOf(w).getNextStartedActivity()).get();
        RecyclerView rv = records.findViewById(R.id.recycler_view);
        Session.waitUntil("records listed", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        layout(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(soldTo("13577778888").get("CardNumber").getAsString(), ((android.widget.TextView) row.findViewById(R.id.card_num)).getText().toString());
        assertEquals("用户：孙丽 135****8888", ((android.widget.TextView) row.findViewById(R.id.user_info)).getText().toString());
        assertEquals("付款状态：已付款(现金)", ((android.widget.TextView) row.findViewById(R.id.pay_state)).getText().toString());
    }

    /** The timed monthly card tile opens its web page for the user. */
    @Test
    public void timedMonthlyCardPage() {
        ActivityController<MainActivity> main = Session.openMain();
        Intent web = Session.tapHomeItem(main, R.string.main_text_vip_card);
        assertEquals(AppWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.contains("/View/VipCard/?comId=1&userId=101"));
        AppWebActivity page = Session.open(AppWebActivity.class, web).get();
        android.webkit.WebView view = Session.findWebView(page.findViewById(R.id.web_container));
        assertNotNull("no web view", view);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }

    /** A sale stopped for a missing photo goes through once the photo is picked, with its three photos. */
    @Test
    public void sellServiceCardAfterMissingPhoto() throws Exception {
        ProductWarrantyActivity w = openWarranty();
        View page = pickProduct(w).getView();
        fillCard(w, page, 2);
        page.findViewById(R.id.btn_receipt_cash).performClick();
        Session.idle();
        assertEquals("请选择相关图片", ShadowToast.getTextOfLatestToast());
        pickPhotos(page, 2, 3);
        page.findViewById(R.id.btn_receipt_cash).performClick();
        Session.waitUntil("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, soldTo("13577778888").getAsJsonArray("AttachmentList").size());
    }
}
