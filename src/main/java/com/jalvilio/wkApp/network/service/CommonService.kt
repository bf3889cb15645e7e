package com.jalvilio.wkApp.network.service

import com.jalvilio.network.bean.BaseResult
import com.jalvilio.wkApp.data.bean.set.AnotherNameSet
import com.jalvilio.wkApp.data.bean.task.TransferWorker
import com.jalvilio.wkApp.data.bean.task.WorkProject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 上传下载 基础信息
 */
interface CommonService {

    /**
     * 获取 公司配置
     */
    @GET("Common.ashx?action=getcompanyset")
    fun getCompanySet(@Query("comid") companyId: Int): Call<String>

    /**
     * 获取 新建任务 隐藏item
     */
    @GET("Power.ashx?action=getTaskAddDisplayItem")
    fun getAddTaskHideItem(@Query("comid") companyId: Int): Call<String>

    /**
     * 获取 显示名称配置
     */
    @GET("Common.ashx?action=getAnotherNameSet")
    fun getAnotherNameSet(@Query("comid") companyId: Int): Call<List<AnotherNameSet>>

    /**
     * 获取 复制任务项
     */
    @GET("Common.ashx?action=getCopyTaskInfo")
    fun getCopyTaskInfo(@Query("comid") companyId: Int): Call<List<String>>

    /**
     * 获取 隐藏的已离开项
     */
    @GET("Power.ashx?action=getFinishShowSet")
    fun getFinishHide(@Query("comid") companyId: Int): Call<String>

    /**
     * 获取 抢单设置
     */
    @GET("Power.ashx?action=getGrabSingleSet")
    fun getGrabSingleSet(@Query("comid") companyId: Int): Call<String>

    /**
     * 获取 销售单设置
     */
    @GET("Power.ashx?action=getSellOrderSet")
    fun getSellOrderSet(@Query("comid") companyId: Int): Call<String>

    /**
     * 获取 任务标识设置
     */
    @GET("Power.ashx?action=getTaskIdentify")
    fun getTaskIdentify(@Query("comid") companyId: Int): Call<String>

    /**
     * 获取任务详情 隐藏项
     */
    @GET("Power.ashx?action=getTaskDetailShowSet")
    fun getTaskDetailHide(@Query("comid") companyId: Int, @Query("userId") userId: Int): Call<String>


    /**
     * 获取 增值加价项
     */
    @GET("Common.ashx?action=getProjectWork")
    fun getProjectWork(@Query("comId") companyID: Int, @Query("taskId") taskId: Int): Call<List<WorkProject>>

    /**
     * whether operate finished
     */
    @GET("Product.ashx?action=isFinishedOperate")
    fun getFinishedOperate(@Query("handlerId") handlerId: Int): Call<String>

    /**
     * 获取转派人员
     */
    @GET("common.ashx?action=getmywaiterlist")
    suspend fun getTransferWorkerList(@Query("userid") userId: Int, @Query("comid") companyId: Int): ArrayList<TransferWorker>

    /**
     * 提交转派人员设置信息
     */
    @FormUrlEncoded
    @POST("Task.ashx?action=setwaiter")
    fun savetransferWorker(@Field("uid") userId: Int, @Field("comid") companyId: Int, @Field("taskId") taskId: Int, @Field("waiterId") waiterIds: String):
            Call<BaseResult>
}
