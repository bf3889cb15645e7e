/*
 * Fragment base that adds a ViewModel to the view-binding fragment and reports the ViewModel's
 * errors through the host's tips listener. The ViewModel comes from the host activity's store
 * before the view is built, so it exists when initViews and initData run. It is also the same
 * instance that the activity and sibling fragments get for that class.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

import retrofit2.HttpException;

public abstract class BaseBVFragment<B extends ViewBinding, V extends BaseViewModel> extends BaseBindingFragment<B> {
    protected V mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(getViewModelClass());
        regErrorAskObserve();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 注册网络异常观察
     */
    protected void regErrorAskObserve() {
        // Observed with the view lifecycle, so updates stop when the fragment's view is destroyed.
        // Only HTTP 500 replaces an HttpException's message, so a 404 keeps its own text; any
        // other error with an empty message gets the generic text. Nothing is shown when the host
        // does not implement TipsListener.
        mViewModel.getErrorLive().observe(getViewLifecycleOwner(), throwable -> {
            String msg = throwable.getMessage();
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).code() == 500) {
                    msg = "服务器错误";
                }
            } else if (TextUtils.isEmpty(msg)) {
                msg = "网络错误";
            }
            if (getTipsListener() != null) {
                getTipsListener().showToast(msg);
                getTipsListener().dismissWaitDialog();
            }
        });
    }

    /**
     * 获取ViewModel的Class对象
     */
    protected abstract Class<V> getViewModelClass();
}
