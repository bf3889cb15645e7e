/*
 * Base for the app's AndroidViewModels, giving each a lazily created errorLive.
 */
package com.jalvilio.wkApp.viewmodel.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 请求网路响应异常
     */
    val errorLive: MutableLiveData<Throwable> by lazy { MutableLiveData() }
}
