package com.jalvilio.wkApp.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.ElecManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer products registered in the electronic archive. */
@RunWith(RobolectricTestRunner.class)
public class ElecJobsTest extends WithBackend {

    private static ElecManagerActivity openElec() {
        return Session.open(ElecManagerActivity.class, Session.tapPersonalItem(Session.openMain(), R.id.item_elec)).get();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Session.idle();
    }

    private static void select(Spinner s, String text) {
        Session.waitUntil("spinner lists " + text, () -> index(s.getAdapter(), text) >= 0);
        s.setSelection(index(s.getAdapter(), text));
        Session.idle();
    }

    private static int index(SpinnerAdapter a, String text) {
        if (a == null) {
            return -1;
        }
        for (int i = 0; i < a.getCount(); i++) {
            if (text.equals(String.valueOf(a.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the buyer page: name typed, mobile, city/district/town from the server, address. */
    private static void fillBuyer(ElecManagerActivity e) {
        tap(e, R.id.elec1_name_tr);
        Session.pickInListDialog("手动输入");
        Session.answerInput(e, "吴刚");
        tap(e, R.id.elec1_mobile_tr);
        Session.answerInput(e, "13655554444");
        tap(e, R.id.elec1_city_tr);
        Session.pickInListDialog("南京市");
        tap(e, R.id.elec1_county_tr);
        Session.pickInListDialog("玄武区");
        tap(e, R.id.elec1_street_tr);
        Session.pickInListDialog("新街口街道");
        tap(e, R.id.elec1_address_tr);
        Session.answerInput(e, "中山路1号");
        tap(e, R.id.elec_next_btn);
    }

    /** A buyer and one product (brand and class from the server) are stored; the screen closes. */
    @Test
    public void registerCustomerProducts() {
        ElecManagerActivity e = openElec();
        fillBuyer(e);
        tap(e, R.id.elec2_add_ll);
        Dialog product = ShadowDialog.getLatestDialog();
        select(product.findViewById(R.id.dialog_manger_property), "格力");
        select(product.findViewById(R.id.dialog_manger_type), "空调");
        product.findViewById(R.id.btn_OK).performClick();
        Session.idle();
        tap(e, R.id.elec_next_btn);
        Session.waitUntil("screen closed", e::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonArray kept = backend.table("households");
        assertEquals(1, kept.size());
        JsonObject p = kept.get(0).getAsJsonObject();
        assertEquals("格力", p.get("ProductBreed").getAsString());
        assertEquals("吴刚", p.get("buyerName").getAsString());
        assertEquals("新街口街道", p.get("buyerTown").getAsString());
    }

    /** Without a product the archive is not sent. */
    @Test
    public void productIsRequired() {
        ElecManagerActivity e = openElec();
        fillBuyer(e);
        tap(e, R.id.elec_next_btn);
        assertEquals("请添加产品信息", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("addHousehold")));
    }
}
