/*
 * Extends MainVM so that it can also read the current user's info from PersonalRepository.
 */
package com.jalvilio.wkApp.viewmodel.mine

import android.app.Application
import com.jalvilio.wkApp.data.bean.user.AppUser
import com.jalvilio.wkApp.repository.mine.PersonalRepository
import com.jalvilio.wkApp.viewmodel.main.MainVM

class PersonalCenterVM(application: Application) : MainVM(application) {

    private val mineRepository = PersonalRepository(application)

    fun getUserInfo(): AppUser {
        // Reads the repository's value on each call; nothing is cached here.
        return mineRepository.userInfo
    }

}
