/*
 * Standalone page contract, outside IView, whose single callback delivers key-value items together
 * with a clear flag.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

public interface IEditPageView {

    void updateList(List<KeyValuePair> keyValuePairs, boolean clear);
}
