/*
 * Adds a path string, empty by default, to the fields inherited from BaseResult.
 */
package com.jalvilio.wkApp.data.bean.warranty

import com.google.gson.annotations.SerializedName
import com.jalvilio.network.bean.BaseResult

data class WarrantyCardResult(
    @SerializedName("path") val path: String = ""
) : BaseResult()
