/*
 * Fragment base that gets its ViewModel from the host activity's store on each onCreateView,
 * before the layout is inflated and before initViews and initData run.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends BaseFragment {
    protected VM mViewModel;

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoping to the activity means the host and any fragments asking for the same class share
        // one instance; the cast requires the host to be a ViewModelStoreOwner.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(getViewModelClass());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 获取ViewModel的Class对象
     */
    protected abstract Class<VM> getViewModelClass();
}
