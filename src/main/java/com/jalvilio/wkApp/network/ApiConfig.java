/*
 * Holds the URL pieces, query-parameter keys and action names used to build requests to the
 * service. The host number is placed between the www prefix and the domain suffix to choose a
 * host; the fixed base URLs and the composed BASE_URL_FORAPP1 are built once when the class is
 * initialized.
 */
package com.jalvilio.wkApp.network;

/**
 * 请求配置
 */
public class ApiConfig {

    /**
     * The prefix, the host number and the suffix join to form one host name, as AppNetworkApi also
     * does at runtime.
     */
    public static final String URL_PREFIX = "http://www";
    public static final String URL_PREFIX_SECURE = "https://www";
    public static final String URL_SUFFIX = ".service.example/";
    public static final String URL_PASSPORT = "Passport/";
    public static final String URL_FORAPP = "forapp1/";
    //默认主机号（网站）
    public static  String HOST_NUM = "1";

    public static final String URL_PIC = "http://www.service.example/";
    public static final String URL_UP = "http://up.service.example/";
    public static final String BASE_URL = "https://www.service.example/";
    /**
     * Base URL with the Passport/ path appended.
     */
    public static final String BASE_URL_PASSPORT = BASE_URL + URL_PASSPORT;

    /**
     * Keys for request parameters; the values of the ACTION_ constants below are sent under
     * KEY_ACTION.
     */
    public static final String KEY_APP_VERSION = "appVersion";
    public static final String KEY_APP_CODE = "appCode";
    public static final String KEY_ACTION = "action";
    public static final String KEY_REMARK = "ps";
    public static final String KEY_MONEY = "money";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_ID = "id";
    public static final String KEY_COMPANY_ID = "comId";
    public static final String KEY_PASSWORD_OLD = "oldPassword";
    public static final String KEY_PASSWORD_NEW = "newPassword";
    public static final String KEY_PAGE = "page";
    public static final String KEY_PAGE_SIZE = "pageSize";

    public static final String ACTION_USER_LOGIN = "login";
    public static final String ACTION_GET_BY_ID = "getbyid";
    public static final String ACTION_GET_TASK_MAINTENANCED = "getTaskMaintenanced";
    public static final String ACTION_DISTRIBUTE_RECORD = "getDelayTransRecord";
    public static final String ACTION_REMITTANCE_RECORD = "getTransferRecord";
    public static final String ACTION_FETCH_ACCOUNT = "withdraw";
    public static final String ACTION_FETCH_WEIXIN = "wxWithdraw";
    public static final String ACTION_FETCH_RECORD_ACCOUNT = "getWithdrawRecord";
    public static final String ACTION_FETCH_RECORD_WEIXIN = "getWxWithdrawRecord";
    public static final String ACTION_CHANGE_PWD = "changepwd";

    /**
     * Evaluated once at class initialization with the value HOST_NUM has then ("1" by default), so
     * later assignments to HOST_NUM do not change this URL or ONLINE_EVALUATION.
     */
    public static final String BASE_URL_FORAPP1 = URL_PREFIX_SECURE+HOST_NUM+URL_SUFFIX+URL_FORAPP;

    //在线评价
    public static final String ONLINE_EVALUATION=BASE_URL_FORAPP1+"API/OnlineEvaluation.aspx?";
}
