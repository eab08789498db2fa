package com.fenleto.app.event

/**
 * 图片上传进度：共 totalSize 步，已完成 progress 步
 */
class UploadProgressEvent(val totalSize: Int, val progress: Int, val progressText: String)
