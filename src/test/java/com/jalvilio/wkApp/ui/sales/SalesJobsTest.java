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
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        SaleRecordDetailActivity detail = Session.open(SaleRecordDetailActivity.class, detailIntent).get();
        ListView lines = detail.findViewById(R.id.detail_part_lv);
        Session.waitUntil("lines listed", () -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1);
    }
}
