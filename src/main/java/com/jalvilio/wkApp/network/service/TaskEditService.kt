/*
 * Retrofit suspend endpoints for task editing. saveTaskEditInfo form-encodes an arbitrary field
 * map into editTask and parses a BaseResult, and getProductBrandData returns the brand response as
 * a raw string. @JvmSuppressWildcards keeps the map's value type as plain Any, so Retrofit accepts
 * the map.
 */
package com.jalvilio.wkApp.network.service

import com.jalvilio.network.bean.BaseResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TaskEditService {
    /**
     * 协程 修改 任务
     */
    @FormUrlEncoded
    @POST("Task.ashx?action=editTask")
    suspend fun saveTaskEditInfo(@FieldMap filedMap : Map<String,@JvmSuppressWildcards Any>) : BaseResult

    /**
     * 获取产品品牌
     */
    @GET("Task.ashx?action=getproductbreed")
    suspend fun getProductBrandData(@Query("comid") comId: Int): String?

}
