/*
 * Screen contract extending IView that receives the FeedbackContent list for its adapter.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.FeedbackContent;

import java.util.List;

public interface IFeedbackView extends IView {

    void initHead();

    void setAdapterData(List<FeedbackContent> dataList);

}
