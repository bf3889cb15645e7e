package com.jalvilio.wkApp.ui.pic;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.iview.IView;

import java.util.List;

/**
 * Screen callbacks for pushing list data and the incoming task, and for closing the dialog.
 */
public interface IAddPicView extends IView {

    /**
     * 更新列表数据
     * @param data data
     */
    void updateList(List<KeyValuePair> data);

    /**
     * 设置进来的任务信息
     * @param task task
     */
    void setTask(Task task);

    /**
     * init title
     */
    void initHead();

    /**
     * dismiss dialog
     */
    void dismissDialog();

}
