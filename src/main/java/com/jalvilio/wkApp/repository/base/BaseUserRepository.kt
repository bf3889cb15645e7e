/*
 * Base for repositories that act on the logged-in user. It reads the user from UserLocal on every
 * access and derives host URLs from that user, so they always follow whichever user is stored at
 * call time.
 */
package com.jalvilio.wkApp.repository.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalvilio.base.BaseRepository
import com.jalvilio.wkApp.data.bean.user.AppUser
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.CommonService

/**
 * Description:
 *  1、基于当前已登录的用户的仓库基类。
 *  2、方便直接拿到用户信息、常用的请求
 */
open class BaseUserRepository(
    application: Application,
    errorLive: MutableLiveData<Throwable>? = null
) : BaseRepository(application, errorLive) {

    //通用的服务
    protected val commonService by lazy {
        AppNetworkApi.getInstance().getService(CommonService::class.java)
    }

    protected val user: AppUser
        get() {
            return UserLocal.getInstance().user
        }

    protected val baseHostUrl: String
        get() {
            return "http://www${user.hostNum}.apphost.example/"
        }

    protected val baseHostUrlForApp: String
        get() {
            return "${baseHostUrl}forapp1/"
        }


}
