/*
 * Screen contract extending IView for a refreshable, paged list with wait, empty-state and
 * load-end callbacks.
 */
package com.jalvilio.wkApp.iview;

public interface ISaleRecordView extends IView {


    void initHead();

    void finishRefresh();

    void showWait();

    void hideWait();

    void resetLoadEnd();

    void endLoad();

    void finishLoad();

    void hideNull();

    void showNull();


}
