package com.jalvilio.wkApp.data.bean.task;

import com.google.gson.annotations.SerializedName;
import com.jalvilio.wkApp.data.bean.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表接口（Task.ashx?action=getlist 等）的返回：分页信息与任务
 */
public class TaskInfo {
    /**
     * The server sends ResponseInfo as a one-element array.
     */
    @SerializedName("ResponseInfo")
    private List<ResponseInfo> responseInfo;
    @SerializedName("task")
    private List<Task> tasks;

    /**
     * @return the tasks, never null (empty when the key is absent)
     */
    public List<Task> getTasks() {
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        return tasks;
    }

    /**
     * @return the paging info, or null when the response has none
     */
    public ResponseInfo getResponseInfo() {
        if (responseInfo == null || responseInfo.isEmpty()) {
            return null;
        }
        return responseInfo.get(0);
    }
}
