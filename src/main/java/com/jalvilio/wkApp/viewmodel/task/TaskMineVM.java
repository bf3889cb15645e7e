/*
 * Adds no state of its own and only passes the application to the base view model.
 */
package com.jalvilio.wkApp.viewmodel.task;

import android.app.Application;

import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

public class TaskMineVM extends BaseViewModel {

    public TaskMineVM(Application application) {
        super(application);
    }

    /**
     * 加载任务
     */
    public void loadTask() {

    }
}
