/*
 * Standalone page contract, not extending IView, that only receives key-value items to display.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IApplyPage1View {

    void updateList(List<KeyValuePair> listItems);

}
