/*
 * Maps a customer category from capitalized JSON keys through Gson and lets it appear as an entry
 * in an AppListDialog list.
 */
package com.jalvilio.wkApp.data.bean.customer

import com.google.gson.annotations.SerializedName
import com.jalvilio.common.ui.dialog.AppListDialog

/**
 * 客户类别信息
 */
data class CustomerType(
        @SerializedName("ID")
        var id: Int = 0,
        @SerializedName("Name")
        var name: String = "",
        @SerializedName("Postscript")
        var postscript: String = "",
        @SerializedName("Sort")
        var sort: Int = 0
) : AppListDialog.OnDataListener {

    /**
     * Returns only the name as the row text, so id, postscript and sort never appear in the
     * dialog.
     */
    override fun getListValue(): String {
        return name
    }

}
