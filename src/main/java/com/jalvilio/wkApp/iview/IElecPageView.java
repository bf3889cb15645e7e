/*
 * Page contract extending IView that only receives key-value list items.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IElecPageView extends IView {

    void updateList(List<KeyValuePair> listItems);
}
