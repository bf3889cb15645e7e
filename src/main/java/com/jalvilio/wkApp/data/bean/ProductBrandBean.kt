/*
 * Gson model mapping PascalCase JSON keys such as ID, Name and ParentID onto camelCase properties.
 */
package com.jalvilio.wkApp.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so absent JSON
 * keys leave these empty strings and zeros.
 */
data class ProductBrandBean(
    @SerializedName("AddTime")
    var addTime: String = "",
    @SerializedName("ID")
    var id: Int = 0,
    @SerializedName("IsShow")
    var isShow: Int = 0,
    @SerializedName("Name")
    var name: String = "",
    @SerializedName("ParentID")
    var parentID: Int = 0,
    @SerializedName("ParentName")
    var parentName: String = "",
    @SerializedName("Postscript")
    var postscript: String = "",
    @SerializedName("Sort")
    var sort: Int = 0,
    @SerializedName("State")
    var state: Int = 0,
    @SerializedName("Type")
    var type: Int = 0,
    @SerializedName("UserID")
    var userId: Int = 0
)
