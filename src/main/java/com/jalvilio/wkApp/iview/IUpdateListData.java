/*
 * Standalone contract exposing a key-value list and selecting one of its entries by index.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IUpdateListData {
    List<KeyValuePair> getData();

    void setSelected(int index);
}
