package com.jalvilio.wkApp.listener;

/**
 * 拨打电话回调，由号码列表把选中的号码交给宿主。
 */
public interface CallPhoneListener {
    void callPhone(String telNum);
}
