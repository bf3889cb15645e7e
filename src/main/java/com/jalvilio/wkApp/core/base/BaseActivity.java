/*
 * Base activity that styles the status and navigation bars on create, sends clicks on registered
 * views to onClick, and implements the tips callbacks with one progress dialog and toasts.
 * Subclasses override the boolean hooks to change bar styling and override onClick to handle
 * clicks. Permission requests go through EasyPermissions, and its results come back through
 * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied, while checks use
 * XXPermissions. On each resume the activity records itself in ActivityList as the current
 * activity.
 */
package com.jalvilio.wkApp.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.XXPermissions;
import com.jalvilio.common.ui.dialog.AppProgressDialog;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.listener.tips.TipsListener;
import com.jalvilio.wkApp.utils.ActivityUtil;
import com.jalvilio.wkApp.utils.PermissionUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener, TipsListener {
    /**
     * The only progress dialog this activity tracks; null when none is showing, and replaced
     * rather than stacked by showWaitDialog.
     */
    private AppProgressDialog mProgressDialog;
    /**
     * Values for loadType; they are instance constants, so they are read through an activity
     * instance.
     */
    public final int LOAD_MORE = 0;
    public final int LOAD_REFRESH = 1;
    public final int LOAD_REFRESH_ADD = 2;
    /**
     * 当前加载类型，默认刷新
     */
    protected int loadType = LOAD_REFRESH;

    /**
     * Looks up each id with findViewById and registers this activity as its click listener; an id
     * with no matching view yields null, which the single-view overload ignores.
     */
    protected void setViewClickListener(@IdRes int... viewId) {
        for (int id : viewId) {
            setViewClickListener(findViewById(id));
        }
    }

    protected void setViewClickListener(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(this);
    }

    /**
     * Many-view form of the overload above; null entries are skipped so one missing view does not
     * stop the rest from being registered.
     */
    protected void setViewClickListener(View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(this);
        }
    }

    /**
     * Empty by default; subclasses override it to handle clicks from views registered through
     * setViewClickListener.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so subclasses that call super first get the bars styled
        // before they build their views.
        initStatusBar();
    }

    private void initStatusBar() {
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setTransparent(this);
        }

        // Applied whether or not the bar is immersive; with the defaults the status-bar flag is
        // false and the navigation-bar flag is true.
        StatusBarUtil.setBarIsLight(this, isStatusBarLight(), isNavBarLight());
    }

    /**
     * 是否沉浸状态栏
     */
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * 是否设置状态栏为浅色模式
     */
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * 是否设置导航栏为浅色模式
     */
    protected boolean isNavBarLight() {
        return true;
    }

    @Override
    public void showWaitDialog() {
        showWaitDialog(R.string.loading);
    }

    @Override
    public void showWaitDialog(boolean cancelable) {
        showWaitDialog(R.string.loading, cancelable);
    }

    @Override
    public void showWaitDialog(int resId) {
        showWaitDialog(getString(resId), false);
    }

    @Override
    public void showWaitDialog(int resId, boolean cancelable) {
        showWaitDialog(getString(resId), cancelable);
    }

    @Override
    public void showWaitDialog(CharSequence message) {
        showWaitDialog(message, false);
    }

    /**
     * Every other showWaitDialog overload ends here; the resource-id forms resolve text with
     * getString and default to not cancelable. Any dialog already showing is dismissed first, so
     * at most one is tracked.
     */
    @Override
    public void showWaitDialog(CharSequence message, boolean cancelable) {
        if (mProgressDialog != null) {
            dismissWaitDialog();
        }
        mProgressDialog = AppProgressDialog.newInstance(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show(getSupportFragmentManager());
    }

    @Override
    public void dismissWaitDialog() {
        if (mProgressDialog != null) {
            // Allowing state loss lets this run after onSaveInstanceState, for example from a late
            // network callback, without the fragment manager throwing; clearing the field makes a
            // second call do nothing.
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

    @Override
    public void showToast(int resId) {
        showToast(getText(resId));
    }

    public void showToast(CharSequence text, int duration) {
        Toast.makeText(getApplicationContext(), text, duration).show();
    }

    @Override
    public void showToast(CharSequence text) {
        // Short-duration form of showToast(CharSequence, int); showToast(int) reaches it through
        // getText, which keeps any styling in the string resource.
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before super.onDestroy tears the activity down.
        ActivityUtil.hideKeyBoard(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so ActivityList follows whichever activity came to the foreground
        // last.
        ActivityList.setCurrentActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity; subclasses overriding this must keep the super
        // call.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog; an ordinary denial
        // shows nothing here. The rationale lists readable names from PermissionUtil joined with
        // "、", e.g. two permissions give "name1、name2".
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.easypermission_dialog_Title)
                    .setRationale(getResources().getString(R.string.easypermission_dialog_Rationale, TextUtils.join("、", PermissionUtil.transformText(getApplication(), perms))))
                    .setPositiveButton(R.string.easypermission_dialog_PositiveButton)
                    .setNegativeButton(R.string.easypermission_dialog_NegativeButton)
                    .build().show();
        }
    }

    /**
     * 申请权限
     *
     * @param perms 权限
     */
    public void requestPermission(int requestCode, @NonNull String... perms) {
        // EasyPermissions shows this rationale, with one permission name per line, when it needs
        // to explain the request; the outcome arrives via onRequestPermissionsResult with the same
        // requestCode.
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.easypermission_message_rationale,
                TextUtils.join("\n", PermissionUtil.transformText(getApplicationContext(),
                        perms))), requestCode, perms);
    }

    /**
     * 检查权限
     *
     * @param perms 权限
     */
    public boolean checkPermission(@NonNull String... perms) {
        // Checked through XXPermissions against the application rather than through
        // EasyPermissions.
        return XXPermissions.isGrantedPermission(getApplication(), perms);
    }
}
