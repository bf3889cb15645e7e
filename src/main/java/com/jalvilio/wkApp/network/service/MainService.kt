package com.jalvilio.wkApp.network.service

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 主界面 使用的
 */
interface MainService {

    /**
     * 头像上传
     */
    @POST("uploadFile.ashx?action=uploadHead")
    suspend fun uploadAvatarPortrait(@Body body: RequestBody?): String

    /**
     * 获取仓库调拨权限
     */
    @GET("Product.ashx?action=iswarehousechange")
    fun getwarehoseAllotPower(@Query("handlerId") userId: Int): Call<String>

    /**
     * 获取 隐藏申请条目
     */
    @GET("Power.ashx?action=getIncoShowSet")
    fun getItemApplyHides(@Query("comId") companyId: Int): Call<String>
}
