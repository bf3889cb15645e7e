/*
 * Requests one page of remittance records for the current wallet type. The list LiveData it hands
 * over is created in the constructor. The one-argument form asks for page 1.
 */
package com.jalvilio.wkApp.viewmodel.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.wkApp.data.bean.mine.WalletRecord;

import java.util.List;

public class RemittanceRecordVM extends MineWalletViewModel {

    private MutableLiveData<List<WalletRecord>> mRemittanceRecordLive;

    public RemittanceRecordVM(Application application) {
        super(application);
        mRemittanceRecordLive = new MutableLiveData<>();
    }

    public void getWalletFetchRecord(int pageSize) {
        getWalletFetchRecord(1, pageSize);
    }

    public void getWalletFetchRecord(int page, int pageSize) {
        // getWalletType is read now, so set the wallet type before calling, or 0 is sent.
        getWalletRepository().getWalletRemittanceRecord(page, pageSize, getWalletType(), getRemittanceRecordLive());
    }

    public MutableLiveData<List<WalletRecord>> getRemittanceRecordLive() {
        return mRemittanceRecordLive;
    }
}
