/*
 * Wraps the task endpoints and local task storage for the task screens. Callback-style methods
 * enqueue a Retrofit call and put the result into a LiveData the caller passes in, while failures
 * go to the shared errorLive through BaseCallback. Suspend methods catch every exception and
 * return an empty list, null or cached data instead. Task sync pages through server changes by an
 * update-time cursor kept in UserLocal, writes each page to the local DAO and moves the cursor
 * forward after each page.
 */
package com.jalvilio.wkApp.repository.task

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.jalvilio.common.helper.GsonHelper
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.network.call.BaseCallback
import com.jalvilio.wkApp.data.bean.logistics.LogisticsCompany
import com.jalvilio.wkApp.data.bean.task.HomeCount
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.data.bean.task.TaskInfo2
import com.jalvilio.wkApp.data.bean.task.TransferWorker
import com.jalvilio.wkApp.data.bean.task.WaiterTaskCount
import com.jalvilio.wkApp.data.dao.TaskLocalDao
import com.jalvilio.wkApp.data.local.HomeDotStorage
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.data.room.TaskDatabase
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.CommonService
import com.jalvilio.wkApp.network.service.TaskService
import com.jalvilio.wkApp.repository.base.BaseUserRepository
import com.jalvilio.wkApp.utils.TaskUtil

import org.json.JSONObject

import retrofit2.Call

class TaskRepository(application: Application, errorLive: MutableLiveData<Throwable>) : BaseUserRepository(application,errorLive) {
    /**
     * Resolved eagerly when the repository is built, so the `!!` throws at construction if the
     * network API singleton is null.
     */
    private val taskService: TaskService = AppNetworkApi.getInstance()!!.getService(TaskService::class.java)
    /**
     * Opened only on first use, which in this class is deleteTaskById.
     */
    private val taskDatabase: TaskDatabase by lazy { TaskDatabase.getInstance(application) }


    /**
     * 查询物流公司集合
     */
    fun getTaskLogisticsCompany(resultLive: MutableLiveData<List<LogisticsCompany>>) {
        taskService.getTaskLogisticsCompany(user.companyId).enqueue(object : BaseCallback<List<LogisticsCompany>>(errorLive) {
            override fun onSuccess(resultData: List<LogisticsCompany>) {
                // The value is set directly, so this relies on the callback running on the main
                // thread.
                resultLive.value = resultData
            }
        })
    }

    /**
     * 提交物流信息
     */
    fun saveLogisticsTask(taskId: Int, lcName: String, logisticsNum: String, remark: String, filePaths: String, sendRepairAction: String, resultLive: MutableLiveData<BaseResult>) {
        // The map keys are the form fields sent to the server, and sendRepairAction is passed
        // separately as the call's first argument.
        val hashMap = HashMap<String, Any>()
        hashMap["uid"] = user.id
        hashMap["taskId"] = taskId
        hashMap["exCompany"] = lcName
        hashMap["exNum"] = logisticsNum
        hashMap["remark"] = remark
        hashMap["file"] = filePaths

        taskService.saveLogisticsTask(sendRepairAction, hashMap).enqueue(object : BaseCallback<BaseResult>(errorLive) {
            override fun onSuccess(resultData: BaseResult) {
                resultLive.value = resultData
            }
        })
    }

    /**
     * 获取转派人员
     */
    suspend fun getTransferWorkerList(): List<TransferWorker> {
        // Any failure, network or parsing, becomes an empty list, so callers cannot tell "no
        // workers" from an error.
        return try {
            commonService.getTransferWorkerList(user.id, user.companyId)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 任务派工
     * @param taskId 任务id
     * @param twIds 选择转派点id
     */
    fun savetransferWorker(twIds: String, taskId: Int, resultLive: MutableLiveData<BaseResult>) {
        // Fetches CommonService on every call instead of using the inherited commonService.
        AppNetworkApi.getInstance()!!.getService(CommonService::class.java).savetransferWorker(user!!.id, user.companyId, taskId, twIds).enqueue(object :
            BaseCallback<BaseResult>(errorLive) {
            override fun onSuccess(resultData: BaseResult) {
                resultLive.value = resultData
            }
        })
    }

    suspend fun getWorkerDWCTaskCount(): List<WaiterTaskCount> {
        return try {
            taskService.getWaiterTaskCount(user.id, user.companyId)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 查询Alert提醒内容
     * @param task
     */
    fun getJobReqir(task: Task, resultLive: MutableLiveData<List<String>>) {
        taskService.getJobReqir(user!!.id, task.productBrandId, task.productClassifyId, task.serviceClassifyId).enqueue(object : BaseCallback<List<String>>(errorLive) {
            override fun onSuccess(resultData: List<String>) {
                resultLive.value = resultData
            }
        })
    }


    /**
     * 更改离店状态
     */
    fun updateDepartState(taskId: Int, resultLive: MutableLiveData<Boolean>) {
        taskService.updateDepartState(user.id, taskId).enqueue(object : BaseCallback<Int>(errorLive) {
            override fun onSuccess(resultData: Int) {
                // Only a server reply of exactly 1 counts as success, and any other integer posts
                // false.
                resultLive.value = resultData == 1
            }
        })
    }

    /**
     * @param taskId 任务id
     */
    fun updateDeposits(taskId: Int, resultLive: MutableLiveData<Boolean>) {
        taskService.updateDepartState(user.id, taskId).enqueue(object : BaseCallback<Int>(errorLive) {
            override fun onSuccess(resultData: Int) {
                // Same mapping as updateDepartState: 1 gives true, anything else gives false.
                resultLive.value = resultData == 1
            }
        })
    }

    fun getTaskById(taskId: Int, resultLive: MutableLiveData<Task>) {
        taskService.getTaskById(taskId).enqueue(object : BaseCallback<Task>(errorLive) {
            // Only delegates to the base handler, so the failure still reaches errorLive.
            override fun onFailure(call: Call<Task>,t: Throwable) {
                super.onFailure(call, t)
            }
            override fun onSuccess(resultData: Task) {
                resultLive.value = resultData
            }
        })
    }

    /**
     * 获取任务徽标数，包括本地和服务器
     */
    suspend fun  getHomeBadgeCount(): HomeCount? {
            // The "getCount" action is passed through to the server as-is.
            return getTaskCountInfo("getCount")
    }

    /**
     * 获取任务徽标数
     * @param countInfo 服务器返回计数
     */
    fun getTaskBadgeCount( countInfo: HomeCount?): HomeCount {
            // Hands the server counts, which may be null, to the local DAO to combine with locally
            // stored counts by state.
            return TaskLocalDao.getInstance(application).getTaskCountByState(countInfo)
    }

    /**
     * 获取徽标数信息
     * @param action 服务器单独计数or同时获取
     */
    private suspend fun getTaskCountInfo(action: String): HomeCount? {
        // The response is a JSON object whose "TaskCount" field is an array string. The raw string
        // is cached before parsing, and only the first element is used. If the network call, the
        // missing key, parsing or an empty array throws, the last cached counts are returned
        // instead.
        return try {
            val responseJson =
                taskService.getTaskCountInfo(action, user!!.id, user!!.companyId)
            val countJson = JSONObject(responseJson).getString("TaskCount")
            HomeDotStorage.saveTaskCountInfo(application, countJson)
            GsonHelper.fromJsonArray(countJson, HomeCount::class.java)?.get(0)
        } catch (e: Exception) {
            HomeDotStorage.getTaskCountInfo(application)
        }
    }


    /**
     * 同步服务器任务到本地
     */
    suspend fun getTaskChangeAndSave(): List<Task>? {
        Log.d("TaskRepository", "getTaskCountByBoth开始----")
        // Collects every task received across all pages, and this list is the return value.
        val tasks: MutableList<Task> = ArrayList<Task>()
        try {
            var timeLine = UserLocal.getInstance().updateTime
            var info = getChangeTaskList(timeLine)
            while (true) {
                if (info != null) {
                    // A negative server code ends the sync with null and drops the tasks already
                    // collected, though the earlier pages stay saved locally.
                    if (info.code!! < 0) return null
                    // Example: the cursor is T0 and the page holds 3 tasks, so the new cursor
                    // comes from those tasks and T0. The tasks are inserted without duplicates,
                    // and the cursor is saved before the next request.
                    val newTimeLine = TaskUtil.contrastUpdateTime(info.task, timeLine)
                    TaskLocalDao.getInstance(application).insertByNoRepeat(info.task!!)
                    tasks.addAll(info.task!!)
                    UserLocal.getInstance().saveUpdateTime(newTimeLine)
                }
                // stop when nothing more comes back from the server
                if (info == null || info.task!!.isEmpty()) break
                // Re-reads the cursor that was just saved, so each request starts where the last
                // page ended.
                timeLine = UserLocal.getInstance().updateTime
                info = getChangeTaskList(timeLine)
            }

        } catch (e: Exception) {
            Log.d("TaskRepository", "getTaskCountByBoth: $e")
            e.printStackTrace()
        }
        Log.d("TaskRepository", "getTaskCountByBoth结束----")
        return tasks
    }


    /**
     * 获取指定时间模块的任务
     * @param updateTime 时间模块
     */
     suspend fun getChangeTaskList(updateTime: String?): TaskInfo2? {
        try {
            // Returns null on any exception, and getTaskChangeAndSave treats null as the end of
            // paging.
            return AppNetworkApi.getInstance()!!.getService(TaskService::class.java)
                .getTaskRenew(user!!.id, user!!.companyId, "-1", updateTime, user!!.loginKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun deleteTaskById(taskId: Int): Int {
        // Returns the DAO's Int result straight to the caller.
        return taskDatabase.taskDao.deleteTaskById(taskId)
    }

    companion object{
        private const val TAG = "TaskRepository"
    }

}
