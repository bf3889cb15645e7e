/*
 * Request codes for matching activity results, such as the QR scan.
 */
package com.jalvilio.wkApp.config;

public class ActivityResultConfig {
    //二维码扫描请求
    public static final int REQUEST_CODE_QRCODE_CAMERA = 0x6f;

}
