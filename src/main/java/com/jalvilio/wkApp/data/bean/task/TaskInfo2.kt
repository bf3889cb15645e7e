/*
 * Holds a Gson-parsed paged task response: a result code, the task list and paging metadata under
 * ResponseInfo.
 */
package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

data class TaskInfo2(
    @SerializedName("ResponseInfo")
    var responseInfo: List<ResponseInfo>? = listOf(),
    @SerializedName("task")
    var task: List<Task>? = listOf(),
    @SerializedName("code")
    var code: Int?
) {
    /**
     * Paging metadata and a message; each field falls back to an empty string or zero.
     */
    data class ResponseInfo(
        @SerializedName("Message")
        var message: String = "",
        @SerializedName("PageCount")
        var pageCount: Int = 0,
        @SerializedName("PageNow")
        var pageNow: Int = 0,
        @SerializedName("PageRowCount")
        var pageRowCount: Int = 0
    )
}
