/*
 * Loads product brands and saves an edited task through a lazily created repository, publishing
 * each result to observers as LiveData.
 */
package com.jalvilio.wkApp.viewmodel.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.ProductBrandBean
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.repository.task.TaskEditRepository
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 任务上的操作
 *
 */
class TaskEditVM(application: Application) : BaseViewModel(application) {
    private val taskEditRepository: TaskEditRepository by lazy {
        TaskEditRepository(application)
    }
    val taskEditSaveLive: MutableLiveData<BaseResult> = MutableLiveData()


    val taskEditLive: MutableLiveData<List<ProductBrandBean>> = MutableLiveData()
    fun getProductBrandData() {
        // Runs on the IO dispatcher, hence postValue instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            taskEditLive.postValue(taskEditRepository.getProductBrandData())
        }
    }

    /**
     * Set before saveTaskInfo; the coroutine reads it and throws if unset.
     */
    lateinit var task: Task
    fun saveTaskInfo() {
        viewModelScope.launch {
            // The repository writes the save result into taskEditSaveLive itself.
            taskEditRepository.saveTaskEditInfo(task, taskEditSaveLive)
        }
    }
}
