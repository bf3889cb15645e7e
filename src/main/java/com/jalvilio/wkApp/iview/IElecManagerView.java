/*
 * Screen contract extending IView for a paged manager: each update targets one page by position
 * with its MangerItem list, alongside wait, toast and end callbacks.
 */
package com.jalvilio.wkApp.iview;

import android.os.Bundle;

import com.jalvilio.wkApp.data.bean.MangerItem;

import java.util.List;

public interface IElecManagerView extends IView {

    void endView();

    void initHead();

    void updatePage(int position, List<MangerItem> datas);

    void initView(Bundle savedInstanceState);

    void dismissWait();

    void toast(String msg);

}
