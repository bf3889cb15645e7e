/*
 * Base for Gson-parsed server replies: code comes from ret or result, message from msg or message.
 * buildResult builds one from a bare message, treating text containing 成功 as success.
 */
package com.jalvilio.network.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * BaseResult，服务器返回值的基类，自己实现
 *
 * @property code 状态码
 * @property message 错误提示
 * @property isSuccess 请求是否成功服务器
 */
open class BaseResult(
    @SerializedName("ret", alternate = ["result"]) var code: Int = -1,
    @SerializedName("msg", alternate = ["message"]) var message: String = ""
) {
    /**
     * Only code 1 is success, so the default -1 reads as failure.
     */
    val isSuccess get() = code == 1

    companion object {
        fun buildResult(message: String): BaseResult {
            return BaseResult().also {
                // An empty message becomes code -1 with the default network-error text.
                if (TextUtils.isEmpty(message)) {
                    it.fail()
                } else {
                    if (message.contains("成功")) {
                        it.success(message)
                    } else {
                        it.fail(message)
                    }
                }
            }
        }
    }

    private fun success(message: String) {
        this.code = 1
        this.message = message
    }

    private fun fail() {
        fail("网络错误，请检查网络后重试！")
    }

    private fun fail(message: String) {
        this.code = -1
        this.message = message
    }

}
