package com.dornevia.kblsdk.util

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AnalyticsHelper {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Platform names of the shopping and live apps a jump can open, by package name.
     */
    private val platformNames = mapOf(
        "com.taobao.taobao" to "淘宝",
        "com.tmall.wireless" to "天猫",
        "com.jingdong.app.mall" to "京东",
        "com.xunmeng.pinduoduo" to "拼多多",
        "com.ss.android.ugc.aweme" to "抖音",
        "com.smile.gifmaker" to "快手",
        "com.kuaishou.nebula" to "快手"
    )

    /**
     * Sends one event in the background. Null values are sent as "", and a failed post is only
     * logged: analytics never disturb the page.
     */
    fun postAnalytics(params: Map<String, Any?>) {
        val body = params.mapValues { it.value?.toString() ?: "" }
        scope.launch {
            runCatching { HTTP_REQUEST_COROUTINE.postAnalytics(body) }.onFailure { LogUtils.e(it) }
        }
    }

    /**
     * Page impression: type "1" with the page name and device id, plus the given extras.
     */
    fun postShowAnalytics(pageName: EventPageName, extras: Map<String, Any?>) {
        postAnalytics(
            hashMapOf<String, Any?>(
                "page" to pageName.typeName,
                "deviceId" to DeviceUtils.getUniqueDeviceId(),
                "type" to "1"
            ) + extras
        )
    }

    /**
     * The platform behind an app jump, by its package; an unknown package gives the package
     * itself, and none gives "".
     */
    fun getPlatformNameWithAppInfo(appInfo: AppInfoBean?): String {
        val pkg = appInfo?.pkg ?: return ""
        return platformNames[pkg] ?: pkg
    }
}
