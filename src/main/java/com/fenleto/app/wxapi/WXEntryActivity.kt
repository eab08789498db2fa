/*
 * Extends the Umeng WeChat callback activity; onCreate only calls super, so all handling is
 * inherited.
 */
package com.fenleto.app.wxapi

import android.os.Bundle
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 微信SDK微信事件回调类
 */
class WXEntryActivity : WXCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
