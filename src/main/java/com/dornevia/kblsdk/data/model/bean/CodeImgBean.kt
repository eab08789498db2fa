package com.dornevia.kblsdk.data.model.bean

/**
 * 登录图形验证码，imageData 为 Base64
 */
data class CodeImgBean(
    val imageType: Int?,
    val imageData: String
)
