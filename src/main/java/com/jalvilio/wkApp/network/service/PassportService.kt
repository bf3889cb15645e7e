/*
 * Retrofit endpoints on passport.ashx that return Call objects for the caller to run. They fetch
 * the ad image list, look up the latest task message by user, company and login key, and post GPS
 * coordinates with a locus string. The GET endpoints put their parameters in the URL query, while
 * sendLocation sends its fields form-encoded in the request body.
 */
package com.jalvilio.wkApp.network.service

import com.jalvilio.wkApp.data.bean.AdDescribe
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PassportService {

    /**
     *  获取 广告信息
     */
    @GET("Passport.ashx?action=getAdImage")
    fun  getAdDescribe(): Call<List<AdDescribe>>


    /**
     * 获取最新消息
     */
    @GET("passport.ashx?action=getnewTaskmsg")
    fun getNewTaskMsg(
        @Query("userId") userId: Int,
        @Query("comId") companyId: Int,
        @Query("LoginKey") loginKey: String
    ): Call<String>


    /**
     * 发送定位信息
     */
    @FormUrlEncoded
    @POST("passport.ashx?action=gps")
    fun sendLocation(
        @Field("userId") userId: Int,
        @Field("comId") companyId: Int,
        @Field("lat") lat: Double,
        @Field("lng") lng: Double,
        @Field("locus") locus: String
    ): Call<String>
}
