/*
 * Screen contract extending IView for a three-page form: it is set up from a saved Bundle, fed
 * three PageDatas, and told the submit outcome.
 */
package com.jalvilio.wkApp.iview;

import android.os.Bundle;

import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;

public interface IAddTaskView extends IView {

    void initHead();

    void initView(Bundle savedInstanceState);

    void initFragData(PageDatas page1, PageDatas page2, PageDatas page3);

    void submitResult(VerificationModel verificationModel);
}
