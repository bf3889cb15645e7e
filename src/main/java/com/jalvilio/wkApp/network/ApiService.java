/*
 * Declares Retrofit endpoints for updates, customer types, task lists, extended warranties and
 * process submission. Each relative path is resolved against the base URL of the Retrofit instance
 * that creates the service, while downloadApk takes a full URL through @Url. @Query arguments are
 * appended to any query already in the path, and saveProcess sends its map as form fields.
 */
package com.jalvilio.wkApp.network;

import com.jalvilio.network.bean.BaseResult;
import com.jalvilio.wkApp.data.bean.customer.CustomerType;
import com.jalvilio.wkApp.data.bean.task.SaveWorkProject;
import com.jalvilio.wkApp.data.bean.task.TaskInfo2;
import com.jalvilio.wkApp.data.bean.task.TaskMaintenanced;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 测试接口
     */
    @GET("abc")
    Call<String> test();

    /**
     * 获取检查更新信息
     *
     * @return 更新信息
     */
    @GET("UpdateVersion.ashx?action=getNewVersion")
    Call<String> getAppUpgradeInfo();

    /**
     * 新版apk下载
     *
     * @param url apk下载地址
     * @return apk文件
     */
    @GET
    Call<ResponseBody> downloadApk(@Url String url);

    /**
     * 获取客户类别
     *
     * @param comId 公司id
     * @return 客户类型集合
     */
    @GET("common.ashx?action=getCustomType")
    Call<List<CustomerType>> getCustomerType(@Query("comid") int comId);

    /**
     * 测试用的工单获取
     * @param page 页码
     */
    @GET("Task.ashx?action=getlist&comid=101667&uid=101668&state=-1")
    Call<TaskInfo2> getTaskList(@Query("page") int page);

    /**
     * 获取任务的延保列表
     *
     * @param action 请求动作类型
     * @param comId  公司id
     * @param taskId 任务id
     * @return 延保列表
     */
    @GET("Common.ashx")
    Call<List<TaskMaintenanced>> getTaskMaintenanced(@Query("action") String action,
                                                     @Query("comid") int comId, @Query("taskId") int taskId);

    /**
     * 请款提交单据，如：/OA.ashx?action=saveProcess&comid=公司id
     *
     * @param companyId 公司id
     * @param param 参数
     */
    @FormUrlEncoded
    @POST("OA.ashx?action=saveProcess")
    Call<BaseResult> saveProcess(@Query("comid") int companyId, @FieldMap Map<String, Object> param);

    @POST("Task.ashx?action=projectWorkAdd")
    Call<BaseResult> saveProjectWorkData(@Body SaveWorkProject postBody);



}
