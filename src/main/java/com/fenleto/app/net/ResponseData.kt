package com.fenleto.app.net

/**
 * 接口返回的统一外壳，与 kblsdk 的 ApiResponse 相同：code 为 200 时成功
 */
data class ResponseData<T>(
    val code: Int,
    val message: String?,
    val data: T?
)
