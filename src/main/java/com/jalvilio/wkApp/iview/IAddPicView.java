/*
 * Screen contract extending IView that receives a task, a key-value list and a dialog dismissal.
 */
package com.jalvilio.wkApp.iview;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;

import java.util.List;

public interface IAddPicView extends IView {
    void initHead();

    void updateList(List<KeyValuePair> list);

    void setTask(Task task);

    void dismissDialog();

}
