package com.jalvilio.wkApp.listener;

/**
 * 通知页面刷新。
 */
public interface UpdateFragmentListener {
    void update();
}
