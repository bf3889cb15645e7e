package com.jalvilio.wkApp.repository.mine

import android.app.Application

import com.jalvilio.wkApp.data.bean.user.AppUser
import com.jalvilio.wkApp.repository.base.BaseUserRepository

/**
 * Each read of userInfo reads user again; nothing is cached here.
 */
class PersonalRepository(application: Application) : BaseUserRepository(application) {
    /**
     * 获取用户信息
     * @return 用户信息
     */
    val userInfo: AppUser
        get() = user

}
