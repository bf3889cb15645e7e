package com.jalvilio.wkApp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the personal tab: change the password ("修改密码", PwdDialog) and log out ("退出登录"). */
@RunWith(RobolectricTestRunner.class)
public class PasswordAndLogoutTest extends WithBackend {
    private MainActivity main;

    @Before
    public void onThePersonalTab() throws Exception {
        Session.freshProcess();
        main = Session.openMain().get();
        main.findViewById(R.id.bottom_main_user).performClick();
        Session.idle();
    }

    @Test
    public void changedPasswordIsStoredAndTheUserLogsInAgain() {
        Dialog dialog = openPasswordDialog("123456", "abc12345", "abc12345");
        dialog.findViewById(R.id.pwd_sure_btn).performClick();

        Session.waitUntil("the answer", () -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = Session.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(UserLocal.getInstance().isLogin());
        while (Session.nextStarted() != null) {
            // the main screen's permission request, left unanswered
        }
        assertEquals(MainActivity.class.getName(), Session.login(Session.USER, "abc12345").getComponent().getClassName());
    }

    @Test
    public void passwordRulesAreCheckedBeforeSending() {
        Dialog dialog = openPasswordDialog("123456", "abc12", "abc12");
        dialog.findViewById(R.id.pwd_sure_btn).performClick();
        assertEquals("您输入的密码长度不能小于6位！", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.pwd_opwd_et)).setText("123456");
        ((EditText) dialog.findViewById(R.id.pwd_npwd_et)).setText("123456");
        dialog.findViewById(R.id.pwd_sure_btn).performClick();
        assertEquals("新密码不能与旧密码相同", ShadowToast.getTextOfLatestToast());

        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=changepwd")));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        Dialog dialog = openPasswordDialog("not-mine", "abc12345", "abc12345");
        dialog.findViewById(R.id.pwd_sure_btn).performClick();

        Session.waitUntil("the answer", () -> "修改失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserLocal.getInstance().isLogin());
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutClearsTheStoredUserAndOpensLogin() {
        main.findViewById(R.id.btn_exit).performClick();
        Session.idle();

        Intent next = Session.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertFalse(UserLocal.getInstance().isLogin());
        assertFalse(MMKV.mmkvWithID("user_info").containsKey("app_user"));
    }

    private Dialog openPasswordDialog(String old, String pwd, String again) {
        main.findViewById(R.id.btn_modify_pwd).performClick();
        Session.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pwd_opwd_old_et)).setText(old);
        ((EditText) dialog.findViewById(R.id.pwd_opwd_et)).setText(pwd);
        ((EditText) dialog.findViewById(R.id.pwd_npwd_et)).setText(again);
        return dialog;
    }
}
