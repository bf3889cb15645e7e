/*
 * Page contract extending IView that receives key-value items and the BuyerData to show.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.BuyerData;
import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IDeclarePageView extends IView {

    void updateList(List<KeyValuePair> list);

    void setBuyerData(BuyerData data);
}
