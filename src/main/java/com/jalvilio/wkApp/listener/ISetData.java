package com.jalvilio.wkApp.listener;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

/**
 * 页面把数据与所选菜单交给宿主 Activity。
 */
public interface ISetData {
    void setData(List<KeyValuePair> list);

    void setSelectMenu(int selectMenuType);
}
