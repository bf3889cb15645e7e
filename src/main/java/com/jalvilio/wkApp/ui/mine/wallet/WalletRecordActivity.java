/*
 * Hosts wallet records with WalletRecordVM as its view model; onCreate calls initView, which sets
 * nothing up.
 */
package com.jalvilio.wkApp.ui.mine.wallet;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.databinding.ActivityWalletRecordBinding;
import com.jalvilio.wkApp.viewmodel.mine.wallet.WalletRecordVM;

public class WalletRecordActivity extends BaseBVActivity<ActivityWalletRecordBinding,WalletRecordVM>{

    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {

    }

    /**
     * Gives the base class the view model type that backs mViewModel.
     */
    @Override
    protected Class<WalletRecordVM> getViewModelClass() {
        return WalletRecordVM.class;
    }
}
