/*
 * Data class whose fields Gson maps to and from capitalised JSON keys.
 */
package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName
import com.jalvilio.common.annotation.JsonIgnore

data class WorkProject(
    @SerializedName(value = "ProjectID", alternate = ["ID"])
    var id: Int = 0,
    @SerializedName("State")
    var state:Int=0,
    @SerializedName("Name")
    @JsonIgnore
    var name: String = "",
    @SerializedName("Position")
    @JsonIgnore
    var position:String="",
    @SerializedName("Require")
    @JsonIgnore
    var require:String="",
)
