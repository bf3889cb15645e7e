/*
 * Plain data class pairing an id and name with a count that defaults to -1.
 */
package com.jalvilio.wkApp.data.bean.task

data class WaiterTaskCount(
    var id: Int = 0,
    var name: String = "",//服务人员名称
    var count: Int = -1
)
