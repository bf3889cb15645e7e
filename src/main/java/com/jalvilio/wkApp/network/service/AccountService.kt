/*
 * Retrofit endpoints for account actions on Passport.ashx. Login and code requests are suspend
 * calls that return parsed result objects. modifyPassword instead returns a Call<String>, which
 * the caller must execute or enqueue. The first two endpoints fix the action in the URL, while
 * modifyPassword takes the action as a query parameter.
 */
package com.jalvilio.wkApp.network.service

import com.jalvilio.wkApp.data.bean.user.GetCodeResult
import com.jalvilio.wkApp.data.bean.user.Passport
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountService {
    /**
     * 登录
     */
    @POST("Passport.ashx?action=login")
    @FormUrlEncoded
    suspend fun login(
        @Field("name") userName: String,
        @Field("password") password: String,
        @Field("loginType") loginType: Int
    ): Passport


    @POST("Passport.ashx?action=getCode")
    @FormUrlEncoded
    suspend fun getCode(@Field("mobile") userName: String): GetCodeResult

    @POST("Passport.ashx")
    @FormUrlEncoded
    fun modifyPassword(
        @Query("action") action: String,
        @Field("userId") userId: Int,
        @Field("oldPassword") oldPwd: String,
        @Field("newPassword") newPwd: String
    ): Call<String>
}
