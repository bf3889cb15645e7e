/*
 * Sends parts requests for the current user to the backend through a PartsService that is created
 * on first use. submitPartsInfo puts the form fields and the user's id into PartsPostData and
 * enqueues the call, passing errorLive to BaseCallback and writing a success into the caller's
 * LiveData. applyParts compresses and uploads the chosen images, sends their keys with the task
 * fields as a map, then clears the picture cache and posts the wrapped result.
 */
package com.jalvilio.wkApp.repository.parts

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.network.call.BaseCallback
import com.jalvilio.wkApp.data.bean.parts.ApplyPartsData
import com.jalvilio.wkApp.data.bean.parts.PartsPostData
import com.jalvilio.wkApp.helper.oss.OssHelper
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.PartsService
import com.jalvilio.wkApp.repository.base.BaseUserRepository

class PartsRepository(application: Application) : BaseUserRepository(application) {

    private val partsService: PartsService by lazy {
        AppNetworkApi.getInstance().getService(PartsService::class.java)
    }

    /**
     * 门店申请配件申请
     * @param partsRemark 申请说明
     */
    fun submitPartsInfo(
        partsRemark: String,
        receivedName: String,
        contactPhone: String,
        receivedAdress: String,
        resultLive: MutableLiveData<BaseResult>
    ) {
        val data = PartsPostData(
            user.id,
            partsRemark,
            receivedName,
            contactPhone,
            receivedAdress
        )

        // The call runs asynchronously, so this method returns before onSuccess sets resultLive.
        partsService.submitPartsInfo(data).enqueue(object : BaseCallback<BaseResult>(errorLive) {
            override fun onSuccess(resultData: BaseResult) {
                resultLive.value = resultData
            }

        })
    }

    /**
     * 服务商申请配件
     *
     */
    suspend fun applyParts(
        data: ApplyPartsData,
        localMedia: ArrayList<LocalMedia>,
        resultLive: MutableLiveData<BaseResult>
    ) {
        val filePath = StringBuilder()

        if (localMedia.size > 0) {
            // Compresses every selected image at quality 80 and waits for the result before any
            // upload starts.
            val newFiles = Luban.with(application).loadMediaData<Any>(localMedia)
                .setCompressQuality(80)
                .get()
            // Only uploads that report success are added, each as "parts_al/" plus its key, with a
            // comma after every entry except the one at the last index; three successes with keys
            // a, b and c give "parts_al/a,parts_al/b,parts_al/c".
            newFiles.forEachIndexed { index, newFile ->
                val result =
                    OssHelper.getsInstance(application).uploadImage(newFile.realPath, "voucher/parts_al")
                if (result.isSuccess) {
                    filePath.run {
                        append("parts_al/${result.key}")
                        if (index < newFiles.size - 1) {
                            append(",")
                        }
                    }
                }
            }
        }

        // Reads user once, so uid and comid below come from the same object.
        val user = this.user
        val args = mutableMapOf<String, Any>(
            "uid" to user.id,
            "comid" to user.companyId,
            "taskID" to data.taskId,
            "partid" to data.partsId,
            "breed" to data.brand,
            "classify" to data.type,
            "type" to data.model,
            "ps" to data.desc,
            "num" to data.applyNum,
            "files" to filePath.toString()
        )
        val result = partsService.applyPartsNew(args)

        // Cached image files are deleted only after applyPartsNew returns; if that call throws,
        // this step and the post below are skipped.
        PictureCacheManager.deleteCacheDirFile(application, PictureMimeType.ofImage())

        // postValue is used because this suspend function may run off the main thread.
        resultLive.postValue(BaseResult.buildResult(result))
    }

}
