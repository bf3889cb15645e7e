/*
 * Loads a page of work items for a task and saves edited items back through one
 * WorkProjectRepository. Loaded lists and save results go to two separate LiveData holders, so a
 * save result never reaches list observers. Both holders are created on first access, so observers
 * can subscribe before any request is made.
 */
package com.jalvilio.wkApp.viewmodel.task;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.wkApp.data.bean.task.WorkProject;
import com.jalvilio.wkApp.repository.task.WorkProjectRepository;
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel;

import java.util.List;

public class TaskWorkProjectVM extends BaseViewModel {

    /**
     * Built in the constructor from the application alone and used for both loading and saving.
     */
    private WorkProjectRepository mWorkProjectRepository;

    private MutableLiveData<List<WorkProject>> mWorkProjectLive;

    private MutableLiveData<BaseResult> mSaveWorkProjectLive;

    public TaskWorkProjectVM(Application application) {
        super(application);
        mWorkProjectRepository = new WorkProjectRepository(application);
    }

    /**
     * 获取项目工作单项
     * @param page
     * @param pageSize
     * @param taskId
     */
    public void getProjectWork(int page, int pageSize, int taskId) {
        // Each page request hands over the same LiveData as earlier ones, created on the first
        // call if needed.
        mWorkProjectRepository.getProjectWork(page, pageSize, taskId, getWorkProjectLive());
    }

    /**
     * 保存项目工作上传的内容
     * @param taskId
     * @param works
     */
    public void saveWorkProjectData(int taskId, List<WorkProject> works) {
        // The save result goes to its own LiveData, apart from the work item list.
        mWorkProjectRepository.saveWorkProjectData(taskId, works, getSaveWorkProjectLive());
    }

    /**
     * 获取工作项的内容，根据工地Id
     */
    public MutableLiveData<List<WorkProject>> getWorkProjectLive() {
        // Created on first use; every later call returns this same instance.
        if (mWorkProjectLive == null) {
            mWorkProjectLive = new MutableLiveData<>();
        }
        return mWorkProjectLive;
    }

    /**
     * 项目工作项目提交的返回结果
     */
    public MutableLiveData<BaseResult> getSaveWorkProjectLive() {
        // Created on first use, so a save and any observer share one instance.
        if (mSaveWorkProjectLive == null) {
            mSaveWorkProjectLive = new MutableLiveData<>();
        }
        return mSaveWorkProjectLive;
    }
}
