/*
 * Page contract extending IView that only receives key-value list items to display.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IAddTaskPageView extends IView {

    void updateList(List<KeyValuePair> listItems);
}
