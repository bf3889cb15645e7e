/*
 * Gson maps capitalized JSON keys onto these fields, and nests the users as a list of AppUser.
 */
package com.jalvilio.wkApp.data.bean.user

import com.google.gson.annotations.SerializedName

data class Passport(
    @SerializedName("HostNum") var hostNum: Int,
    @SerializedName("CompanyName") var companyName: String,
    @SerializedName("ServicePhone") var servicePhone: String,
    @SerializedName("user") var user: List<AppUser>
)
