package com.jalvilio.wkApp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalvilio.stub.backend.UpdateApi;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The update check (automatic when the main screen opens, and "检查更新" on the personal tab); this build is 558. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends WithBackend {

    @Before
    public void freshProcess() {
        Session.freshProcess();
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() {
        UpdateApi.publish(backend, 560, "5.6.0", 550, "修复已知问题");
        MainActivity main = Session.openMain().get();
        AlertDialog offer = waitForDialog("软件更新");
        assertEquals("以后再说", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the stand-in's package carries no signature of this app, so the app's own check refuses to install it
        Session.waitUntil("the package checked", () -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("UpdateVersion.ashx?action=upload")));
        assertFalse(new File(main.getExternalCacheDir(), "560.apk").exists());
    }

    @Test
    public void minimumAboveThisBuildMakesTheUpdateForced() {
        UpdateApi.publish(backend, 560, "5.6.0", 559, "必须升级");
        Session.openMain();

        AlertDialog offer = waitForDialog("软件更新");
        assertEquals("必须更新", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // neither that button nor the back key gets past a forced update
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Session.idle();
        offer.onBackPressed();
        Session.idle();
        assertTrue(offer.isShowing());
    }

    @Test
    public void noOfferIsPutUpOnAMainScreenLeftDuringTheCheck() {
        UpdateApi.publish(backend, 560, "5.6.0", 550, "修复已知问题");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Session.login(Session.USER, Session.PASSWORD))
                .create().start().resume().get();
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());

        Session.waitUntil("the check", () -> backend.requests().stream().anyMatch(r -> r.contains("getNewVersion")));
        Session.settle(1000);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d == null || !"软件更新".equals(String.valueOf(shadowOf(d).getTitle())));
    }

    @Test
    public void checkOnThePersonalTabSaysWhenUpToDate() {
        MainActivity main = Session.openMain().get();
        Session.waitUntil("the start's check", () -> backend.requests().stream().anyMatch(r -> r.contains("getNewVersion")));
        main.findViewById(R.id.bottom_main_user).performClick();
        Session.idle();

        main.findViewById(R.id.btn_check_upgrade).performClick();

        AlertDialog tip = waitForDialog("当前版本：5.5.8");
        assertEquals("当前已是最新版本", shadowOf(tip).getMessage().toString());
    }

    private static AlertDialog waitForDialog(String title) {
        AlertDialog[] found = new AlertDialog[1];
        Session.waitUntil("dialog " + title, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d != null && d.isShowing() && title.equals(String.valueOf(shadowOf(d).getTitle()))) {
                found[0] = d;
                return true;
            }
            return false;
        });
        return found[0];
    }
}
