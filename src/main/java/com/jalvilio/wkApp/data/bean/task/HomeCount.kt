/*
 * Gson-mapped set of summary counters, one Int per capitalized JSON key, with the nested Key class
 * supplying separate lowercase string keys for the same counts. Because every constructor
 * parameter has a default, Kotlin adds a no-arg constructor, so Gson leaves any count missing from
 * the JSON at 0. Being Serializable, an instance can pass through Java serialization whole.
 */
package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Two properties take different names from their JSON keys: ShouFeiCount fills feeCount and
 * TongzhiCount fills noticeCount.
 */
data class HomeCount(
        @SerializedName("BaoxiuCount")
        var baoxiuCount: Int = 0,//报修数量
        @SerializedName("FeedBackCount")
        var feedBackCount: Int = 0,//反馈单数
        @SerializedName("GuZhangCount")
        var guZhangCount: Int = 0,//故障数量
        @SerializedName("ShouFeiCount")
        var feeCount: Int = 0,//待收费单
        @SerializedName("TaskAll")
        var taskAll: Int = 0,
        @SerializedName("TaskExamine")
        var taskExamine: Int = 0,
        // 完成数量
        @SerializedName("TaskFinish")
        var taskFinish: Int = 0,
        @SerializedName("TaskGrab")
        var taskGrab: Int = 0,
        //返修数量
        @SerializedName("TaskReturn")
        var taskReturn: Int = 0,
        //待处理数量
        @SerializedName("TaskTreat")
        var taskTreat: Int = 0,
        @SerializedName("TaskUnFinish")
        var taskUnFinish: Int = 0,
        @SerializedName("TongzhiCount")
        var noticeCount: Int = 0,//通知数量
        @SerializedName("WarehouseTotalCount")
        var warehouseTotalCount: Int = 0//库存警报数量
) : Serializable {

    /**
     * 存取key
     */
    class Key {
        /**
         * The constants live in the companion, so callers read them as HomeCount.Key.TaskAll
         * without creating a Key.
         */
        companion object {
            /**
             * Unlike the keys below, TaskCount has no matching property in HomeCount.
             */
            const val TaskCount = "task_count"
            // 总任务数
            const val TaskAll = "task_all"
            // 已完成
            const val TaskFinish = "task_finish"
            // 待处理
            const val TaskTreat = "task_treat"
            // 未完成
            const val TaskUnFinish = "task_unfinish"
            // 返修
            const val TaskReturn = "task_return"
            // 已抢单
            const val TaskGrab = "task_grab"
            // 待审批
            const val TaskExamine = "task_examine"

            const val FeedBackCount = "feedback_count"
            const val BaoxiuCount = "baoxiu_count"
            const val ShouFeiCount = "shou_fei_count"
            // 故障数量 key
            const val GuZhangCount = "gu_zhang_count"
            // 通知数量 key
            const val TongzhiCount = "tongzhi_count"
            // 库存警报数量
            const val WarehouseTotalCount = "warehouse_total_count"
        }
    }

}
