/*
 * Screen contract extending IView for a refreshable, paged list, with wait, empty-state and
 * load-end callbacks plus a read-state update outcome.
 */
package com.jalvilio.wkApp.iview;

public interface IGetOrReturnView extends IView {


    void initHead();

    void setUpdateReadStateResult(boolean isSuccess);

    void finishRefresh();

    void showWait();

    void hideWait();

    void resetLoadEnd();

    void endLoad();

    void finishLoad();

    void hideNull();

    void showNull();


}
