package com.jalvilio.wkApp.listener;

import android.content.Intent;

/**
 * 由宿主 Activity 打开页面。
 */
public interface StartActListener {
    void start(Intent intent, int requestCode);

    void startInputForResult(int requestCode, Intent intent);
}
