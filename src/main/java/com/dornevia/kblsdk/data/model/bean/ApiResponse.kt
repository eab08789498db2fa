package com.dornevia.kblsdk.data.model.bean

/**
 * 接口返回的统一外壳：code 为 200 时成功，data 为数据，否则 message 为错误信息
 */
data class ApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T
) {
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
