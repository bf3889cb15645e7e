/*
 * Holds the second page's MangerItem list; the setter keeps the caller's list itself, not a copy,
 * and the field is null until set.
 */
package com.jalvilio.wkApp.data.bean;

import java.util.List;

/**
 * 第二个页面中存储的数据
 *
 */
public class ElecPage2Data extends PageDatas {

    private List<MangerItem> managerItems;

    public List<MangerItem> getManagerItems() {
        return managerItems;
    }

    public void setManagerItems(List<MangerItem> managerItems) {
        this.managerItems = managerItems;
    }

}
