package com.jalvilio.wkApp.viewmodel.main

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.jalvilio.wkApp.MainActivity
import com.jalvilio.wkApp.data.bean.MyNotification
import com.jalvilio.wkApp.data.bean.task.HomeCount
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.data.local.AppSettingStorage
import com.jalvilio.wkApp.data.local.UserLocal
import com.jalvilio.wkApp.repository.main.MainRepository
import com.jalvilio.wkApp.repository.task.TaskRepository
import com.jalvilio.wkApp.ui.home.HomeGridItem
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds the main screen's state: home grid items, badge counts and task-change polling.
 */
open class MainVM(application: Application) : BaseViewModel(application) {

    // Called when the login info has expired
    var logoutListener : ((String) -> Boolean)? = null

    private val app: Application = application

    // main  repository
    private val mainRepository: MainRepository = MainRepository(application)

    // Task Repository
    private val taskRepository: TaskRepository by lazy {
        TaskRepository(app, errorLive)
    }
    // Warehouse Task allot power
    val warehouseAllotPowerLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // Delete task Live ( True is Success )
    val deleteTaskLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // Main presentation Home Item List Live
    val homeItemLive: MutableLiveData<List<HomeGridItem>> = MutableLiveData()

    // Main presentation Home Count Live
    val homeCountLive: MutableLiveData<HomeCount> = MutableLiveData()

    // Main Home Item Apply Access
    val applyHidesLive: MutableLiveData<List<String>> = MutableLiveData()
    // Hidden apply items cache
    private var mApplyHides: List<String>? = null

    // Task Update Timer, cancelled when replaced or when the view model is cleared
    private var taskTimer: Timer? = null

    // Upload User Avatar Result Live
    val uploadAvatarLive: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Settings are requested as soon as the view model is created; initAppData stays public so
     * they can be requested again later.
     */
    init {
        initAppData()
    }

    fun initAppData() {
        mainRepository.getCompanyset()
        // getCompanyset restarts the app when no user is stored; the rest need the user.
        if (UserLocal.getInstance().user == null) return
        mainRepository.getTaskDetailHide()
        mainRepository.getTaskIdentify()
        mainRepository.getFinishHide()
        mainRepository.getFinishedOperate()
        mainRepository.getAnotherNameSet()
        mainRepository.getSellOrderSet()
        mainRepository.getGrabSingleSet()
        mainRepository.getAddTaskHideItem()
        mainRepository.getCopyTaskInfo()
    }

    fun getwarehoseAllotPower() {
        mainRepository.getwarehoseAllotPower(warehouseAllotPowerLive)
    }

    // init Home Datas
    fun initHomeDatas() {
        viewModelScope.launch(Dispatchers.IO) {
            // Get Home Item ApplyHides
            mainRepository.initItemApplyHides(applyHidesLive)
            // Home Grid Work List
            val gridItems = mainRepository.getHomeApplyItem()
            // Post set UI
            homeItemLive.postValue(gridItems)

            // cache
            mApplyHides = AppSettingStorage.get().getItemApplyHides()

            // Task Update Timer
            taskTimer?.cancel()
            val timer = Timer()
            taskTimer = timer
            // Passing the current Date makes the first check run at once, then every 300000 ms on
            // the Timer's own thread.
            timer.schedule(object : TimerTask(){
                override fun run() {
                    // Check Update Task List every 5 min
                    checkUpdateTaskCount()
                }
            }, Date(), 1000L * 60 * 5)
        }
    }

    // Check Update Task List
    fun checkUpdateTaskCount() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both requests start together; the badge request runs while the task list is awaited.
            val taskDeferred: Deferred<List<Task>?> = async {
                taskRepository.getTaskChangeAndSave()
            }
            val countDeferred: Deferred<HomeCount?> = async {
                taskRepository.getHomeBadgeCount()
            }

            val taskList: List<Task>? = taskDeferred.await()

            // A null list is taken as expired login: the listener gets an empty string, its return
            // value is ignored, and the badge result is discarded.
            if(taskList == null) {
                // Login Info Overtime
                Log.e(TAG, "登录信息已过期")
                if(logoutListener != null) {
                    logoutListener!!.invoke("")
                }
                return@launch
            }

            // Current New Task Count
            var newCount = 0
            // Determine whether there is new work that pushes the message
            for(task in taskList) {
                // Only tasks in state 5 with a positive id count as new; three such tasks give
                // newCount 3 and one notification.
                if(task.state == 5 && task.id > 0) {
                    // Work to be received
                    newCount ++
                }
            }

            if(newCount > 0) {
                // There are new works to receive
                // Create Notify
                newTaskNotify(newCount)
            }

            Log.d(TAG, "Task List Count: " + taskList.size)

            val badges: HomeCount? = countDeferred.await()
            val homeCount = taskRepository.getTaskBadgeCount(badges)
            // Post Set Home Count
            homeCountLive.postValue(homeCount)
            // Update Count
            mainRepository.mergeHomeItemCount(homeCount, mApplyHides, homeItemLive)
        }
    }

    // Create A Notification
    private fun newTaskNotify(count: Int) {
        val routeIntent = Intent(app, MainActivity::class.java)
        val msgText = "收到${count}新工单"
        val notification = MyNotification.notifySystem(
            getApplication<Application>(),
            routeIntent,
            msgText,
            msgText,
            msgText,
            2
        )
        val notifyManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed id of 0 means each new notification replaces the previous one.
        notifyManager.notify(0, notification)
    }

    // Get Company Name
    fun getCompanyName(): String {
        return mainRepository.getCompanyName()
    }

    // Get Vip Card Url
    fun getVipCardUrl(): String {
        return mainRepository.getVipCardUrl()
    }

    // Get web info by title resource id
    fun getWebInfo(titleResId: Int): Array<String> {
        return mainRepository.getWebInfo(titleResId)
    }

    // Delete simple task info by id
    fun deleteLocalTaskById(taskId: Int) {
        viewModelScope.launch {
            // Only a positive deleted-row count posts true; nothing is posted otherwise.
            if(taskRepository.deleteTaskById(taskId) > 0) {
                // Interface refresh
                deleteTaskLive.postValue(true)
            }
        }
    }

    // Upload Avatar Portrait
    fun uploadAvatarPortrait(localMedia: LocalMedia) {
        viewModelScope.launch {
            // Upload
            mainRepository.uploadAvatarPortrait(localMedia, uploadAvatarLive)
        }
    }

    override fun onCleared() {
        taskTimer?.cancel()
        taskTimer = null
        super.onCleared()
    }

    companion object {
        private const val TAG = "MainVM"
    }
}
