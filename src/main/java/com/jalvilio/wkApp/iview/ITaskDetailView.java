/*
 * Screen contract extending IView for one task's detail: the presenter supplies the Task, its
 * CompanySet, key-value rows, a feed count and insure flag, reports the rob-order outcome as a
 * VerificationModel, and can pass an Intent to start or a message to show.
 */
package com.jalvilio.wkApp.iview;

import android.content.Intent;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;

import java.util.List;

public interface ITaskDetailView extends IView {

    void cancleHangOn();

    void setRobOrderResult(VerificationModel model);

    void updateList(List<KeyValuePair> listItems);

    void setTask(Task task);

    void setCompanySet(CompanySet companySet);

    void setFeedCount(int feedCount);

    void setInsure(boolean isInsure);

    void startIntent(Intent intent);

    void showToast(String msg);
}
