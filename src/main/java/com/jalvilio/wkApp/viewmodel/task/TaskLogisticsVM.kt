/*
 * Loads logistics companies and submits a task's logistics record through a repository that writes
 * results into the exposed LiveData and reports errors via errorLive. Callers assign taskId and
 * taskMoreAction before saving.
 */
package com.jalvilio.wkApp.viewmodel.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.logistics.LogisticsCompany
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction
import com.jalvilio.wkApp.repository.task.TaskRepository
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel

class TaskLogisticsVM(application: Application) : BaseViewModel(application) {
    private val taskRespository: TaskRepository by lazy { TaskRepository(application, errorLive) }
    val taskLogisticsLive: MutableLiveData<List<LogisticsCompany>> by lazy { MutableLiveData() }
    val taskSendRepairLive: MutableLiveData<BaseResult> by lazy { MutableLiveData() }

    //用来存储相册选出媒体，包括拍照的
    val localMedia: ArrayList<LocalMedia> by lazy { ArrayList() }
    /**
     * Stays -1 until a caller assigns it; passed to the repository unchanged.
     */
    var taskId:Int=-1
    lateinit var taskMoreAction: TaskMoreAction
    fun getLogisticsCompany() {
        taskRespository.getTaskLogisticsCompany(taskLogisticsLive)
    }

    fun saveLogisticsTask(lcName: String, logisticsNum: String, remark: String) {
        // Delegates to the four-argument overload with an empty filePaths string.
        saveLogisticsTask(lcName, logisticsNum, remark,"")
    }

    fun saveLogisticsTask(lcName: String, logisticsNum: String, remark: String, filePaths: String) {
        // Throws if taskMoreAction was never assigned; its send-repair action is forwarded with
        // the form fields.
        val sendRepairAction = taskMoreAction.getSendRepairAction()
        taskRespository.saveLogisticsTask(taskId , lcName, logisticsNum, remark, filePaths,sendRepairAction, taskSendRepairLive)
    }

}
