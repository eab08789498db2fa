/*
 * Reads the device id from the cloud push service and writes it to the log. The id is not stored
 * or sent anywhere in this code.
 */
package com.fenleto.app.push

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.LogUtils

object PushHelper {
    private const val TAG = "PushHelper"

    /**
     * 用户同意隐私协议后注册推送，设备号即推送 token（见 RouteUtil.getPushToken）
     */
    fun registerPushSDK() {
        val deviceId = PushServiceFactory.getCloudPushService().deviceId
        LogUtils.i(TAG, "push deviceId:$deviceId")
    }
}
