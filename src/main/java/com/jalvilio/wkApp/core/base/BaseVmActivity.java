/*
 * Activity base without view binding that obtains a ViewModel of the class given by
 * getViewModelClass in onCreate. Each error the ViewModel posts is shown as a toast, and any wait
 * dialog is dismissed.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class BaseVmActivity<VM extends BaseViewModel> extends BaseActivity {
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(getViewModelClass());
        regErrorAskObserve();
    }

    /**
     * 注册网络异常观察
     */
    protected void regErrorAskObserve() {
        mViewModel.getErrorLive().observe(this, throwable -> {
            String msg = throwable.getMessage();
            // HTTP 500 gets the server-error text while other HTTP codes keep their message; I/O
            // failures and empty messages get the network-error text.
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).code() == 500) {
                    msg = "服务器错误";
                }
            } else if (throwable instanceof IOException || TextUtils.isEmpty(msg)) {
                msg = "网络错误";
            }
            showToast(msg);
            dismissWaitDialog();
        });
    }

    /**
     * 获取ViewModel的Class对象
     */
    protected abstract Class<VM> getViewModelClass();
}
