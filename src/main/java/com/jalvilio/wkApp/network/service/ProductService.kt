package com.jalvilio.wkApp.network.service

import com.jalvilio.wkApp.data.bean.ChangeOrderInfo
import com.jalvilio.wkApp.data.bean.SellOrderInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 商品相关
 */
interface ProductService {


    /**
     * 换货单操作列表：SearchChange?changeID=2000054831
     * coroutine
     */
    @GET("Product.ashx?action=SearchChange")
    suspend fun searchChangeByCoroutines(@Query("changeID") changeId: String): ChangeOrderInfo

    /**
     * 换货单操作列表：SearchChange?changeID=2000054831
     */
    @GET("Product.ashx?action=SearchChange")
    fun searchChange(@Query("changeID") changeId: String): Call<ChangeOrderInfo>

    /**
     * 销售单：SearchSellDatail?sellOrderId=2000054831
     * coroutine
     */
    @GET("Product.ashx?action=searchSellDatail")
    suspend fun searchSellDatailByCoroutines(@Query("sellOrderId") orderId: String?): SellOrderInfo

    /**
     * 销售单：SearchSellDatail?sellOrderId=2000054831
     */
    @GET("Product.ashx?action=searchSellDatail")
    fun searchSellDatail(@Query("sellOrderId") orderId: String?): Call<SellOrderInfo>

    /**
     * 订单信息
     */
    @GET("Product.ashx?action=searchOrder")
    suspend fun searchOrder(@Query("taskId") taskId: Int, @Query("handler") userName: String?): String

    /**
     * 订单信息
     */
    @GET("Product.ashx?action=searchChangeOrder")
    suspend fun searchChangeOrder(@Query("taskId") taskId: Int): String
}
