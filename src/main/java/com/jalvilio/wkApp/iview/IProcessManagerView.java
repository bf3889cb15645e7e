/*
 * Screen contract extending IView that receives key-value rows and messages to show as toasts.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IProcessManagerView extends IView {

    void initHead();

    void updateList(List<KeyValuePair> listItems);

    void showToast(String msg);

}
