/*
 * Retrofit interface for the value-added warranty card calls, each sent relative to the Retrofit
 * base URL with a fixed action parameter in its path. Callers can list the connected
 * classifications for a company page by page, and list the card options for one classification and
 * price range. They can post a new WarrantyCard as the request body, ask for the pay result by
 * card id, and page through the cards already added. Each method only builds a Call; nothing is
 * sent until the caller executes or enqueues it.
 */
package com.jalvilio.wkApp.network.service;

import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.wkApp.data.bean.warranty.ProductClassify;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyCardResult;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyLimitCard;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyRecord;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WarrantyService {
    /**
     * 获取已对接的增值类型列表。
     *
     * @param comId
     * @return
     */
    @GET("AddedValue.ashx?action=getAddedValueClassify")
    Call<List<ProductClassify>> getAddedValueClassify(@Query("comId") int comId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据商家选择的名称类型获取该类型下的质保卡列表。
     *
     * @param comId
     * @param classifyId
     * @param priceRangeId
     * @return 根据商家选择的名称类型获取该类型下的质保卡列表。
     */
    @GET("AddedValue.ashx?action=getAddedValueSetList")
    Call<List<WarrantyLimitCard>> getWarrantyCardList(@Query("comId") int comId, @Query("classifyid") int classifyId, @Query("priceRangeId") int priceRangeId);

    /**
     * 添加一张新的质保卡
     *
     * @return
     */
    @POST("AddedValue.ashx?action=addedValueAdd")
    Call<WarrantyCardResult> addedValueAdd(@Body WarrantyCard card);

    /**
     * 获取质保卡的支付结果
     *
     * @param cardId
     * @return
     */
    @GET("AddedValue.ashx?action=getPayResult")
    Call<BaseResult> getPayResult(@Query("id") int cardId);

    /**
     * 获取商家下已经添加的质保卡记录,分页获取
     *
     * @param queryMap 所需参数：
     * userId 用户ID
     * appCode 当前应用的版本号
     * appVersion 当前应用的版本
     * @return
     */
    @GET("AddedValue.ashx?action=getAddedValueList")
    Call<List<WarrantyRecord>> getWarrantyRecord(@QueryMap Map<String, Object> queryMap);
}
