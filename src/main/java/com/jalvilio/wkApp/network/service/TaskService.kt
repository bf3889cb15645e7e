package com.jalvilio.wkApp.network.service

import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.logistics.LogisticsCompany
import com.jalvilio.wkApp.data.bean.task.FeedbackInfo
import com.jalvilio.wkApp.data.bean.task.Task
import com.jalvilio.wkApp.data.bean.task.TaskInfo2
import com.jalvilio.wkApp.data.bean.task.WaiterTaskCount
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 任务相关
 */
interface TaskService {
    /**
     * 获取 任务基础信息
     */
    @GET("Task.ashx")
    suspend fun getTaskCountInfo(@Query("action") action: String,
                                 @Query("uid") userId: Int,
                                 @Query("comid") companyId: Int
    ): String

    /**
     * 获取 任务信息
     */
    @GET("Task.ashx?action=getlist_renew")
    suspend fun getTaskRenew(
        @Query("uid") userId: Int,
        @Query("comId") companyId: Int,
        @Query("state") state: String,
        @Query("updateTime") updatetime: String?,
        @Query("loginKey") loginKey: String
    ): TaskInfo2

    /**
     * 获取 物流信息
     */
    @GET("SendRepair.ashx?action=getLogisticsCompany")
    fun getTaskLogisticsCompany(@Query("comid") companyId: Int): Call<List<LogisticsCompany>>

    /**
     * 根据ID获取任务信息
     */
    @GET("Task.ashx?action=getById")
    fun getTaskById(@Query("id") taskId: Int): Call<Task>

    /**
     * 上门任务 提交物流信息
     */
    @POST("SendRepair.ashx")
    @FormUrlEncoded
    fun saveLogisticsTask(@Query("action") action:String,@FieldMap fieldMap:MutableMap<String,Any>):Call<BaseResult>


    /**
     * 获取 接单要求
     */
    @GET("Task.ashx?action=getJobReqir")
    fun getJobReqir(
        @Query("uid") userId: Int,
        @Query("brandId") brandId: Int,
        @Query("classifyId") classifyId: Int,
        @Query("serviceId") serviceId: Int
    ): Call<List<String>>
    /**
     * 获取任务反馈单
     */
    @GET("Task.ashx?action=getfeedbacklist")
    fun  getFeedbackList(@Query("taskId") taskId: Int): Call<List<FeedbackInfo>>

    /**
     * 更新未完成
     */
    @POST("Task.ashx?action=updateUnFinish")
    @FormUrlEncoded
    fun updateUnFinish(@FieldMap filedMap: Map<String, @JvmSuppressWildcards Any>): Call<String>

    /**
     * 更新完成
     */
    @POST("Task.ashx?action=updateFinishNew")
    @FormUrlEncoded
    fun updateFinishTask(@FieldMap filedMap: MutableMap<String, Any>): Call<String>

    /**
     * 更新离开操作
     */
    @GET("Task.ashx?action=updateDepart")
    fun updateDepartState(@Query("uid") userId: Int, @Query("taskId") taskId: Int): Call<Int>

    /**
     * 获取人员任务数信息
     */
    @GET("Task.ashx?action=getWaiterTaskCount")
    suspend fun getWaiterTaskCount(
        @Query("userid") userId: Int,
        @Query("comid") companyId: Int
    ): List<WaiterTaskCount>
}
