package com.jalvilio.network;

import com.jalvilio.network.base.UrlNetworkApi;

/**
 * 通用网络请求，单例；使用前用 setBaseUrl 设置地址。
 */
public class NetworkApi extends UrlNetworkApi {

    private static volatile NetworkApi sInstance;

    public static NetworkApi getInstance() {
        if (sInstance == null) {
            synchronized (NetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new NetworkApi();
                }
            }
        }
        return sInstance;
    }

    protected NetworkApi() {
    }

    @Override
    public NetworkApi setBaseUrl(String baseUrl) {
        super.setBaseUrl(baseUrl);
        return this;
    }
}
