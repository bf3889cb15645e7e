/*
 * Mutable parts-application record whose fields all default to zero or an empty string, so it can
 * be created empty and filled in later.
 */
package com.jalvilio.wkApp.data.bean.parts

data class ApplyPartsData(
    var taskId: Int = 0,
    var switchNum: String = "",
    var brand: String = "",
    var type: String = "",
    var model: String = "",
    var desc: String = "",
    var applyNum: String = "",
    var partsId  : Int = 0,
)
