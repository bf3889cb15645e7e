/*
 * Screen contract extending IView for a paged task list: besides wait, empty-state and load-state
 * callbacks, it separates full list updates from filtered ones and lets the presenter read
 * getMaxPage and ask for moveFirst or reload.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface ITaskFragmentView extends IView {


    void initHead();

    void updateList(List<KeyValuePair> listItems);

    void finishRefresh();

    void showNull();

    void hideNull();

    void showWait();

    void hideWait();

    void updateListFilter(List<KeyValuePair> listItems);

    void loadByDWCcountll();

    void loadByLeftMenu();

    void moveFirst();

    void resetEnd();

    void reload();

    int getMaxPage();

    void finishLoad();

    void endLoad();
}
