/*
 * Lists the accounts stored on the device and lets the user add, delete or switch between them.
 * initView builds a vertical list, initData asks AccountVM for the locally stored users, and the
 * list is redrawn whenever the view model's local-users LiveData emits. Tapping an account other
 * than the current one logs in with its stored name and password. A successful login switches the
 * account through UserLocal and posts the user on the "account_change" bus, whose observer here
 * reloads the list. Deleting goes through a confirm dialog, and deleting the current user leads to
 * logout and a fresh login instead.
 */
package com.jalvilio.wkApp.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalvilio.common.recycler.decoration.SpacesItemDecoration;
import com.jalvilio.common.ui.dialog.AppMessageDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.AccountAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ActivityAccountManageBinding;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;

/**
 * 多账号管理
 */
public class AccountManageActivity extends BaseBVActivity<ActivityAccountManageBinding, AccountVM> implements View.OnClickListener{

    /**
     * Created in initView. It also carries the delete-mode flag and the current user id that the
     * click handlers check.
     */
    private AccountAdapter mAdapter;

    @Override
    protected Class<AccountVM> getViewModelClass() {
        return AccountVM.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before addListener, because addListener registers listeners on
        // mAdapter, which initView creates.
        initView();
        initData();
        addListener();
    }

    private void initView() {
        StatusBarUtil.setViewsPadding(mBinding.titleBar);
        mAdapter = new AccountAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(this, 1));
    }

    private void initData() {
        // The result is not returned here; the getLocalUsersLive observer registered in
        // addListener receives the list and fills the adapter.
        mViewModel.getLocalUsers();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_new) {
            LoginActivity.start(this, true);
        } else if (id == R.id.account_edit) {
            // The label shows the next available action. Leaving delete mode (true before the tap)
            // shows the edit text, and entering it shows the cancel text.
            boolean isDeleteMode = mAdapter.isDeleteMode();
            mAdapter.setDeleteMode(!isDeleteMode);
            String text = isDeleteMode ? getString(R.string.account_manager_menu_edit) : getString(R.string.account_manager_menu_cancel);
            mBinding.accountEdit.setText(text);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void addListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.account_delete) {
                // position is captured when the row is tapped and reused inside the confirm
                // callback to remove that row.
                AppUser item = mAdapter.getItem(position);
                AppMessageDialog dialog = new AppMessageDialog();
                dialog.setMessageText(getString(R.string.delete_account_tips, item.getUserName()))
                        .setTitle(R.string.dialog_title_tips_text)
                        .setConfirmClickListener((fragment, v) -> {
                            // 执行删除
                            mAdapter.removeAt(position);
                            // The row is already gone from the adapter in both branches. Only a
                            // non-current user is deleted through the view model, while the
                            // current user triggers logout and re-login.
                            if (item.getId() == mAdapter.getCurrentUserId()) {
                                // 如果是当前登录用户则重新登录
                                UserLocal.getInstance().logoutAndLogin(AccountManageActivity.this);
                            } else {
                                mViewModel.deleteUser(item);
                            }
                        })
                        .setCancelClickListener((fragment, v) -> fragment.autoDismiss())
                        .show(getSupportFragmentManager());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppUser item = mAdapter.getItem(position);
            // In delete mode a row tap must not switch accounts, and tapping the current user has
            // nothing to switch to.
            if (mAdapter.isDeleteMode() || item.getId() == mAdapter.getCurrentUserId()) {
                // 编辑模式或者选择的是当前用户，则不处理
                return;
            }
            showWaitDialog(R.string.switch_account_tips);
            // Logs in with the stored credentials. The getLoginLive observer below dismisses the
            // wait dialog shown here and handles the outcome.
            mViewModel.login(item.getUserName(), item.getPassword());
        });

        // 切换账户
        mViewModel.getLoginLive().observe(this, user -> {
            dismissWaitDialog();
            if (user != null) {
                showToast(R.string.switch_account_success);
                // The switch is applied locally first. The bus post that follows then makes the
                // "account_change" observer below reload the list.
                UserLocal.getInstance().switchAccount();
                LiveEventBus.get("account_change", AppUser.class).post(user);
            } else {
                showToast("切换账号失败, 账号或密码错误, 请重新登录");
            }
        });

        // 更新列表数据
        mViewModel.getLocalUsersLive().observe(this, list -> {
            mAdapter.setList(list);
            // Called after setList so it runs against the freshly set list.
            mAdapter.reloadUser();
        });

        // 账号切换
        LiveEventBus.get("account_change", AppUser.class).observe(this, user -> {
            // Also fires when LoginActivity, opened by the "login new" button with switchAccount
            // true, posts a newly logged-in user, so added accounts appear in the list.
            mViewModel.getLocalUsers();
        });

        mBinding.ivBack.setOnClickListener(this);
        mBinding.loginNew.setOnClickListener(this);
        mBinding.accountEdit.setOnClickListener(this);
    }
}
