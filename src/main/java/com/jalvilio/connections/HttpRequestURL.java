package com.jalvilio.connections;

/**
 * 旧接口地址。接口地址 = URL1 + 主机号 + URL2 + "Task.ashx?action=..."，
 * 与 network.ApiConfig 的 URL_PREFIX_SECURE + 主机号 + URL_SUFFIX + URL_FORAPP 相同。
 */
public class HttpRequestURL {

    /** 接口地址前半（主机号前） */
    public static final String URL1 = "https://www";
    /** 接口地址后半（主机号后），到 forapp1/ 为止 */
    public static final String URL2 = ".service.example/forapp1/";
    /** 网页地址前半，后接主机号和各自的域名 */
    public static final String URL3 = "http://www";

    /** 视频接口前半（主机号前） */
    public static final String VIDEO_URL1 = "https://www";
    /** 视频接口后半（主机号后），调用处以 "/" 开头续写 */
    public static final String VIDEO_URL2 = ".service.example/forapp1";

    /** 网站图片（upload/...） */
    public static final String PIC_URL = "http://www.service.example/";
    /** 上传服务器的文件（voucher/...、feedback/...） */
    public static final String PIC_URL1 = "http://up.service.example/";
    /** 完工短视频 */
    public static final String SHORT_VIDEO_URL = "http://up.service.example/video/";

    /** 登录（Passport.ashx），登录前还没有主机号 */
    public static final String LOGIN_URL = "https://www.passport-host.example/Passport/";
}
