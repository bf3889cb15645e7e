package com.jalvilio.wkApp.data.bean.mine

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * 交易记录
 */
data class WalletRecord(
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("Money")
    var money: Double = 0.0,
    @SerializedName("AddTime")
    var addTime: Date? = null,
    @SerializedName("Postscript")
    var postscript: String = "",
    @SerializedName("Ps")
    var ps: String = "",
    @SerializedName("State")
    var state: Int = 0,
    @SerializedName("StateStr")
    var stateStr: String = "",
    @SerializedName("SwiftNumber")
    var swiftNumber: String = "",
    @SerializedName("Feedback")
    var feedback: String = ""
)
