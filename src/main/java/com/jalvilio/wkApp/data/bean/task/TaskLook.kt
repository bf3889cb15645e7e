/*
 * Holds task statistics read by Gson from the keys in each SerializedName: task counts by finish
 * state, money totals for work, sales and settlement, and satisfaction counts.
 */
package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

/**
 * taskAll has no default, so Kotlin callers must always pass it; every other field defaults to
 * zero.
 */
data class TaskLook(
    /**
     * 任务进度
     */
    @SerializedName("TaskAll")
    var taskAll: Int,//任务总数

    @SerializedName("TaskFinish")
    var taskFinish: Int = 0,//已完结数

    @SerializedName("TaskUnFinish")
    var taskUnFinish: Int = 0,//未完结数
    /**
     * 金额
     */
    @SerializedName("WorkMoney")
    var workMoney: Double = 0.0,//工单金额

    @SerializedName("SaleMoney")
    var saleMoney: Double = 0.0,//销售金额

    @SerializedName("SatisfactionCount")
    var satisfactionCount: Int = 0,//满意度

    @SerializedName("UnSatisfactionCount")
    var unSatisfactionCount: Int = 0,

    @SerializedName("MasterSettlement")
    var masterSettlement: Double = 0.0,//工程师结算

    @SerializedName("MasterOutSettlement")
    var masterOutSettlement: Double = 0.0,//工程师已结算

    @SerializedName("HandCalMoneys")
    var handCalMoneys: Double = 0.0,//手动结算

    @SerializedName("IncentiveMoney")
    var incentiveMoney: Double = 0.0,

    @SerializedName("OnlineMoney")
    var onlineMoney: Double = 0.0,
)
