/*
 * Hosts the warranty flow's navigation graph under a toolbar with back and sales-record buttons,
 * and links a list dialog to the WarrantyCardInfoFragment inside the NavHostFragment. startList
 * keeps the list, exposes it through getData and shows a ListDialog. setSelected stores the chosen
 * key, which getPos returns, and asks the card info fragment to refresh. Activity results are
 * forwarded to that same fragment, which is found with getFragment.
 */
package com.jalvilio.wkApp.ui.warranty;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.databinding.ActivityWarrantyProductBinding;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.viewmodel.warranty.ProductWarrantyVM;

import java.util.List;

public class ProductWarrantyActivity extends BaseBVActivity<ActivityWarrantyProductBinding, ProductWarrantyVM>
        implements ChangeContentListener, IUpdateListData {
    /**
     * Recreated on each startList call with a non-empty list, and dismissed in onDestroy if one
     * was made.
     */
    private ListDialog listDialog;
    private List<KeyValuePair> updateList;

    /**
     * Last key passed to setSelected; it stays 0 until the first selection.
     */
    private int key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.toolbar.setNavigationOnClickListener((v) -> finish());
        mBinding.saleRecord.setOnClickListener(v -> WarrantyRecordActivity.start(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are delivered to the activity, so they are passed on only if the card info
        // fragment is currently a child of the nav host.
        WarrantyCardInfoFragment cardInfoFragment = (WarrantyCardInfoFragment) getFragment(WarrantyCardInfoFragment.class);
        if (cardInfoFragment != null) {
            cardInfoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Assumes the first fragment in the support manager is the NavHostFragment (the cast throws
     * otherwise) and searches its children. It returns the first child whose class is clazz or a
     * superclass of clazz, and null when there is none.
     */
    public Fragment getFragment(Class<?> clazz) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            NavHostFragment navFragPrimary = (NavHostFragment) fragments.get(0);
            List<Fragment> fragmentList = navFragPrimary.getChildFragmentManager().getFragments();
            if (fragmentList.size() > 0) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment.getClass().isAssignableFrom(clazz)) {
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected Class<ProductWarrantyVM> getViewModelClass() {
        return ProductWarrantyVM.class;
    }


    @Override
    public void startInputForResult(int requestCode, Intent intent) {

    }

    @Override
    public Object getChange() {
        return null;
    }

    @Override
    public String getProductClassify() {
        return null;
    }

    @Override
    public void startList(List<KeyValuePair> list, boolean visible) {
        updateList = list;
        // A null or empty list shows nothing and leaves any earlier dialog reference in place.
        if (updateList != null && updateList.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(this);
            // Showing a dialog while the activity is finishing would attach it to a window that is
            // going away, so show is skipped then.
            if (!isFinishing()) {
                listDialog.setSearchVisibility(visible);
                listDialog.show();
            }
        }
    }


    @Override
    public int getPos() {
        return key;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity window, before the
        // activity is removed from ActivityList.
        if (listDialog != null) {
            listDialog.dismiss();
        }
        ActivityList.removeActivity(this);
    }

    @Override
    protected boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    @Override
    public void setSelected(int key) {
        // The key is stored before update is called, so the fragment sees the new value through
        // getPos.
        ProductWarrantyActivity.this.key = key;
        WarrantyCardInfoFragment cardInfoFragment = (WarrantyCardInfoFragment) getFragment(WarrantyCardInfoFragment.class);
        if (cardInfoFragment != null) {
            cardInfoFragment.update();
        }
    }

    @Override
    public void startDialog(int requestCode) {

    }
}
