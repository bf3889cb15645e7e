/*
 * Models one home-grid entry or section header. An item is a header exactly when headerTitle
 * contains non-whitespace text.
 */
package com.jalvilio.wkApp.ui.home

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 首页的快捷功能项  属性看位置
 */
data class HomeGridItem constructor(
    //显示的标题
    var titleResId: Int = 0,
    //图标
    var iconResId: Int = 0,
    //红点数字
    var   badgeNum: Int = 0,
    //显示红点的标签
    var tag: String = ""
) : SectionEntity {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var headerTitle:String="";
    override val isHeader: Boolean
        get() = headerTitle.isNotBlank()
}
