/*
 * Adds one result LiveData of type T to the base view model. The first getResultLive call creates
 * it, and every later call returns that same instance.
 */
package com.jalvilio.wkApp.viewmodel.base;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public class BaseLiveViewModel<T> extends BaseViewModel {

    private MutableLiveData<T> resultLive;

    public BaseLiveViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<T> getResultLive() {
        if(resultLive == null) {
            resultLive = new MutableLiveData<>();
        }
        return resultLive;
    }
}
