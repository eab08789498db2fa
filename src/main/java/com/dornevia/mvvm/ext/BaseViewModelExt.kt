package com.dornevia.mvvm.ext

import androidx.lifecycle.viewModelScope
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.network.AppException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs request in viewModelScope and hands the response's data to success. A response the server
 * marks as failed, a thrown request, and an exception thrown by success all go to error.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        val response = request()
        if (response.isSuccess()) {
            success(response.data)
        } else {
            error(AppException(response.code, response.message ?: ""))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e.toAppException())
    }
}

/**
 * Like request, but the result is handed to success as it is, whatever code it carries.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    try {
        success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e.toAppException())
    }
}

private fun Throwable.toAppException(): AppException =
    this as? AppException ?: AppException(-1, if (this is IOException) "网络连接失败，请稍后重试" else "请求失败", this)
