/*
 * Maps a logistics company record from capitalized JSON keys through Gson and lets it appear as an
 * AppListDialog entry.
 */
package com.jalvilio.wkApp.data.bean.logistics

import com.google.gson.annotations.SerializedName
import com.jalvilio.common.ui.dialog.AppListDialog

/**
 * 物流公司信息
 */
data class LogisticsCompany(
        @SerializedName("ID")
        var id: Int = 0,
        @SerializedName("Name")
        var name: String = "",
        @SerializedName("IsShow")
        var isShow: Int = 0,
        @SerializedName("Sort")
        var sort: Int = 0
) : AppListDialog.OnDataListener {

    /**
     * Only the name becomes the row text; the isShow and sort values are carried along but not
     * read here.
     */
    override fun getListValue(): String {
        return name
    }

}
