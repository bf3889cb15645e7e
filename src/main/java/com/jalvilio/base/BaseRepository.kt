/*
 * Turns failing suspend server calls into result objects instead of exceptions; subclasses pass
 * each request to askHttp and get back either the block's value or a BaseErrorResult.
 */
package com.jalvilio.base

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.cancellation.CancellationException
import com.jalvilio.network.bean.BaseEmptyResult
import com.jalvilio.network.bean.BaseErrorResult

/**
 * Description : Repository基类,网络错误异常统一处理
 */

open class BaseRepository(
    val application: Application,
    val errorLive: MutableLiveData<Throwable>? = null
) {
    companion object {
        private const val TAG = "BaseRepository"
    }

    /**
     * 请求服务器,统一异常处理
     */
    suspend fun <T> askHttp(block: suspend () -> T) = runCatching { block() }.run {
        if (isSuccess) getOrNull()
        else exceptionOrNull()?.let { if (it is CancellationException) throw it; handlerErrorResult(it) } ?: BaseEmptyResult()
    }

    private fun handlerErrorResult(e: Throwable): Any {
        Log.e(TAG, "handlerErrorResult: $e")
        return BaseErrorResult()
    }
}
