/*
 * Receives WeChat callbacks through the Umeng WXCallbackActivity base class and adds APM lifecycle
 * tracing. onCreate, onRestart, onResume and onStart each call ActivityAgent.onTrace with the
 * class name, the method name and true, then delegate to super, then call onTrace again with
 * false.
 */
package com.fenleto.zhibogou.wxapi

import android.os.Bundle

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.umeng.socialize.weixin.view.WXCallbackActivity

const val WECHAT_TAG = "WeChat_Tag"

/**
 * 微信回调页
 *
 */
class WXEntryActivity : WXCallbackActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The class and method names are fixed string literals, so renaming this class or its
        // methods will not update the trace labels.
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onCreate", true)
        // Keep super between the two trace calls so the traced span covers the base class
        // handling.
        super.onCreate(savedInstanceState)
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onCreate", false)
    }

    public override fun onRestart() {
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onRestart", true)
        super.onRestart()
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onRestart", false)
    }

    public override fun onResume() {
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onResume", false)
    }

    public override fun onStart() {
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onStart", false)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.fenleto.zhibogou.wxapi.WXEntryActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
