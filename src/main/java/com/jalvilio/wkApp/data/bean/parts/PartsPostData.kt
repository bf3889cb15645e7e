/*
 * Request body for a parts post, mapped by Gson to snake_case JSON keys.
 */
package com.jalvilio.wkApp.data.bean.parts

import com.google.gson.annotations.SerializedName

data class PartsPostData(
    @SerializedName("uid")
    var uid: Int,
    @SerializedName("parts_remark")
    var partsRemark: String = "",
    @SerializedName("cnee_name")
    var cneeName: String = "",
    @SerializedName("cnee_phone")
    var cneePhone: String = "",
    @SerializedName("cnee_address")
    var cneeAddress: String = ""
)
