/*
 * Declares what the finish-task screen exposes to the code that drives it: building the header,
 * listing relative types as enabled or disabled, showing toasts, starting intents, and taking the
 * task, sell-order flag, company settings, finish data and a scan result.
 */
package com.jalvilio.wkApp.ui.finish;

import android.content.Intent;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.iview.IView;

import java.util.List;

public interface IFinishView extends IView {
    void initHead();

    void updateList(List<KeyValuePair> relativeTypes, boolean isEnable);

    void updateFinishTask(FinishTask finishTask);

    void showToast(String text);

    void startIntent(Intent intent);

    void setTask(Task task);

    void setIsSellOrder(String isSellOrder);

    void setCompanySet(CompanySet companySet);

    void setFinishResult(int resultCode, String scanCodeStr);

}
