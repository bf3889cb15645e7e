/*
 * Holds three date strings, for completion, purchase and manufacture, each in its own LiveData.
 * All three are created in the constructor, so the getters never return null, and observers of one
 * date are not notified when another changes. Values come from callers setting them.
 */
package com.jalvilio.wkApp.viewmodel.task;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

public class FinishTaskVM extends BaseViewModel {

    private MutableLiveData<String> mCompletionDateLive;
    private MutableLiveData<String> mPurchaseDateLive;
    private MutableLiveData<String> mManufactureDateLive;

    public FinishTaskVM(Application application) {
        super(application);
        mCompletionDateLive = new MutableLiveData<>();
        mPurchaseDateLive = new MutableLiveData<>();
        mManufactureDateLive = new MutableLiveData<>();
    }

    public MutableLiveData<String> getCompletionDateLive() {
        return mCompletionDateLive;
    }

    public MutableLiveData<String> getPurchaseDateLive() {
        return mPurchaseDateLive;
    }

    public MutableLiveData<String> getManufactureDateLive() {
        return mManufactureDateLive;
    }
}
