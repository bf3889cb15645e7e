/*
 * Data class describing a selectable worker with a value, text and count; it extends SelectBean
 * and is Serializable.
 */
package com.jalvilio.wkApp.data.bean.task

import com.jalvilio.wkApp.data.bean.base.SelectBean
import java.io.Serializable

data class TransferWorker(
    var Value: Int = 0,
    var Text: String = "",
    var Count:Int=-1
): SelectBean(), Serializable
