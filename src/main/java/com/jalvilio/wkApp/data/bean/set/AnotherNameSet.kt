/*
 * Key/value entry tied to a user ID, mapped by Gson to capitalized JSON keys; every field defaults
 * to zero or empty.
 */
package com.jalvilio.wkApp.data.bean.set

import com.google.gson.annotations.SerializedName

data class AnotherNameSet(
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("Key")
    var key: String = "",
    @SerializedName("UserID")
    var userId: Int = 0,
    @SerializedName("Value")
    var value: String = ""
)
