/*
 * Screen contract extending IView that receives key-value rows and learns whether a submission
 * succeeded.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IFlowTaskView extends IView {

    void initHead();

    void updateList(List<KeyValuePair> keyValuePairs);

    void submitResult(boolean isSuccess);
}
