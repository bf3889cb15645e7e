/*
 * Asks the wallet repository for one page of distribute records for the parent's wallet type. The
 * repository is handed a list LiveData created in the constructor, so it is never null.
 */
package com.jalvilio.wkApp.viewmodel.mine.wallet;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.wkApp.data.bean.mine.WalletRecord;

import java.util.List;

public class DistributeRecordVM extends MineWalletViewModel {

    private MutableLiveData<List<WalletRecord>> mDistributeRecordLive;

    public DistributeRecordVM(Application application) {
        super(application);
        mDistributeRecordLive = new MutableLiveData<>();
    }

    public void getWalletFetchRecord(int pageSize) {
        // The short form asks for page 1 and passes empty strings for the start and end times.
        getWalletFetchRecord(1, pageSize, "", "");
    }

    public void getWalletFetchRecord(int page, int pageSize, String startTime, String endTime) {
        // The wallet type is read at call time, so setWalletType must come first or 0 is sent.
        getWalletRepository().getWalletDistributeRecord(page, pageSize, getWalletType(),
                startTime, endTime, getDistributeRecordLive());
    }

    public MutableLiveData<List<WalletRecord>> getDistributeRecordLive() {
        return mDistributeRecordLive;
    }
}
