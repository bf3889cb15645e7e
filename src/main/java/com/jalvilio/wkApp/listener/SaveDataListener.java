package com.jalvilio.wkApp.listener;

import com.jalvilio.wkApp.data.bean.PageDatas;

/**
 * 分页录入页保存与恢复自己的数据。
 */
public interface SaveDataListener {
    PageDatas save();

    void restore(PageDatas data);
}
