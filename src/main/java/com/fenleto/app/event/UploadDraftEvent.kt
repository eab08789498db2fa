package com.fenleto.app.event

/**
 * 图文上传结果。UploadWorker 以 uploadDone 构造，发布页读取 isSuccess
 */
class UploadDraftEvent(uploadDone: Boolean, val message: String? = null) {
    val isSuccess = uploadDone
}
