/*
 * Passes account actions from the UI to AccountRepository on the IO dispatcher, and results come
 * back through LiveData. getCode stores in loginType whether the code request succeeded. The
 * two-argument login reuses that value, so getCode should run before a code-based login.
 */
package com.jalvilio.wkApp.ui.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvilio.wkApp.data.bean.user.AppUser
import com.jalvilio.wkApp.data.bean.user.GetCodeResult
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AccountVM(application: Application) : BaseViewModel(application) {
    /**
     * Holds 0 by default and becomes 1 only after a getCode result with ret == 1. The two-argument
     * login reads it.
     */
    private var loginType = 0
    private val accountRepository = AccountRepository(application, errorLive)

    val loginLive = MutableLiveData<AppUser?>()
    val localUsersLive = MutableLiveData<List<AppUser>>()
    val gotCode = MutableLiveData<GetCodeResult>()

    fun getCode(mobile: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset before each request so that a null or failed result leaves 0 rather than a
            // stale 1.
            loginType = 0
            val result = accountRepository.getCode(mobile)
            // A null result posts nothing, so gotCode observers get no update.
            if (result != null) {
                if (result.ret == 1) {
                    loginType = 1
                }
                gotCode.postValue(result)
            }
        }
    }

    fun login(user: String, password: String) {
        login(user, password, loginType, false)
    }

    fun login(user: String, password: String, loginType: Int, checkLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository posts into loginLive itself. Errors go to errorLive, which was handed
            // to the repository when it was built.
            accountRepository.login(user, password, loginType, checkLogin, loginLive)
        }
    }

    fun modifyPassword(oldPwd: String?, newPwd: String?) {
        // This runs on the caller's thread and launches no coroutine, unlike the other methods.
        accountRepository.modifyPassword(oldPwd, newPwd)
    }

    fun getLocalUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            localUsersLive.postValue(accountRepository.getLocalUsers())
        }
    }

    fun deleteUser(user: AppUser) {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepository.deleteUser(user)
        }
    }

}
