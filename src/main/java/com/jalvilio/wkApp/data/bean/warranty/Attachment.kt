/*
 * Gson maps a key and value string pair; both default to empty.
 */
package com.jalvilio.wkApp.data.bean.warranty

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("key") var key: String = "",
    @SerializedName("value") var value: String = ""
)
