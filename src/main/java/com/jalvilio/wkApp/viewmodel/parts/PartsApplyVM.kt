/*
 * Holds the parts-application form state, ApplyPartsData and the selected LocalMedia, and forwards
 * submissions to PartsRepository, which reports results through partsLive. submitPartsInfo passes
 * the form strings on directly, while applyParts runs the upload in viewModelScope on the IO
 * dispatcher.
 */
package com.jalvilio.wkApp.viewmodel.parts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.parts.ApplyPartsData
import com.jalvilio.wkApp.repository.parts.PartsRepository
import com.jalvilio.wkApp.viewmodel.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 零件申请VM
 */
class PartsApplyVM(application: Application) : BaseViewModel(application) {
    private val mPartsRepository by lazy { PartsRepository(application) }

    val partsLive: MutableLiveData<BaseResult> by lazy { MutableLiveData<BaseResult>() }

    /**
     * The screen fills this list, and applyParts passes it as it stands when the coroutine runs.
     */
    val localMedia by lazy { ArrayList<LocalMedia>() }

    /**
     * One instance lives as long as the ViewModel; its fields should be filled before applyParts.
     */
    val applyPartsData = ApplyPartsData()


    fun submitPartsInfo(partsRemark: String, receivedName: String, contactPhone: String, receivedAdress: String) {
        mPartsRepository.submitPartsInfo(partsRemark, receivedName, contactPhone, receivedAdress, partsLive)
    }

    /**
     * 零件申请上传
     */
    fun applyParts() {
        // Runs off the main thread and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            mPartsRepository.applyParts(applyPartsData, localMedia, partsLive)
        }
    }

}
