/*
 * Builds a dialog from one shared layout holding a title, a container for custom content, and a
 * bottom bar with confirm and cancel buttons, and leaves the content and setup steps to
 * subclasses. Callers set the title, button texts and listeners through chained setters, and
 * onCreateView applies them once when it first builds the view. Setup hooks run in a fixed order:
 * initArgs on attach, then initViews and initData during view creation, then loadData on the first
 * visible resume. A button click calls its listener and then dismisses the dialog unless
 * auto-dismiss has been turned off.
 */
package com.jalvilio.common.ui.dialog.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvilio.common.R;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set to false on the first resume that loads data, so loadData runs at most once for each
     * instance.
     */
    protected boolean isFirstLoad = true;
    /**
     * Used as the inflater context for custom layouts, so the host context must be an Activity or
     * the cast in onAttach throws.
     */
    protected Activity mActivity;

    private TextView mTitleView;
    private TextView mCancelView;
    private TextView mConfirmView;
    private LinearLayout mBottomGroup;
    private FrameLayout mCustomConatiner;

    private OnClickListener mConfirmClickListener;
    private OnClickListener mCancelClickListener;

    private View mRootView;

    /**
     * Each text has a matching resource id below; at view creation a positive id replaces the
     * text, so setTitle("A") followed by setTitle(R.string.x) shows the resource string, in either
     * call order.
     */
    private CharSequence titleText, confirmText, cancelText;
    private int titleTextId, confirmTextId, cancelTextId;

    // 点击事件后是否自动消失
    private boolean autoDismiss = true;

    public interface OnClickListener {
        void onClick(BaseDialogFragment fragment, View view);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;
        Bundle bundle = getArguments();
        if (bundle != null) {
            initArgs(bundle);
        }
        // Runs in onAttach, before the dialog is created, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.Default_FragmentDialog_Theme);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad() && isFirstLoad && !isHidden()) {
            isFirstLoad = false;
            loadData();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier creation is detached from its old parent so it can be
        // attached again, and the init steps below are skipped, so they run only once per
        // instance.
        if (mRootView != null) {
            if (mRootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
            return mRootView;
        }
        // Not attached here; the framework attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.dialog_layout_base, container, false);
        // 默认内容布局(按钮)
        initDefaultView();
        // 自定义内容布局
        setCustomView(getCustomLayoutId());
        initViews(mRootView);
        // 默认数据
        initDefaultData();
        // 自定义数据
        initData();
        return mRootView;
    }

    /**
     * Must run before setCustomView and initDefaultData, which both use the views found here.
     */
    private void initDefaultView() {
        mCustomConatiner = mRootView.findViewById(R.id.custom_container);
        mTitleView = mRootView.findViewById(R.id.title);
        mBottomGroup = mRootView.findViewById(R.id.bottom_group);
        mCancelView = mRootView.findViewById(R.id.btn_cancel);
        mConfirmView = mRootView.findViewById(R.id.btn_confirm);

        mCancelView.setOnClickListener(this);
        mConfirmView.setOnClickListener(this);
    }

    private void initDefaultData() {
        // Zero means no id was set, so any text set directly is kept.
        if (titleTextId > 0) {
            titleText = getString(titleTextId);
        }
        if (confirmTextId > 0) {
            confirmText = getString(confirmTextId);
        }
        if (cancelTextId > 0) {
            cancelText = getString(cancelTextId);
        }

        // Empty text leaves the button with the text from the layout.
        if (!TextUtils.isEmpty(confirmText)) {
            mConfirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mCancelView.setText(cancelText);
        }
        // The title is shown only when there is text; otherwise its visibility is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(titleText)) {
            mTitleView.setText(titleText);
            mTitleView.setVisibility(View.VISIBLE);
        }
        setBottomVisibility();
    }


    /**
     * Zero means no custom content. Inflating with no parent drops the root layout params from the
     * XML. The container only exists after initDefaultView, so this is called from onCreateView or
     * later.
     */
    public void setCustomView(int layoutRes) {
        if (layoutRes == 0) return;
        View customView = LayoutInflater.from(mActivity).inflate(layoutRes, null);
        setCustomView(customView);
    }

    public void setCustomView(View customView) {
        if (customView == null) return;
        mCustomConatiner.addView(customView);
    }


    /**
     * Text setters take effect only if called before onCreateView reads them; listeners are read
     * at click time, but they also decide button visibility at view creation.
     */
    public BaseDialogFragment setTitle(@StringRes int titleId) {
        this.titleTextId = titleId;
        return this;
    }

    public BaseDialogFragment setTitle(CharSequence titleText) {
        this.titleText = titleText;
        return this;
    }


    public BaseDialogFragment setConfirmInfo(@StringRes int confirmId, OnClickListener confirmListener) {
        setConfirmText(confirmId);
        return setConfirmClickListener(confirmListener);
    }

    public BaseDialogFragment setConfirmInfo(CharSequence confirmText, OnClickListener confirmListener) {
        setConfirmText(confirmText);
        return setConfirmClickListener(confirmListener);
    }

    public BaseDialogFragment setConfirmText(@StringRes int confirmId) {
        this.confirmTextId = confirmId;
        return this;
    }

    public BaseDialogFragment setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public BaseDialogFragment setConfirmClickListener(OnClickListener confirmListener) {
        this.mConfirmClickListener = confirmListener;
        return this;
    }


    public BaseDialogFragment setCancelInfo(@StringRes int cancelId, OnClickListener cancelListener) {
        setCancelText(cancelId);
        return setCancelClickListener(cancelListener);
    }

    public BaseDialogFragment setCancelInfo(CharSequence cancelText, OnClickListener cancelListener) {
        setCancelText(cancelText);
        return setCancelClickListener(cancelListener);
    }

    public BaseDialogFragment setCancelText(@StringRes int cancelId) {
        this.cancelTextId = cancelId;
        return this;
    }

    public BaseDialogFragment setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public BaseDialogFragment setCancelClickListener(OnClickListener cancelListener) {
        this.mCancelClickListener = cancelListener;
        return this;
    }


    /**
     * A button shows if it has a listener or text; for example, a listener with no text shows the
     * button with its layout text. When both buttons are gone, the whole bar is hidden.
     */
    private void setBottomVisibility() {
        if (mConfirmClickListener != null || !TextUtils.isEmpty(confirmText)) {
            mConfirmView.setVisibility(View.VISIBLE);
        } else {
            mConfirmView.setVisibility(View.GONE);
        }

        if (mCancelClickListener != null || !TextUtils.isEmpty(cancelText)) {
            mCancelView.setVisibility(View.VISIBLE);
        } else {
            mCancelView.setVisibility(View.GONE);
        }

        if (mConfirmView.getVisibility() == View.VISIBLE ||
                mCancelView.getVisibility() == View.VISIBLE) {
            mBottomGroup.setVisibility(View.VISIBLE);
        } else {
            mBottomGroup.setVisibility(View.GONE);
        }
    }

    protected TextView getTitleView() {
        return mTitleView;
    }

    protected TextView getConfirmView() {
        return mConfirmView;
    }

    protected TextView getCancelView() {
        return mCancelView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the ids of the two layout buttons; any other view only triggers the
        // dismiss step.
        int viewId = v.getId();
        if (viewId == R.id.btn_confirm) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this, v);
            }
        } else if (viewId == R.id.btn_cancel) {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick(this, v);
            }
        }
        // Runs after the listener, so a listener that calls setAutoDismiss(false) keeps the dialog
        // open for that click.
        autoDismiss();
    }


    public BaseDialogFragment setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public void autoDismiss() {
        if (autoDismiss) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Adds the fragment under the tag "dialog". Committing with state loss allowed avoids an
     * exception after state is saved, but the add may then be lost.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction().add(this, "dialog").commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Returning false skips loadData entirely, because onResume is the only place that calls it.
     */
    protected boolean isLazyLoad() {
        return true;
    }

    protected void loadData() { }

    protected void initArgs(Bundle bundle) { }

    protected void initViews(View rootView) { }

    protected void initData() { }

    /**
     * Returning 0 leaves the custom container empty.
     */
    protected abstract int getCustomLayoutId();
}
