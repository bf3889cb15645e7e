/*
 * Open base view model that fetches a single task by id through a repository wired to errorLive,
 * publishing it to taskLive; subclasses reuse the protected repository.
 */
package com.jalvilio.wkApp.viewmodel.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.repository.task.TaskRepository
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel

/**
 * 任务上的操作
 *
 */
open class TaskVM(application: Application) : BaseViewModel(application) {
    protected val taskRepository: TaskRepository by lazy { TaskRepository(application, errorLive) }
    val taskLive: MutableLiveData<Task> by lazy { MutableLiveData() }
    val taskListLive: MutableLiveData<List<Task>> by lazy { MutableLiveData() }
    companion object{
        private const val TAG = "TaskVM"
    }
    fun getTaskById(taskId: Int) {
        // The result is delivered through taskLive rather than returned.
        taskRepository.getTaskById(taskId, taskLive)
    }
}
