/*
 * Serializable data class carrying a version code, name and message, all strings defaulting to
 * empty.
 */
package com.jalvilio.wkApp.data.bean.upgrade

import java.io.Serializable

data class AppUpgradeInfo(
    var VersionCode: String = "",
    var Name:String="",
    var Message:String="",
):Serializable
