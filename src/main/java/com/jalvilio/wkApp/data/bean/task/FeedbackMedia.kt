/*
 * Wraps one feedback media URL, empty when constructed without arguments.
 */
package com.jalvilio.wkApp.data.bean.task

data class FeedbackMedia(val mediaUrl: String = "")
