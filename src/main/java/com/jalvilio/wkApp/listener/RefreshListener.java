package com.jalvilio.wkApp.listener;

/**
 * 通知宿主刷新页面。
 */
public interface RefreshListener {
    void refresh();
}
