/*
 * Retrofit endpoints for parts requests. Two suspend submissions hit the same applysubmit action:
 * one sends a raw RequestBody and the other form-encodes a field map. submitPartsInfo posts
 * PartsPostData as a body, serialized by the configured converter.
 */
package com.jalvilio.wkApp.network.service

import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.parts.PartsPostData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PartsService {

    /**
     * 提交配件申请
     */
    @POST("Task.ashx?action=applysubmit")
    suspend fun applyParts(@Body body: RequestBody?) : String

    /**
     * 提交配件申请 新
     */
    @POST("Task.ashx?action=applysubmit")
    @FormUrlEncoded
    suspend fun applyPartsNew(@FieldMap filedMap : MutableMap<String,Any>) : String

    /**
     * 提交配件信息
     */
    @POST("Product.ashx?action=partssendadd")
    fun submitPartsInfo(@Body partsPostData: PartsPostData?): Call<BaseResult>
}
