/*
 * Fragment base that caches its inflated root view, runs setup hooks once, loads data lazily on
 * the first visible resume, and forwards tips calls to the host. onAttach records the activity,
 * passes any arguments to initArgs and keeps the host if it implements TipsListener. onCreateView
 * then inflates getLayoutId and calls initViews and initData, and onResume calls loadData. Every
 * tips method does nothing when the host is not a TipsListener.
 */
package com.jalvilio.wkApp.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.listener.tips.TipsListener;

public abstract class BaseFragment extends BaseOldFragment implements TipsListener {
    /**
     * Set in onAttach by casting the context, so a host that is not an Activity fails there with
     * ClassCastException.
     */
    protected Activity mActivity;
    /**
     * Cleared by the first qualifying onResume, so loadData runs at most once per instance when
     * lazy loading is on.
     */
    protected boolean isFirstLoad = true;
    /**
     * Root view kept across view re-creation; once it is set, onCreateView returns it without
     * inflating or running initViews and initData again.
     */
    protected View mRootView;
    /**
     * The host when it implements TipsListener, otherwise null; every tips call checks it first.
     */
    private TipsListener mTipsListener;

    /**
     * 是否开启懒加载，默认开启
     */
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * 是否沉浸状态栏，默认true
     */
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * 是否使用状态栏字体或Icon为黑色，默认true
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments reach initArgs during attach, before onCreateView, so initViews and
            // initData can use them.
            initArgs(bundle);
        }
        if (context instanceof TipsListener) {
            mTipsListener = (TipsListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments are skipped, so a fragment hidden at its first resume loads only at a
        // later resume while shown. With lazy loading off, loadData is never called from here.
        if (isLazyLoad() && isFirstLoad && !isHidden()) {
            isFirstLoad = false;
            loadData();
        }
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            return mRootView;
        }

        int layoutId = getLayoutId();
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        mRootView = inflater.inflate(layoutId, container, false);

        initViews(mRootView);
        initData();
        return mRootView;
    }

    protected void initViews(View rootView) {
    }

    protected void initData() {
    }

    protected void initArgs(Bundle args) {
    }

    protected void loadData() {
    }

    /**
     * Gives subclasses direct access to the host's listener, e.g. for showToast and
     * dismissWaitDialog in error observers.
     */
    protected TipsListener getTipsListener() {
        return mTipsListener;
    }

    @Override
    public void showWaitDialog() {
        if (mTipsListener != null) {
            mTipsListener.showWaitDialog();
        }
    }

    @Override
    public void showWaitDialog(boolean cancelable) {
        if (mTipsListener != null) {
            mTipsListener.showWaitDialog(cancelable);
        }
    }

    @Override
    public void showWaitDialog(int resId) {
        if (mTipsListener != null) {
            mTipsListener.showWaitDialog(resId);
        }
    }

    @Override
    public void showWaitDialog(int resId, boolean cancelable) {
        if (mTipsListener != null) {
            mTipsListener.showWaitDialog(resId, cancelable);
        }
    }

    @Override
    public void showWaitDialog(CharSequence message) {
        if (mTipsListener != null) {
            mTipsListener.showWaitDialog(message);
        }
    }

    @Override
    public void showWaitDialog(CharSequence message, boolean cancelable) {
        if (mTipsListener != null) {
            mTipsListener.showWaitDialog(message, cancelable);
        }
    }

    @Override
    public void dismissWaitDialog() {
        if (mTipsListener != null) {
            mTipsListener.dismissWaitDialog();
        }
    }

    @Override
    public void showToast(int resId) {
        if (mTipsListener != null) {
            mTipsListener.showToast(resId);
        }
    }

    @Override
    public void showToast(CharSequence text) {
        if (mTipsListener != null) {
            mTipsListener.showToast(text);
        }
    }
}
