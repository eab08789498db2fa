package com.fenleto.app.data

import java.io.Serializable

/**
 * 视频草稿
 */
class DraftDataEntity : Serializable
