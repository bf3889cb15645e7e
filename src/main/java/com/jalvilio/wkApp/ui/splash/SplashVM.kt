/*
 * Splash ViewModel that exposes ad descriptions as LiveData and re-runs AccountVM's login only
 * when the repository reports the last login as older than 15 days.
 */
package com.jalvilio.wkApp.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalvilio.wkApp.data.bean.AdDescribe
import com.jalvilio.wkApp.ui.account.AccountVM

class SplashVM(application: Application) : AccountVM(application) {
    private val splashRepository by lazy {
        SplashRepository(application)
    }

    val adDescribeLive = MutableLiveData<List<AdDescribe>>()
    fun getAdDescribe() {
        splashRepository.getAdDescribe(adDescribeLive)
    }

    fun checkAccount(account: String, password: String) {
        if (splashRepository.isNeedCheckLogin()) { // 账号重新登录验证
            login(account, password, 0, true)
        }
    }
}
