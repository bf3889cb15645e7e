/*
 * Gson maps a reply's numeric ret status and msg text onto this class.
 */
package com.jalvilio.wkApp.data.bean.user

import com.google.gson.annotations.SerializedName

data class GetCodeResult(
    @SerializedName("ret") var ret: Int,
    @SerializedName("msg") var msg: String
)
