/*
 * Standalone page contract, outside IView, that only receives key-value items.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IMachinePageView {
    void updateList(List<KeyValuePair> listItems);
}
