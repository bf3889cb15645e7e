package com.jalvilio.wkApp.listener;

import android.content.Intent;

/**
 * 视频详情各页面与宿主 Activity 之间的回调。
 */
public interface ChangeContentListener3 {
    Object getChange();

    void startInputForResult(int code, Intent intent);
}
