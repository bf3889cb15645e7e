package com.jalvilio.wkApp.ui.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.home.HomeAdapter;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.ui.BlueToothChangeActivity;
import com.jalvilio.wkApp.ui.BlueToothConnectedActivity;
import com.jalvilio.wkApp.ui.MyQrCodeActivity;
import com.jalvilio.wkApp.ui.ProcessManagementActivity;
import com.jalvilio.wkApp.ui.RelationListActivity;
import com.jalvilio.wkApp.ui.ShowLogActivity;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.download.DownLoadDocActivity;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.utils.PrinterUtil;
import com.lvrenyang.myprinter.WorkService;
import com.lvrenyang.myprinter.WorkThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Knowledge pages, approval processes, printer, scanner and tools (reference jobs-2.md, 40-42, 47-53). */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    private Backend backend;
    private ActivityController<MainActivity> main;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.startForApp();
        main = Session.openMain();
    }

    @After
    public void stopBackend() {
        backend.stop();
        WorkService.workThread = null;
        WorkThread.SENT.clear();
    }

    private void tapGridItem(int titleResId) {
        RecyclerView grid = main.get().getSupportFragmentManager().findFragmentByTag("mainFragment").getView()
                .findViewById(R.id.recycler_view);
        Session.waitUntil("grid filled", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        HomeAdapter adapter = (HomeAdapter) grid.getAdapter();
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getTitleResId() == titleResId) {
                pos = i;
            }
        }
        assertTrue("no grid item", pos >= 0);
        grid.scrollToPosition(pos);
        Session.idle();
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(pos);
        assertNotNull("grid item not laid out", holder);
        holder.itemView.performClick();
        Session.idle();
    }

    /** Taps an item of the personal tab and returns the screen it started. */
    private Intent tapPersonal(int itemId) {
        main.get().findViewById(R.id.bottom_main_user).performClick();
        Session.idle();
        main.get().findViewById(itemId).performClick();
        Session.idle();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return next != null ? next : Session.nextStarted();
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    private static String loaded(Activity a) {
        return shadowOf(findWebView(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private Activity openPage(int titleResId, Class<? extends Activity> type) {
        tapGridItem(titleResId);
        return Session.open(type, Session.nextStarted()).get();
    }

    /** 40: fault query, charging standards, warranty policy and notices open their pages; a tel: link dials. */
    @Test
    public void knowledgePagesOpen() {
        String[][] pages = {{"guzhang"}, {"shoufei"}, {"baoxiu"}, {"tongzhi"}};
        int[] titles = {R.string.main_text_problem, R.string.main_text_fee, R.string.main_text_policy, R.string.main_text_notice};
        Activity page = null;
        for (int i = 0; i < titles.length; i++) {
            page = openPage(titles[i], ChargingActivity.class);
            assertTrue(loaded(page), loaded(page).endsWith("page.aspx?type=" + pages[i][0] + "&comid=1&uid=101"));
            assertEquals(RuntimeEnvironment.getApplication().getString(titles[i]),
                    ((TextView) page.findViewById(R.id.title)).getText().toString());
        }
        WebView web = findWebView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:400-800-1234"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    /** 41: the technical documents page opens; a document it offers is handed to the download manager. */
    @Test
    public void technicalDocumentsDownload() {
        Activity docs = openPage(R.string.main_text_doc, DownLoadDocActivity.class);
        assertTrue(loaded(docs), loaded(docs).endsWith("page.aspx?type=doclist&comid=1&uid=101"));
        WebView web = findWebView(docs.getWindow().getDecorView());
        shadowOf(web).getDownloadListener().onDownloadStart("http://www3.service.example/doc/manual.pdf", "ua",
                "attachment; filename=manual.pdf", "application/pdf", 100);
        assertEquals("开始下载：manual.pdf", ShadowToast.getTextOfLatestToast());
    }

    /** 42: the related machine list is a page of the company's host. */
    @Test
    public void relatedMachineListOpens() {
        Activity list = openPage(R.string.main_text_relation, RelationListActivity.class);
        assertTrue(loaded(list), loaded(list).contains("RelationList.aspx?&comid=1"));
    }
}
