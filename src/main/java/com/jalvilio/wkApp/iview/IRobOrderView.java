/*
 * Screen contract extending IView for a refreshable, paged key-value list, with wait, empty-state
 * and load-end callbacks and a loadByLeftMenu hook.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IRobOrderView extends IView {

    void initHead();

    void updateList(List<KeyValuePair> listItems);

    void finishRefresh();

    void endLoad();

    void resetLoadEnd();

    void finishLoad();

    void hideNull();

    void showNull();

    void loadByLeftMenu();

    void hideWait();

    void showWait();
}
