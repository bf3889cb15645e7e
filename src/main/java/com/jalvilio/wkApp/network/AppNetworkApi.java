/*
 * Lazily created network singleton whose default base URL carries the user's host number. The host
 * number comes from the user stored in an encrypted MMKV store, or from ApiConfig.HOST_NUM when
 * none is stored, and getBaseUrl re-reads it each time no base URL is set.
 */
package com.jalvilio.wkApp.network;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.jalvilio.network.NetworkApi;
import com.jalvilio.network.base.UrlNetworkApi;
import com.jalvilio.wkApp.data.bean.user.AppUser;

/**
 * 单例式运行中的app，重写默认url，包含主机号
 */

public final class AppNetworkApi extends UrlNetworkApi {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AppNetworkApi sInstance;

    /**
     * Encrypted store kept in single-process mode; the stored user under "app_user" supplies the
     * host number.
     */
    private final MMKV mUserMk = MMKV.mmkvWithID("user_info", MMKV.SINGLE_PROCESS_MODE, "<MMKV_CRYPT_KEY>");
    private String mHostNum;

    public static AppNetworkApi getInstance() {
        if (sInstance == null) {
            // Locks on the NetworkApi class, so creation is serialized against any other code that
            // locks on that class.
            synchronized (NetworkApi.class) {
                if (sInstance == null) {
                    sInstance = new AppNetworkApi();
                }
            }
        }
        return sInstance;
    }

    private AppNetworkApi() {
        //设置主机号
        if (mUserMk != null) {
            AppUser user = mUserMk.decodeParcelable("app_user", AppUser.class);
            if (user != null) {
                mHostNum = user.getHostNum();
            } else {
                mHostNum = ApiConfig.HOST_NUM;
            }
        } else {
            mHostNum = ApiConfig.HOST_NUM;
        }
    }

    @Override
    protected String getBaseUrl() {

        String url = super.getBaseUrl();
        // Clears the configured base URL right after reading it, so a base URL set through
        // setBaseUrl is used for this call only and later calls fall back to the default.
        setBaseUrl("");

        // 若父类没有配置有BaseUrl，则用默认的，否则用父类配置
        if (TextUtils.isEmpty(url)) {
            AppUser user = mUserMk.decodeParcelable("app_user", AppUser.class);
            if (user != null) {
                mHostNum = user.getHostNum();
            } else {
                mHostNum = ApiConfig.HOST_NUM;
            }
            // Rebuilt from the current stored user each time, so a change of the user's host
            // number takes effect on the next request.
            url = ApiConfig.URL_PREFIX_SECURE + mHostNum + ApiConfig.URL_SUFFIX + ApiConfig.URL_FORAPP;
        }

        return url;
    }
}
