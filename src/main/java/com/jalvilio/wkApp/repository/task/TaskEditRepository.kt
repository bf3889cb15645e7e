/*
 * Loads the company's product brands and saves an edited task to the server, recording the outcome
 * in the local task store. Both suspend functions get TaskEditService from the shared
 * AppNetworkApi, and the user and application they use come from BaseUserRepository.
 * saveTaskEditInfo maps the Task onto the server's field names and posts the server result on a
 * code of 0. When the call throws, it marks the task for later sync and still posts a success
 * result, so the caller sees every save as done.
 */
package com.jalvilio.wkApp.repository.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalvilio.common.helper.GsonHelper
import com.jalvilio.common.utils.date.DateUtils
import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.ProductBrandBean
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.data.dao.TaskLocalDao
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.TaskEditService
import com.jalvilio.wkApp.repository.base.BaseUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 *    desc : 编辑任务仓储
 */
class TaskEditRepository(
    application: Application
) : BaseUserRepository(application) {

    /**
     * 获取产品品牌
     *
     */
    suspend fun getProductBrandData(): List<ProductBrandBean>? {
        val service = AppNetworkApi.getInstance().getService(TaskEditService::class.java)
        // The company id is taken from the user held by the base repository, so a logged-in user
        // is expected.
        val companyId = user.companyId
        // The brands arrive as a JSON array under "list".
        val json = service.getProductBrandData(companyId) ?: return null
        // A null body gives null, but if "list" is missing, getString throws a JSONException that
        // reaches the caller.
        return GsonHelper.fromJsonArray(JSONObject(json).getString("list"), ProductBrandBean::class.java)
    }

    /**
     * 保存编辑任务信息
     *
     * @param task  编辑后的任务
     * @param resultLive    保存结果
     */
    suspend fun saveTaskEditInfo(task : Task,resultLive: MutableLiveData<BaseResult>){
        // The network call and the local database writes both run on the IO dispatcher.
        withContext(Dispatchers.IO){
            // LinkedHashMap keeps insertion order, so fields are sent in the order below, and null
            // task values stay in the map.
            val params = LinkedHashMap<String, Any?>()
            params["WaiterID"] = user.id
            params["taskid"] = task.id
            params["BuyerName"] = task.buyerName
            params["BuyerPhone"] = task.buyerPhone
            params["BuyerPhone2"] = task.buyerPhone2
            params["BuyerDistance"] = task.buyerDistance
            params["BuyerAddress"] = task.buyerAddress
            params["ProductBreedID"] = task.productBrandId
            params["ProductBreed"] = task.productBrand
            params["ProductClassifyID"] = task.productClassifyId
            params["ProductClassify"] = task.productClassify
            params["ProductType"] = task.productModel
            params["ScreenType"] = task.screenType
            params["ProductCount"] = task.productCount
            params["BillCode"] = task.billCode
            params["BarCode"] = task.barCode
            params["BarCode2"] = task.barCode2
            params["CustomType"] = task.customType
            params["BuyAddress"] = task.buyAddress
            // The purchase time is formatted through DateUtils, while the expected time is taken
            // as the task's own string form.
            params["BuyTime"] = DateUtils.formatDate(task.buyTime)
            params["ServiceClassifyID"] = task.serviceClassifyId
            params["ServiceClassify"] = task.serviceClassify
            params["RepairType"] = task.repairType
            params["BrokenPhenomenon"] = task.brokenPhenomenon
            params["BrokenReason"] = task.brokenReason
            params["TaskPostscript"] = task.taskPostscript
            params["expectTime"] = task.expectantDateToStr
            try {
                val service = AppNetworkApi.getInstance().getService(TaskEditService::class.java)
                val result = service.saveTaskEditInfo(params as Map<String, Any>)
                // Only code 0 clears the sync flag and updates the local copy. Any other code
                // leaves the local task untouched but still posts the server result.
                if (result.code == 0){
                    task.setNeedSync(false)
                    TaskLocalDao.getInstance(application).updateTask(task)
                }
                resultLive.postValue(result)
            } catch (e: Exception) {
                // Any exception, such as no network, stores the task locally with needSync set to
                // true. It then posts code 0 with a local-save message, so the UI reacts as if the
                // save succeeded.
                task.setNeedSync(true)
                TaskLocalDao.getInstance(application).updateTask(task)
                resultLive.postValue(BaseResult(0,"成功保存到本地"))
            }
        }
    }
}
