/*
 * Requests one page of fetch records for the current wallet type. The list LiveData it hands over
 * is made in the constructor. The one-argument form asks for page 1.
 */
package com.jalvilio.wkApp.viewmodel.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.wkApp.data.bean.mine.WalletRecord;

import java.util.List;

public class WalletFetchRecordVM extends MineWalletViewModel {

    private MutableLiveData<List<WalletRecord>> mFetchRecordLive;

    public WalletFetchRecordVM(Application application) {
        super(application);
        mFetchRecordLive = new MutableLiveData<>();
    }

    public void getWalletFetchRecord(int pageSize) {
        getWalletFetchRecord(1, pageSize);
    }

    public void getWalletFetchRecord(int page, int pageSize) {
        // Wallet type is read at call time; it is 0 if never set.
        getWalletRepository().getWalletFetchRecord(page, pageSize, getWalletType(), getFetchRecordLive());
    }

    public MutableLiveData<List<WalletRecord>> getFetchRecordLive() {
        return mFetchRecordLive;
    }
}
