package com.fenleto.app.data

import java.io.Serializable

/**
 * 要发布的图片：本地 path，上传后填上 url 和宽高；isPlaceHolder 为添加按钮
 */
data class ImageFile(
    val id: String = "",
    val name: String = "",
    val path: String = "",
    val isPlaceHolder: Boolean = false,
    val draftId: String = "",
    var url: String? = null,
    var width: Int? = null,
    var height: Int? = null
) : Serializable
