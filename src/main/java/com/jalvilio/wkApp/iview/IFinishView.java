/*
 * Screen contract extending IView for completing a task: the presenter supplies the Task, its
 * CompanySet, a FinishTask and key-value rows with a boolean flag, can pass an Intent to start,
 * and reports the finish outcome as a status code and message.
 */
package com.jalvilio.wkApp.iview;

import android.content.Intent;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.Task;

import java.util.List;

public interface IFinishView extends IView {

    void initHead();

    void updateList(List<KeyValuePair> keyValuePairs, boolean b);

    void startIntent(Intent intent);

    void setCompanySet(CompanySet bean);

    void setIsSellOrder(String isSellOrder);

    void setTask(Task task);

    void showToast(String msg);

    void updateFinishTask(FinishTask bean);

    void setFinishResult(int statusCode, String msg);
}
