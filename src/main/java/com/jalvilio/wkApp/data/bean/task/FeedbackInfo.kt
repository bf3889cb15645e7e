package com.jalvilio.wkApp.data.bean.task

import com.google.gson.annotations.SerializedName

data class FeedbackInfo(
    @SerializedName("AddTime") var addTime: String = "",
    @SerializedName("CompanyID") var companyID: Int = 0,
    @SerializedName("Content") var content: String = "",
    @SerializedName("FromUserID") var fromUserID: Int = 0,
    @SerializedName("FromUserName") var fromUserName: String = "",
    @SerializedName("ID") var id: Int = 0,
    @SerializedName("ReadTime") var readTime: String = "",
    @SerializedName("TaskID") var taskID: Int = 0,
    @SerializedName("UserID") var userID: Int = 0,
    @SerializedName("UserName") var userName: String = "",

    @SerializedName("FilePath") var filePath: String = "",
    @SerializedName("SortVideoPath") var sortVideoPath: String = ""
) {
    /**
     * generateMediaUrl appends here and returns this same list; nothing clears it, so a second
     * call adds every entry again.
     */
    val mediaUrls = mutableListOf<String>()

    fun generateMediaUrl(): List<String> {

        if (filePath.isNotEmpty()) {
            // comma-separated file names or full URLs
            filePath.split(",").forEach {
                // Skips empty pieces, so "a.jpg,,b.jpg" or a trailing comma yields just two URLs.
                if (it.isEmpty()) return@forEach
                val url = if (isIncompleteUrl(it)) "http://www.service.example//upload/feedback/$it" else it
                mediaUrls.add(url)
            }
        }

        // Video entries follow all file entries in the result and use a different host prefix.
        if (sortVideoPath.isNotEmpty()) {
            sortVideoPath.split(",").forEach {
                if (it.isEmpty()) return@forEach
                val url = if (isIncompleteUrl(it)) "http://up.service.example/$it" else it
                mediaUrls.add(url)
            }
        }
        return mediaUrls
    }

    private fun isVideoUrl(url: String) = url.contains("video") || url.contains(".mp4")

    private fun isIncompleteUrl(url: String): Boolean {
        return !url.startsWith("http://") && !url.startsWith("https://")
    }
}
