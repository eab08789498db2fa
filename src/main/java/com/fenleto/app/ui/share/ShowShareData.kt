/*
 * Only code 200 stores the payload on the dialog. Any other code leaves shareData unchanged and
 * shows the server message, or a fixed fallback when that is null.
 */
package com.fenleto.app.ui.share

import com.blankj.utilcode.util.ToastUtils
import com.fenleto.app.data.ShareData
import com.fenleto.app.net.ResponseData

/**
 * 分享素材到达后对话框才可分享；请求未成功时提示原因，分享按钮保持无效
 */
fun showShareData(dialog: ShareDialog, response: ResponseData<ShareData>) {
    if (response.code == 200) {
        dialog.shareData = response.data
    } else {
        ToastUtils.showShort(response.message ?: "获取分享信息失败")
    }
}
