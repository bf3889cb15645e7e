/*
 * Base for the wallet view models. It holds one WalletRepository built with the inherited error
 * LiveData, a lazily created LiveData for wallet info, and a wallet type that subclasses add to
 * their requests. getWalletInfo hands the repository that wallet LiveData.
 */
package com.jalvilio.wkApp.viewmodel.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.wkApp.data.bean.mine.WalletInfo;
import com.jalvilio.wkApp.repository.mine.wallet.WalletRepository;
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

public class MineWalletViewModel extends BaseViewModel {

    private WalletRepository mWalletRepository;
    private MutableLiveData<WalletInfo> mWalletLive;

    /**
     * Stays 0 until setWalletType is called. It is read when each request is built, so a change
     * affects only later calls.
     */
    private int walletType;

    public MineWalletViewModel(Application application) {
        super(application);
        // The repository gets the inherited error LiveData, the same instance this view model
        // exposes.
        mWalletRepository = new WalletRepository(application, getErrorLive());
    }

    public void getWalletInfo() {
        mWalletRepository.getWalletInfo(getWalletLive());
    }

    public WalletRepository getWalletRepository() {
        return mWalletRepository;
    }

    public MutableLiveData<WalletInfo> getWalletLive() {
        if (mWalletLive == null) {
            mWalletLive = new MutableLiveData<>();
        }
        return mWalletLive;
    }

    public void setWalletType(int walletType) {
        this.walletType = walletType;
    }

    public int getWalletType() {
        return walletType;
    }
}
