package com.fenleto.app.data

import java.io.Serializable

/**
 * 图文草稿：已选图片与文字内容
 */
data class TextAndImagesDraft(
    val images: MutableList<ImageFile>,
    val textData: TextData
) : Serializable
