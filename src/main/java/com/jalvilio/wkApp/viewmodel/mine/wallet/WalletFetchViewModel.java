package com.jalvilio.wkApp.viewmodel.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.wkApp.data.bean.mine.WalletInfo;

public class WalletFetchViewModel extends MineWalletViewModel {

    private MutableLiveData<BaseResult> mFetchLive;

    public WalletFetchViewModel(Application application) {
        super(application);
    }

    /**
     * Does nothing until getWalletLive holds wallet info; that info is sent along with the amount,
     * remark and wallet type, and the result goes to getFetchLive.
     */
    public void walletFetch(double fetchMoney, String remark) {
        WalletInfo walletInfo = getWalletLive().getValue();
        if (walletInfo == null) {
            return;
        }
        getWalletRepository().walletFetch(walletInfo, fetchMoney, remark, getWalletType(), getFetchLive());
    }

    public MutableLiveData<BaseResult> getFetchLive() {
        if (mFetchLive == null) {
            mFetchLive = new MutableLiveData<>();
        }
        return mFetchLive;
    }
}
