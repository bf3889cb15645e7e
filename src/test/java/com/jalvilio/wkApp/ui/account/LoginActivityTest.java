package com.jalvilio.wkApp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.dao.UserLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Logging in by password and by SMS code on LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends WithBackend {

    @Before
    public void freshProcess() {
        Session.freshProcess();
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        Intent next = Session.login(Session.USER, Session.PASSWORD);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(101, (int) UserLocal.getInstance().getUser().getId());
        assertTrue(UserLocalDao.getInstance(RuntimeEnvironment.getApplication()).isUserExistById(101));
        MainActivity main = Session.open(MainActivity.class, next).get();
        assertFalse(main.isFinishing());
    }

    @Test
    public void accountAndPasswordAreSentOnlyOverTls() {
        // plain http finds no route now; only the stand-in's TLS tunnel is left
        System.clearProperty("http.proxyHost");

        Session.login(Session.USER, Session.PASSWORD);

        assertEquals(101, (int) UserLocal.getInstance().getUser().getId());
    }

    @Test
    public void wrongPasswordShowsTheFailureMessage() {
        Activity login = fill(Session.USER, "wrong-password");
        login.findViewById(R.id.btn_login).performClick();

        Session.waitUntil("the failure toast", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Session.nextStarted());
        assertFalse(UserLocal.getInstance().isLogin());
    }

    @Test
    public void emptyPasswordIsNotSent() {
        Activity login = fill(Session.USER, "");
        login.findViewById(R.id.btn_login).performClick();
        Session.idle();

        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.contains("action=login")));
    }

    @Test
    public void smsCodeLoginUsesTheCodeSentToTheMobile() {
        String mobile = "13800000002";
        Activity login = fill(mobile, "");
        login.findViewById(R.id.txt_get_checkcode).performClick();
        Session.waitUntil("the code sent", () -> backend.smsCode(mobile) != null
                && ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码已发送"));

        ((EditText) login.findViewById(R.id.et_password)).setText(backend.smsCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        Session.waitUntil("login answered", () -> login.isFinishing());

        assertEquals(102, (int) UserLocal.getInstance().getUser().getId());
        assertEquals(MainActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("action=login")));
    }

    @Test
    public void codeIsAskedForAnElevenDigitMobileAtMostOnceInTwoMinutes() {
        Activity login = fill("1380000000", "");
        login.findViewById(R.id.txt_get_checkcode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_user)).setText("13800000002");
        login.findViewById(R.id.txt_get_checkcode).performClick();
        Session.waitUntil("the code sent", () -> backend.smsCode("13800000002") != null);
        login.findViewById(R.id.txt_get_checkcode).performClick();

        assertEquals("操作太频繁，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.requests().stream().filter(r -> r.contains("action=getCode")).count());
    }

    private static Activity fill(String account, String password) {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = c.get();
        ((EditText) a.findViewById(R.id.et_user)).setText(account);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        return a;
    }
}
