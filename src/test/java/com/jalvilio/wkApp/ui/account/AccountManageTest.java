package com.jalvilio.wkApp.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AccountAdapter;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.UserLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.testing.Session;
import com.jalvilio.wkApp.testing.WithBackend;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The saved accounts (personal tab, "账号管理"): switch to another one, delete the current one. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageTest extends WithBackend {
    private AccountManageActivity manage;
    private RecyclerView list;

    @Before
    public void twoSavedAccounts() throws Exception {
        Session.freshProcess();
        Session.login("lina", "123456");
        MainActivity main = Session.openMain().get();
        main.findViewById(R.id.bottom_main_user).performClick();
        Session.idle();
        main.findViewById(R.id.btn_account_manage).performClick();
        manage = Session.open(AccountManageActivity.class, Session.nextStarted()).get();
        list = manage.findViewById(R.id.recycler_view);
        Session.waitUntil("both accounts listed", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void eachAccountIsListedWithItsCompany() {
        assertEquals("李娜（华宇家电服务中心）",
                ((android.widget.TextView) itemView(position("lina")).findViewById(R.id.account_info)).getText().toString());
    }

    @Test
    public void tappingAnotherAccountSwitchesToIt() {
        itemView(position("lina")).performClick();

        Session.waitUntil("switched", () -> "切换账号成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(102, (int) UserLocal.getInstance().getUser().getId());
        assertEquals(3, backend.requests().stream().filter(r -> r.contains("action=login")).count());
        Session.waitUntil("list marks the new account", () -> ((AccountAdapter) list.getAdapter()).getCurrentUserId() == 102);
    }

    @Test
    public void deletingTheCurrentAccountLogsOut() {
        manage.findViewById(R.id.account_edit).performClick();
        Session.idle();
        itemView(position("zhangwei")).findViewById(R.id.account_delete).performClick();
        Session.idle();
        DialogFragment dialog = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        dialog.requireView().findViewById(com.jalvilio.common.R.id.btn_confirm).performClick();
        Session.idle();

        Intent next = Session.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserLocal.getInstance().isLogin());
        assertFalse(UserLocalDao.getInstance(manage).isUserExistById(101));
        assertTrue(UserLocalDao.getInstance(manage).isUserExistById(102));
    }

    @Test
    public void loggingInANewAccountAddsItToTheList() {
        manage.findViewById(R.id.login_new).performClick();
        Intent start = Session.nextStarted();
        assertTrue(start.getBooleanExtra("switch_account", false));
        assertEquals(0, start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LoginActivity login = Session.open(LoginActivity.class, start).get();
        ((EditText) login.findViewById(R.id.et_user)).setText("wangqiang");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");

        login.findViewById(R.id.btn_login).performClick();

        Session.waitUntil("the login screen closed", login::isFinishing);
        Session.waitUntil("three accounts listed", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(103, (int) UserLocal.getInstance().getUser().getId());
        assertEquals(103, ((AccountAdapter) list.getAdapter()).getCurrentUserId());
    }

    private int position(String userName) {
        AccountAdapter adapter = (AccountAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AppUser u = adapter.getItem(i);
            if (userName.equals(u.getUserName())) {
                return i;
            }
        }
        throw new AssertionError(userName + " not listed");
    }

    private View itemView(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
