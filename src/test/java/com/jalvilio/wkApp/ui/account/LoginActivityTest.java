package com.jalvilio.wkApp.ui.account;

import static com.jalvilio.wkApp.ui.account.AccountSteps.fillAndLogin;
import static com.jalvilio.wkApp.ui.account.AccountSteps.loginAs;
import static com.jalvilio.wkApp.ui.account.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvilio.stub.backend.Backend;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.UserLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        AccountSteps.logoutQuietly();
        backend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        AccountSteps.logoutQuietly();
        backend.stop();
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensMain() {
        Intent next = loginAs("zhangwei", "123456");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        AppUser user = UserLocal.getInstance().getUser();
        assertEquals(101, (int) user.getId());
        assertTrue(UserLocalDao.getInstance(RuntimeEnvironment.getApplication()).isUserExistById(101));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(!main.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheFailureMessage() {
        fillAndLogin(null, "zhangwei", "wrong-password");

        waitFor("the failure toast", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AccountSteps.nextStarted());
        assertTrue(!UserLocal.getInstance().isLogin());
    }
}
