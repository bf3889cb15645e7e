/*
 * Handles the SMS code request, login, and the locally stored users, working against a passport
 * service. The service is built lazily on first use, and doing so sets the passport base URL on
 * the shared AppNetworkApi. A successful login saves the first returned user into UserLocal and
 * the user table, and it wipes local tasks unless this is a check login. Results go to loginLive,
 * and HttpException and IOException failures go to errorLive, which may be null.
 */
package com.jalvilio.wkApp.ui.account

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.jalvilio.wkApp.data.bean.user.AppUser
import com.jalvilio.wkApp.data.bean.user.GetCodeResult
import com.jalvilio.wkApp.data.bean.user.Passport
import com.jalvilio.wkApp.data.dao.TaskLocalDao
import com.jalvilio.wkApp.data.dao.UserLocalDao
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.AccountService
import com.jalvilio.wkApp.repository.base.BaseUserRepository
import retrofit2.HttpException
import java.io.IOException

/**
 *    desc : Login & Register & User manage
 */
class AccountRepository(
    application: Application,
    errorLive: MutableLiveData<Throwable>
) : BaseUserRepository(application,errorLive) {

    companion object {
        private const val TAG = "AccountRepository"
    }

    /**
     * The base URL is applied only once, on the first access to this property.
     */
    private val accountService : AccountService by lazy {
        AppNetworkApi.getInstance()
            .setBaseUrl("https://www.passport-host.example/Passport/")
            .getService(AccountService::class.java)
    }

    /**
     * get tel code
     *
     * @param mobile
     * @return
     */
    suspend fun getCode(mobile : String) : GetCodeResult?{
        try {
            // Any exception yields null, but only HTTP and IO errors are also posted to errorLive.
            return accountService.getCode(mobile)
        }catch (e : Exception){
            Log.e("测试", "login: >>> $e")
            if (e is HttpException || e is IOException){
                errorLive?.postValue(e)
            }
        }
        return null
    }


    /**
     * login
     *
     * @param userAccount
     * @param password
     * @param loginType
     * @param loginLive
     */
    suspend fun login(
        userAccount: String,
        password: String,
        loginType: Int,
        checkLogin : Boolean,
        loginLive: MutableLiveData<AppUser?>
    ){
        try {
            val passportResult = accountService.login(userAccount,password,loginType)
            // An empty user list throws here, and the catch block handles it like any other
            // non-network failure.
            val user = passportResult.user[0]
            user.apply {
                // The typed password is kept on the user object, so it is stored in the local user
                // table.
                this.password = password
                servicePhone = passportResult.servicePhone
            }
            UserLocal.getInstance().login(user)
            // 数据库管理用户信息
            val userLocalDao = UserLocalDao.getInstance(application)
            // this.user is the base-class user, not the local user variable. The insert-or-update
            // choice depends on its id.
            if (!userLocalDao.isUserExistById(this.user.id)){
                userLocalDao.insertUser(user)
            }else{
                userLocalDao.updateUserByID(user)
            }
            // A fresh login (checkLogin is false) deletes all local tasks and finished records
            // before reporting the user.
            if (checkLogin.not()){
                TaskLocalDao.getInstance(application).deleteAllTask()
                TaskLocalDao.getInstance(application).deleteAllFinish()
            }
            loginLive.postValue(user)
        }catch (e : Exception){
            Log.e("测试", "login: >>> $e")
            // In check-login mode, any failure re-posts the current stored user and nothing is
            // sent to errorLive.
            if (checkLogin){
                loginLive.postValue(this@AccountRepository.user)
                return
            }
            // Other failures post null to loginLive. Network failures leave loginLive unchanged
            // and go to errorLive instead.
            if (e !is HttpException && e !is IOException){
                loginLive.postValue(null)
            }
            if (e is HttpException || e is IOException){
                // http error
                errorLive?.postValue(e)
            }
        }
    }

    /**
     * modify user password
     *
     * @param oldPwd
     * @param newPwd
     */
    fun modifyPassword(oldPwd : String?,newPwd : String?){
        Log.d(TAG, "modifyPassword >>>")
    }

    /**
     * get local users
     */
    fun getLocalUsers() : List<AppUser>{
        return UserLocalDao.getInstance(application).userList
    }

    /**
     * delete user
     */
    fun deleteUser(user: AppUser){
        // Removes only the local row matching the user's id.
        UserLocalDao.getInstance(application).delUserByID(user.id)
    }


}
