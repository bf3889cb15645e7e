/*
 * Screen contract that adds only a header setup step to the hooks inherited from IView.
 */
package com.jalvilio.wkApp.iview;

public interface IInputView extends IView {

    void initHead();
}
