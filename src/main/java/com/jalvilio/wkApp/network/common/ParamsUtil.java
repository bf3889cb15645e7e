package com.jalvilio.wkApp.network.common;

import android.content.Context;

import com.jalvilio.common.utils.SystemUtil;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the shared request parameters (current user id, version code, version name) to query maps.
 * Every value is stored as a String.
 */
public class ParamsUtil {

    /**
     * 获取公共查询参数Map
     * userId 当前用户 Id
     * appCode 当前应用的版本号
     * appVersion 当前应用的版本
     *
     * @param context
     * @return 获取公共查询参数Map
     */
    public static Map<String, Object> getCommonQueryMap(Context context) {
        Map<String, Object> queryMap = new HashMap<>();
        return getCommonQueryMap(context, queryMap);
    }

    /**
     * 将公共查询参数加入给定Map
     * userId 当前用户 Id
     * appCode 当前应用的版本号
     * appVersion 当前应用的版本
     *
     * @param context
     * @param queryMap
     * @return 将公共查询参数加入给定Map
     */
    public static Map<String, Object> getCommonQueryMap(Context context, Map<String, Object> queryMap) {
        int versionCode = SystemUtil.getVersionCode(context);
        String versionName = SystemUtil.getVersionName(context);
        // Reads the logged-in user on every call, so getUser() must return a non-null user before
        // any request is built.
        queryMap.put("userId", String.valueOf(UserLocal.getInstance().getUser().getId()));
        queryMap.put("appCode", String.valueOf(versionCode));
        // Existing entries with these keys in the given map are overwritten.
        queryMap.put("appVersion", versionName);
        return queryMap;
    }

    /**
     * 获取公共参数Map
     * userId 当前用户 Id
     * appCode 当前应用的版本号
     * appVersion 当前应用的版本
     *
     * @param context
     * @return 获取公共查询参数Map
     */
    public static Map<String, Object> getCommonParamsMap(Context context) {
        // Despite its name, this overload adds all three keys (userId, appCode, appVersion), not
        // only userId.
        Map<String, Object> queryMap = new HashMap<>();
        return getCommonQueryMap(context, queryMap);
    }

    /**
     * 将公共参数加入给定Map
     * userId 当前用户 Id
     *
     * @param paramsMap
     * @return 将公共参数加入给定Map
     */
    public static Map<String, String> getCommonParamsMap(Context context, Map<String, String> paramsMap) {
        // Adds only userId. The version keys are not added here, unlike the Context-only overload.
        paramsMap.put("userId", String.valueOf(UserLocal.getInstance().getUser().getId()));
        return paramsMap;
    }

}
