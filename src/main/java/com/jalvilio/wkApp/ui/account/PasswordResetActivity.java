/*
 * Changes the password from a form with three fields: old, new and confirmation. On submit the
 * trimmed inputs are checked in order, and the first failing check shows a toast and stops. Only
 * when all pass are the old and new values passed to AccountVM.modifyPassword.
 */
package com.jalvilio.wkApp.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseVmActivity;

/**
 * 修改密码
 */
public class PasswordResetActivity extends BaseVmActivity<AccountVM> {

    private EditText mOldPwdEditor;
    private EditText mNewPwdEditor;
    private EditText mConfirmPwd;
    private Button mSubmit;

    @Override
    protected Class<AccountVM> getViewModelClass() {
        return AccountVM.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);
        initView();
    }

    private void initView() {
        mOldPwdEditor = findViewById(R.id.et_reset_pwd_old);
        mNewPwdEditor = findViewById(R.id.et_reset_pwd_new);
        mConfirmPwd = findViewById(R.id.et_reset_pwd_confirm);
        mSubmit = findViewById(R.id.btn_submit);

        mSubmit.setOnClickListener(v -> {
            // Inputs are trimmed, so a value of only spaces counts as empty and surrounding spaces
            // never reach the view model.
            String oldPassword = mOldPwdEditor.getText().toString().trim();
            if (TextUtils.isEmpty(oldPassword)) {
                showToast("请输入原始密码");
                return;
            }
            String newPassword = mNewPwdEditor.getText().toString().trim();
            if (TextUtils.isEmpty(newPassword)) {
                showToast("请输入新密码");
                return;
            }
            String confirmPassword = mConfirmPwd.getText().toString().trim();
            if (TextUtils.isEmpty(confirmPassword)) {
                showToast("请输入确认密码");
                return;
            }
            // Compared after trimming, so "abc " and "abc" match. The confirmation value itself is
            // never sent.
            if (!TextUtils.equals(newPassword, confirmPassword)) {
                showToast("两次密码输入不一致");
                return;
            }
            mViewModel.modifyPassword(oldPassword, newPassword);
        });
    }
}
