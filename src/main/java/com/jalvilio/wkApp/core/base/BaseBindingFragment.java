/*
 * Fragment base that builds its view from a ViewBinding instead of a layout id, using the first
 * type argument of the direct superclass. The root is cached in mRootView, so the binding,
 * initViews and initData run once and a re-created view returns the same root.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingFragment<B extends ViewBinding> extends BaseFragment {
    protected B mBinding;

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            return mRootView;
        }

        // Replaces BaseFragment's layout inflation; super.onCreateView is not called, which is why
        // getLayoutId can return 0.
        initBinding();
        return mRootView;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private void initBinding() {
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        // Only the direct superclass is checked; if it is not parameterized, no binding is made
        // and onCreateView returns null.
        if (!(genericSuperclass instanceof ParameterizedType)) {
            return;
        }
        try {
            Class<B> aClass = (Class<B>) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            Method inflate = aClass.getMethod("inflate", LayoutInflater.class);
            mBinding = (B) inflate.invoke(null, getLayoutInflater());
            if (mBinding != null) {
                mRootView = mBinding.getRoot();
                initViews(mRootView);
                initData();
            }
        } catch (Exception e) {
            // Once mBinding is set, exceptions from getRoot, initViews or initData are printed and
            // the fragment keeps going; only a failed inflation is rethrown.
            e.printStackTrace();
            if (mBinding == null) {
                throw new RuntimeException(e);
            }
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; mRootView is kept.
        mBinding = null;
    }
}
