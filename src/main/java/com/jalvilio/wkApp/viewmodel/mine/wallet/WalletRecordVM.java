/*
 * Requests pages of wallet records filtered by a record type given on each call. The list LiveData
 * it hands over is made in the constructor. Unlike its sibling record view models it sends no
 * wallet type.
 */
package com.jalvilio.wkApp.viewmodel.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.wkApp.data.bean.mine.WalletRecord;

import java.util.List;

public class WalletRecordVM extends MineWalletViewModel {

    private MutableLiveData<List<WalletRecord>> mWalletRecordLive;

    public WalletRecordVM(Application application) {
        super(application);
        mWalletRecordLive = new MutableLiveData<>();
    }

    public void getWalletFetchRecord(int pageSize, int recordType) {
        // The short form asks for page 1 with the given page size and record type.
        getWalletFetchRecord(1, pageSize, recordType);
    }

    public void getWalletFetchRecord(int page, int pageSize, int recordType) {
        getWalletRepository().getWalletRecord(page, pageSize, recordType, getWalletRecordLive());
    }

    public MutableLiveData<List<WalletRecord>> getWalletRecordLive() {
        return mWalletRecordLive;
    }
}
