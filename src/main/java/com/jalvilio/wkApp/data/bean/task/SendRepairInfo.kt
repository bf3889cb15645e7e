package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

/**
 * 报修邮寄
 */
data class SendRepairInfo(
        /**
         * 用户id
         */
        @SerializedName("uid")
        var companyId: Int = 0,
        /**
         * 任务id
         */
        @SerializedName("taskId")
        var taskId: Int = 0,
        /**
         * 快递公司
         */
        @SerializedName("exCompany")
        var logisticsCompany: String = "",
        /**
         * 快递单号
         */
        @SerializedName("exNum")
        var logisticsNum: String = "",
        /**
         * 备注
         */
        @SerializedName("remark")
        var remark: String = "",
        /**
         * 照片
         */
        @SerializedName("file")
        var flie: String = ""
)
