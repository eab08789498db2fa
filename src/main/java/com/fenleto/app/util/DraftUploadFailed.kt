/*
 * Handles a failed upload by saving the draft back to the local draft table and then posting a
 * sticky UploadDraftEvent carrying false and the failure message.
 */
package com.fenleto.app.util

import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.event.UploadDraftEvent
import org.greenrobot.eventbus.EventBus

/**
 * 上传失败：草稿重新存回本地草稿库，并通知发布页关闭加载框、提示失败原因
 */
fun TextAndImagesDraft.refreshToValid(message: String = "") {
    ContentHelper.saveDraftToDatabase(this)
    // Sticky, so a subscriber that registers after the post still receives the last event.
    EventBus.getDefault().postSticky(UploadDraftEvent(false, message))
}
