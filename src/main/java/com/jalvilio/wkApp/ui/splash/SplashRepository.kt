/*
 * Provides splash-screen data: it fetches ad descriptions from the passport service and decides
 * whether the stored login has grown stale. getAdDescribe fills a LiveData that the caller owns,
 * and isNeedCheckLogin compares the stored last login time with the current time.
 */
package com.jalvilio.wkApp.ui.splash

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalvilio.common.utils.date.DateUtils
import com.jalvilio.network.NetworkApi
import com.jalvilio.network.call.BaseCallback
import com.jalvilio.wkApp.data.bean.AdDescribe
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.network.service.PassportService
import com.jalvilio.wkApp.repository.base.BaseUserRepository

class SplashRepository(application: Application) : BaseUserRepository(application) {
    companion object {
        private const val TAG = "SplashRepository"
    }

    fun getAdDescribe(resultLive: MutableLiveData<List<AdDescribe>>) {
        // The base URL is set before getService, so the service is built against the passport
        // path.
        NetworkApi.getInstance().setBaseUrl("http://www.partsapp.example/Passport/").getService(PassportService::class.java)
            .getAdDescribe()
            .enqueue(object : BaseCallback<List<AdDescribe>>() {
                override fun onSuccess(resultData: List<AdDescribe>) {
                    // Only onSuccess is overridden here, so a failed request posts nothing to
                    // resultLive.
                    resultLive.value = resultData
                }

            })

    }

    /**
     * 检测是否需要账号登录
     * 登录时间超过 15天，重新使用账号密码登录
     */
    fun isNeedCheckLogin(): Boolean {
        val lastLoginTime = UserLocal.getInstance().lastLoginTime
        val currentTime = DateUtils.getCurrentTime()
        // lastLoginTime is in seconds, hence the ×1000 to format it as milliseconds.
        Log.d(TAG, "lastLoginTime >>> $lastLoginTime time: " + DateUtils.formatDate(lastLoginTime * 1000L, "yyyy-MM-dd HH:mm"))
        // 3600 × 24 × 15 = 1,296,000 seconds; the comparison is strict, so exactly 15 days still
        // returns false.
        return currentTime - lastLoginTime > 3600 * 24 * 15
    }
}
