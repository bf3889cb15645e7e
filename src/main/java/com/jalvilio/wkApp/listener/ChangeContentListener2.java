package com.jalvilio.wkApp.listener;

import android.content.Intent;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

/**
 * 首页各页面与宿主 Activity 之间的回调。
 */
public interface ChangeContentListener2 {
    Object getChange();

    void startInputForResult(int requestCode, Intent intent);

    int getPos();

    void startList(List<KeyValuePair> list);
}
