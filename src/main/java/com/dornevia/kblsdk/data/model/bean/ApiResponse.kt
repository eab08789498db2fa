package com.dornevia.kblsdk.data.model.bean

import java.io.Serializable

/**
 * The server's envelope around every answer. Code 200 marks success; any other code carries the
 * reason in message.
 */
data class ApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T
) : Serializable {
    fun isSuccess(): Boolean = code == 200
}
