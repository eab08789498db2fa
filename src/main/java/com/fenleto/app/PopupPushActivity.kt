/*
 * Opened by the push SDK's auxiliary popup path, it starts HomeActivity and finishes itself
 * straight away, so it never shows its own screen. The notice-open callback only logs the title,
 * summary and extras under PUSH_TAG.
 */
package com.fenleto.app

import android.os.Bundle

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

class PopupPushActivity: AndroidPopupActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        LogUtils.i("PUSH_TAG", "辅助推送唤起页面")
        ActivityUtils.startActivity(HomeActivity::class.java)
        ActivityUtils.finishActivity(this)
    }

    /**
     * 辅助弹窗模式 Activity 打开回调
     *
     * @param title    标题
     * @param summary  内容
     * @param extraMap 额外参数
     */
    override fun onSysNoticeOpened(title: String, summary: String, extraMap: Map<String, String>) {
        LogUtils.d("PUSH_TAG", "onSysNoticeOpened, title: $title, content: $summary, extraMap: $extraMap")
        if (extraMap.isNullOrEmpty()) {
        }
    }
}
