/*
 * Screen contract extending IView with only header setup and a wait indicator to show or hide.
 */
package com.jalvilio.wkApp.iview;

public interface IStorageOrderView extends IView {

    void initHead();

    void showWait();

    void hideWait();

}
