/*
 * Gson-mapped request body linking task, handler and company ids to a list of WorkProject entries.
 */
package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

/**
 * Left unset, the ids serialize as 0 and childern as [].
 */
data class SaveWorkProject(
        @SerializedName("TaskID")
        var taskId: Int = 0,
        @SerializedName("HandlerId")
        var handlerId: Int = 0,
        @SerializedName("CompanyID")
        var companyId: Int = 0,
        @SerializedName("childern")
        var childern: List<WorkProject> = emptyList()
)
