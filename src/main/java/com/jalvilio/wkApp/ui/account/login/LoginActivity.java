/*
 * Logs in with an account name and password, and can request a verification code for an
 * 11-character mobile number. start picks the mode: a switch-account launch keeps the current
 * task, while a normal launch clears it. Login results arrive through AccountVM's login LiveData.
 * On success, a switch-account launch posts the user on the "account_change" bus, a normal launch
 * opens MainActivity, and both close this page. Code requests are limited to one per two minutes
 * per activity instance, and their result message comes from the gotCode LiveData.
 */
package com.jalvilio.wkApp.ui.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalvilio.common.utils.SoftInputHelper;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.databinding.ActivityLoginBinding;
import com.jalvilio.wkApp.ui.account.AccountVM;

import java.util.Date;

/**
 * 登录
 */
public class LoginActivity extends BaseBVActivity<ActivityLoginBinding, AccountVM> {

    /**
     * Intent extra written by start and read in onCreate.
     */
    private static final String KEY_SWITCH_ACCOUNT = "switch_account";

    private boolean isSwitchAccount;

    /**
     * Time of the last code request, or null before the first one. It is held only in this
     * instance, so the limit resets when the activity is recreated.
     */
    private Date lastGetCode;

    /**
     * 启动Activity
     * @param context           Activity上下文
     * @param switchAccount     是否为切换账户，如果是则登录成功后通知账号切换并关闭当前页面
     */
    public static void start(Context context, boolean switchAccount) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra(KEY_SWITCH_ACCOUNT, switchAccount);
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they start login in a
        // fresh task, so back cannot return to earlier screens. A switch-account launch stays on
        // top of the account list.
        if (!switchAccount) {
            starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected Class<AccountVM> getViewModelClass() {
        return AccountVM.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 改变状态栏，避免Logo被压到状态栏里
        StatusBarUtil.setViewsMargin(mBinding.loginIcon);
        // Defaults to false when the extra is absent, so launching without start() behaves as a
        // normal login.
        isSwitchAccount = getIntent().getBooleanExtra(KEY_SWITCH_ACCOUNT, false);
        initView();
        regObserve();
        SoftInputHelper.attach(this)
                .moveBy(mBinding.inputLayout)
                .moveWith(mBinding.btnLogin, mBinding.etUser, mBinding.etPassword);
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    private void regObserve() {
        mViewModel.getLoginLive().observe(this, user -> {
            dismissWaitDialog();
            if (user != null) {
                // The account list observes "account_change" and reloads, so in switch mode
                // finishing here returns the user to an updated list.
                if (isSwitchAccount) {
                    LiveEventBus.get("account_change", AppUser.class).post(user);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                showToast(R.string.login_tip_success);
                finish();
            } else {
                showToast(R.string.login_tip_fail);
            }
        });
    }


    private void initView() {
        mBinding.btnLogin.setOnClickListener(v -> {
            String userName = mBinding.etUser.getTextToStringTrim();
            if (TextUtils.isEmpty(userName)) {
                showToast(R.string.login_hint_account);
                return;
            }
            String passWord = mBinding.etPassword.getTextToStringTrim();
            if (TextUtils.isEmpty(passWord)) {
                showToast(R.string.login_hint_password);
                return;
            }
            showWaitDialog(R.string.logging);
            mViewModel.login(userName, passWord);
        });

        mBinding.txtGetCheckcode.setOnClickListener(v -> {
            String mobile = mBinding.etUser.getTextToStringTrim();
            if (TextUtils.isEmpty(mobile)) {
                showToast(R.string.login_hint_account);
                return;
            }
            // Only the length is checked: 11 characters, digits or not, pass.
            if (mobile.length() != 11) {
                showToast(R.string.login_hint_mobile);
                return;
            }

            // 限制重复获取验证码
            if (lastGetCode != null && new Date().getTime() - lastGetCode.getTime() < 2 * 60 * 1000) {
                showToast(R.string.too_soon);
                return;
            }

            showWaitDialog(R.string.waitting);
            // 获取验证码
            lastGetCode = new Date();
            mViewModel.getCode(mobile);
        });

        mViewModel.getGotCode()
                .observe(this,
                        result -> {
                            dismissWaitDialog();
                            // A null result is treated as a network failure, and the user is
                            // pointed to password login.
                            if (result != null) {
                                showToast(result.getMsg(), Toast.LENGTH_LONG);
                            } else {
                                showToast("网络异常，请用密码登录");
                            }
                        });
    }

}
