/*
 * Screen contract extending IView for a three-page form built from a Bundle and three PageDatas;
 * the presenter also supplies the CompanySet and reports the submit outcome as a
 * VerificationModel.
 */
package com.jalvilio.wkApp.iview;

import android.os.Bundle;

import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.set.CompanySet;

public interface IDeclareView extends IView {

    void initHead();

    void setCompanySet(CompanySet companySet);

    /**
     * 提交
     */
    void submitResult(VerificationModel model);

    void initView(Bundle bundle);

    void initFragData(PageDatas page1, PageDatas page2, PageDatas page3);
}
