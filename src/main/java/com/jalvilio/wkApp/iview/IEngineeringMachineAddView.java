/*
 * Screen contract extending IView for a form made of a base page and two further PageDatas, set up
 * from a Bundle and told the submit outcome.
 */
package com.jalvilio.wkApp.iview;

import android.os.Bundle;

import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;

public interface IEngineeringMachineAddView extends IView {

    void initHead();

    void initFragData(PageDatas basePage, PageDatas page2, PageDatas page3);

    void submitResult(VerificationModel model);

    void initView(Bundle savedInstanceState);
}
