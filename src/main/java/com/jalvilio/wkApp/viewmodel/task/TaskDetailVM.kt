/*
 * ViewModel for the task detail screen that exposes repository results as LiveData: transfer
 * workers, their task counts, departure and deposit updates, job requirements and print info.
 * getTransferWorkerList fills transferWorekers, the master list that counts and filtering both
 * read. getWorkerDWCTaskCount writes counts onto those worker objects, then either reposts them or
 * re-runs the filter with the last searchKey. Methods that pass a LiveData to the repository let
 * it post the result.
 */
package com.jalvilio.wkApp.viewmodel.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.base.SelectBean
import com.jalvilio.wkApp.data.bean.set.CompanySet
import com.jalvilio.wkApp.data.bean.task.PrintInfo
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.data.bean.task.TransferWorker
import com.jalvilio.wkApp.data.bean.task.WaiterTaskCount
import com.jalvilio.wkApp.repository.task.TaskDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskDetailVM(application: Application) : TaskVM(application) {
    private val taskDetailRepository by lazy {
        TaskDetailRepository(application, errorLive)
    }
    // 当前任务id，保存转岗人员时使用
    var taskId = -1
    val transferWorkerLive by lazy { MutableLiveData<List<TransferWorker>>() }
    var transferWorekers: List<TransferWorker>? = null // 跑外接单转岗技工的完整数据源，搜索筛选以它为准
    var searchKey: CharSequence = ""
    val waiterTaskCountLive by lazy { MutableLiveData<List<WaiterTaskCount>>() }
    val saveTWLive by lazy { MutableLiveData<BaseResult>() }
    val updateDepartStateLive by lazy { MutableLiveData<Boolean>() }
    val jobReqirLive by lazy { MutableLiveData<List<String>>() }
    // 打印资料
    val printTaskLive by lazy { MutableLiveData<PrintInfo>() }

    // 获取跑外接单转岗人员
    fun getTransferWorkerList() {
        viewModelScope.launch {
            transferWorekers = taskRepository.getTransferWorkerList()
            transferWorkerLive.postValue(transferWorekers)
        }
    }

    fun saveTransferWorker(twIds: String) {
        // Uses the taskId field, so set taskId before calling; otherwise -1 is sent.
        taskRepository.savetransferWorker(twIds, taskId, saveTWLive)
    }

    // 获取跑外接单的任务数量
    fun getWorkerDWCTaskCount() {
        viewModelScope.launch {
            // Does nothing until getTransferWorkerList has loaded a non-empty list.
            if (transferWorekers?.isNotEmpty() == true) {
                var matchCount = 0
                taskRepository.getWorkerDWCTaskCount().forEach {
                    // Matches each count entry against every worker by Value == id and writes
                    // Count onto the shared worker objects in place.
                    transferWorekers?.forEach { worker ->
                        if (worker.Value == it.id) {
                            worker.Count = it.count
                            matchCount++
                        }
                    }
                }
                // Example: 10 workers loaded, 10 shown and 3 matches, so the full list is
                // reposted; with 4 shown of 10, the current filter is applied again instead.
                if (transferWorekers?.size == transferWorkerLive.value?.size && matchCount > 0) {
                    transferWorkerLive.postValue(transferWorekers)
                } else {
                    // 显示的列表与数据源大小不一致或没有匹配项时，按当前搜索词重新筛选
                    filertTransferWorker(searchKey)
                }
            }
        }
    }

    //  获取某个项目的作业要求列表
    fun getJobReqir(task: Task) {
        taskRepository.getJobReqir(task, jobReqirLive)
    }

    fun updateDepartState(taskId: Int) {
        taskRepository.updateDepartState(taskId, updateDepartStateLive)
    }

    /**
     * 更新定金状态，结果通过 updateDepartStateLive 返回
     */
    fun updateDeposits(taskId: Int) {
        // Posts to the same LiveData as updateDepartState, so an observer cannot tell which call
        // produced a value.
        taskRepository.updateDeposits(taskId, updateDepartStateLive)
    }

    fun getPrintTaskInfo(data: List<SelectBean>, task: Task, companySet: CompanySet) {
        // Runs on the IO dispatcher, which is why postValue is used.
        viewModelScope.launch(Dispatchers.IO) {
            printTaskLive.postValue(taskDetailRepository.getPrintTaskInfo(data, task, companySet))
        }
    }

    /**
     * 筛选跑外接单技工
     */
    fun filertTransferWorker(key: CharSequence) {
        viewModelScope.launch {
            // Kept so getWorkerDWCTaskCount can reapply the same filter after counts change.
            searchKey = key
            transferWorkerLive.postValue(taskDetailRepository.filertTransferWorker(key, transferWorekers))
        }
    }

}
