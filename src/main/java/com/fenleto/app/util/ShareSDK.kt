/*
 * Sets up the share component by getting the UMShareAPI instance for the application context.
 */
package com.fenleto.app.util

import com.blankj.utilcode.util.Utils
import com.umeng.socialize.UMShareAPI

object ShareSDK {
    /**
     * 用户同意隐私协议后初始化分享组件
     */
    fun initShareSDK() {
        UMShareAPI.get(Utils.getApp())
    }
}
