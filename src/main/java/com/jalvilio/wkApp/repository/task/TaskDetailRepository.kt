/*
 * Assembles printer bytes for a task and filters the workers a task can be transferred to.
 * getPrintTaskInfo reads the first four selection entries by position: dispatch slip, completion
 * slip, parts sales order and parts write-off order. For each selected entry it appends byte
 * chunks from PrinterUtil. The two parts documents first look up an order id and its details
 * through ProductService. A selected document that produces nothing sets its matching flag on the
 * returned PrintInfo and does not fail the whole call.
 */
package com.jalvilio.wkApp.repository.task

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.lvrenyang.utils.DataUtils
import com.jalvilio.common.helper.GsonHelper
import com.jalvilio.wkApp.data.bean.Order
import com.jalvilio.wkApp.data.bean.SearchChangeOrder
import com.jalvilio.wkApp.data.bean.base.SelectBean
import com.jalvilio.wkApp.data.bean.set.CompanySet
import com.jalvilio.wkApp.data.bean.task.PrintInfo
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.data.bean.task.TransferWorker
import com.jalvilio.wkApp.network.AppNetworkApi
import com.jalvilio.wkApp.network.service.ProductService
import com.jalvilio.wkApp.repository.base.BaseUserRepository
import com.jalvilio.wkApp.utils.PrinterUtil

import org.json.JSONObject

class TaskDetailRepository(
    application: Application,
    errorLive: MutableLiveData<Throwable>,
) : BaseUserRepository(application, errorLive) {
    /**
     * Created on first use and reused for both parts lookups.
     */
    private val productService: ProductService by lazy {
        AppNetworkApi.getInstance().getService(ProductService::class.java)
    }

    /**
     * 获取打印工单详情数据
     * @param data 打印类型
     * @param task 工单数据
     * @param companySet 公司设置
     * @return 工单详情数据
     */
    suspend fun getPrintTaskInfo(
        data: List<SelectBean>,
        task: Task,
        companySet: CompanySet
    ): PrintInfo {
        // Collects chunks across all sections, which add to it in index order, so the printed
        // output follows that order.
        val printList = arrayListOf<ByteArray>()
        val printInfo = PrintInfo()
        // data must hold at least four entries, because indexes 0 to 3 are each read directly.
        if (data[0].isSelected) {
            //派工单
            val list = PrinterUtil.printSendTask(
                application,
                task
            )
            // A null list means PrinterUtil produced no dispatch slip; the flag is set and the
            // remaining sections still run.
            if (list != null) {
                printList.addAll(list)
            } else {
                printInfo.noSendTask = true
            }
        }
        if (data[1].isSelected) {
            //完工单
            val list = PrinterUtil.printFinishTask(
                application,
                task,
                user.companyName,
                user.servicePhone,
                companySet
            )
            if (list != null) {
                printList.addAll(list)
            } else {
                printInfo.noFinishTask = true
            }
        }
        if (data[2].isSelected) {
            //配件销售单
            var byteList: List<ByteArray>? = null
            // Catches failures from both network calls, from JSON parsing and from an empty order
            // list. A broken sales order then only sets noSellOrder and never stops the other
            // sections.
            try {
                val response = productService.searchOrder(task.id, user.name)
                // A blank response skips parsing and leaves byteList null, which is reported as
                // noSellOrder below.
                if (response.isNotBlank()) {
                    val order = GsonHelper.fromJsonArray(
                        JSONObject(response).getJSONArray(Order.Key.Table).toString(),
                        Order::class.java
                    )
                    if (order != null) {
                        // Only the first order found for the task is printed.
                        val orderId = order[0].id
                        val orderInfo =
                            productService.searchSellDatailByCoroutines(orderId)
                        byteList = PrinterUtil.printSellOrder(
                            application,
                            orderInfo.proList,
                            orderInfo.sellList,
                            task.id,
                            user.name,
                            task.buyerName,
                            task.buyerPhone,
                            user.companyName,
                            user.servicePhone
                        )
                    }
                }
            } catch (e: Exception) {
                printInfo.noSellOrder = true
                Log.d(TAG, "配件销售单 error: $e")
            }
            // Also reached after the catch, where the flag is already set; setting it again
            // changes nothing.
            if (byteList == null) {
                printInfo.noSellOrder = true
            } else {
                printList.addAll(byteList)
            }
        }
        if (data[3].isSelected) {
            //配件核销单
            var byteList: List<ByteArray>? = null
            try {
                val response = productService.searchChangeOrder(task.id)
                if (response.isNotBlank()) {
                    // The write-off response is parsed into Order objects only to read the id of
                    // the first entry.
                    val changeInfoList =
                        GsonHelper.fromJsonArray(
                            JSONObject(response).getJSONArray(SearchChangeOrder.Key.Table)
                                .toString(),
                            Order::class.java
                        )
                    if (changeInfoList != null) {
                        val changeInfoId = changeInfoList[0].id
                        val changeInfo =
                            productService.searchChangeByCoroutines(changeInfoId)
                        byteList = PrinterUtil.printPartOrder(
                            application,
                            changeInfo.change_list,
                            changeInfo.product_list,
                            task.id,
                            task.productModel,
                            task.barCode,
                            task.brokenPhenomenon
                        )
                    }
                }
            } catch (e: Exception) {
                printInfo.noPartOrder = true
                Log.d(TAG, "配件核销单 error: $e")
            }
            if (byteList != null) {
                printList.addAll(byteList)
            } else {
                printInfo.noPartOrder = true
            }
        }
        // Joins the chunks into one array. With only entries 0 and 2 selected, it holds the
        // dispatch slip bytes followed by the sales order bytes. With none selected, the collected
        // list is empty.
        printInfo.printByte =
            DataUtils.byteListToBytes(printList)
        return printInfo
    }

    /**
     * 过滤转派工人
     * @param key 搜索关键词
     * @param originalData 转派工人原始数据
     * @return 工人列表
     */
    fun filertTransferWorker(
        key: CharSequence,
        originalData: List<TransferWorker>?
    ): List<TransferWorker>? =
        originalData?.filter { it.Text.contains(key) }


    companion object {
        private const val TAG = "TaskDetailRepository"
    }

}
