/*
 * View contract for the input screen, adding a header setup hook.
 */
package com.jalvilio.wkApp.ui.input;

import com.jalvilio.wkApp.iview.IView;

public interface IInputView extends IView{
    void initHead();

}
