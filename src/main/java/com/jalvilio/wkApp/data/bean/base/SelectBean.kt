/*
 * Pairs an editable name with a selection flag for subclasses to extend.
 */
package com.jalvilio.wkApp.data.bean.base

open class SelectBean @JvmOverloads constructor(var name: String = "") {
    var isSelected = false

}
