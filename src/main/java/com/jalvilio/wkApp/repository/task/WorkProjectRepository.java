package com.jalvilio.wkApp.repository.task;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.data.bean.task.SaveWorkProject;
import com.jalvilio.wkApp.data.bean.task.WorkProject;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.network.ApiService;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.CommonService;
import com.jalvilio.wkApp.repository.base.BaseUserRepository;

import java.util.List;

/**
 * Project-list requests for the logged-in user's company.
 */
public class WorkProjectRepository extends BaseUserRepository {

    private final CommonService commonService;

    public WorkProjectRepository(Application application) {
        // The error LiveData is null, so the callbacks here use BaseCallback without one.
        super(application, null);
        commonService = AppNetworkApi.getInstance().getService(CommonService.class);
    }

    /**
     * 获取工单项目列表
     * @param page
     * @param pageSize
     * @param taskId
     * @param resultLive 结果
     */
    public void getProjectWork(int page, int pageSize, int taskId, MutableLiveData<List<WorkProject>> resultLive) {
        AppUser user = getUser();
        int comId = user.getCompanyId();
        // The request carries only the user's company id and taskId.
        commonService.getProjectWork(comId, taskId).enqueue(new BaseCallback<List<WorkProject>>() {
            @Override
            public void onSuccess(List<WorkProject> list) {
                resultLive.setValue(list);
            }
        });
    }

    /**
     * 保存项目工单
     * @param taskId 任务id
     * @param workProjects 项目列表
     * @param resultLive
     */
    public void saveWorkProjectData(int taskId, List<WorkProject> workProjects, MutableLiveData<BaseResult> resultLive) {
        AppUser user = getUser();
        // The task id, the current user's id and company id, and the caller's list are wrapped into
        // one body object.
        SaveWorkProject workProjectSave = new SaveWorkProject(taskId, user.getId(), user.getCompanyId(), workProjects);
        // ApiService is fetched on every save rather than held in a field.
        ApiService apiService = AppNetworkApi.getInstance().getService(ApiService.class);
        apiService.saveProjectWorkData(workProjectSave).enqueue(new BaseCallback<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                resultLive.setValue(result);
            }
        });
    }
}
