/*
 * Pairs a numeric business error code with its display message.
 */
package com.dornevia.kblsdk.data.model.enums

/**
 * 接口返回的业务错误码
 */
enum class ErrorCodeMapping(
    val code: Int,
    val message: String
) {
    ERROR_AD(1001, "暂无广告");
}
