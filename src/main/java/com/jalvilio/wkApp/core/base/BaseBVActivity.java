/*
 * Activity base that adds a ViewModel to the view-binding base and turns the ViewModel's error
 * LiveData into a toast, a dismissed wait dialog and a call to onNetworkError. The binding is
 * inflated inside super.onCreate before the ViewModel is obtained, and the ViewModel class comes
 * from getViewModelClass.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

public abstract class BaseBVActivity<B extends ViewBinding, M extends BaseViewModel> extends BaseBindingActivity<B> {
    public M mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A ViewModelProvider on this activity returns the existing instance after a configuration
        // change instead of making a new one.
        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(getViewModelClass());
        registerAskErrorObserve();
    }

    /**
     * 注册网络异常监听
     */
    protected void registerAskErrorObserve() {
        mViewModel.getErrorLive().observe(this, throwable -> {
            String msg = throwable.getMessage();
            // Timeouts are tested first because SocketTimeoutException is itself an IOException
            // and would otherwise get the general network text; other errors keep their own
            // message unless it is empty.
            if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                msg = "网络请求超时";
            } else if (throwable instanceof IOException || TextUtils.isEmpty(msg)) {
                msg = "网络错误，请检查网络后重试";
            }
            showToast(msg);
            dismissWaitDialog();
            // Hook for subclasses, called after the toast and dialog handling.
            onNetworkError(throwable);
        });
    }

    /**
     * 网络异常
     *
     * @param throwable 异常
     */
    protected void onNetworkError(Throwable throwable) {
    }

    /**
     * 获取ViewModel的Class对象
     */
    protected abstract Class<M> getViewModelClass();
}
