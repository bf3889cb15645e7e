package com.jalvilio.common.recycler;

/**
 * 多布局条目：条目自己给出布局类型
 */
public interface MultiViewItem {

    int getItemType();
}
