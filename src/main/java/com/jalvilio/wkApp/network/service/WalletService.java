package com.jalvilio.wkApp.network.service;

import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.wkApp.data.bean.mine.WalletInfo;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for wallet data. Entries in queryMap are appended to any query string already
 * fixed in the path.
 */
public interface WalletService {
    /**
     * 获取钱包数据
     * @param queryMap
     * @return
     */
    @GET("Passport.ashx?action=getbyid")
    Call<WalletInfo> getWalletInfo(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取钱包提现记录
     * @param askPath
     * @param queryMap 所需参数：
     * userId 用户ID
     * appCode 当前应用的版本号
     * appVersion 当前应用的版本
     * @return
     */
    @GET("Payment/{askPath}.ashx")
    Call<List<WalletRecord>> getWalletFetchRecord(@Path("askPath") String askPath, @QueryMap Map<String, Object> queryMap);
    /**
     * 获取钱包分配记录
     * @param askPath
     * @param queryMap
     * @return
     */
    @GET("Payment/{askPath}.ashx")
    Call<List<WalletRecord>> getWalletDistributeRecord(@Path("askPath") String askPath, @QueryMap Map<String, Object> queryMap);
    /**
     * 获取钱包汇款记录
     * @param askPath
     * @param queryMap
     * @return
     */
    @GET("Payment/{askPath}.ashx")
    Call<List<WalletRecord>> getWalletRemittanceRecord(@Path("askPath") String askPath, @QueryMap Map<String, Object> queryMap);

    /**
     * 作用：提交提现申请
     * @param askPath
     * @param queryMap
     * @return
     */
    @GET("Payment/{askPath}.ashx")
    Call<BaseResult> walletFetch(@Path("askPath") String askPath, @QueryMap Map<String, Object> queryMap);

}
