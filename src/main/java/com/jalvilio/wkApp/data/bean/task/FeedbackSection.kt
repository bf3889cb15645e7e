/*
 * Tags untyped list data as either a section header or an ordinary row.
 */
package com.jalvilio.wkApp.data.bean.task

import com.chad.library.adapter.base.entity.SectionEntity

data class FeedbackSection(override val isHeader: Boolean, val data: Any) : SectionEntity
