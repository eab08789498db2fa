/*
 * Sends ad tracking pings and builds the payloads used to report ad views, effects and device
 * traits. On a click, each click tracking URL goes through adOwnerTrack, then the deeplink or,
 * failing that, the click-through URL is opened. adOwnerTrack sends each distinct URL at most once
 * while this object lives: it queues an asynchronous GET on a client with a 5-second read timeout
 * and records the URL in a shared set. The results of those GETs are ignored. The union view and
 * effect reports go through a view model's requestNoCheck, and buildAdParams collects native
 * marks, device, network and screen values, all as strings.
 */
package com.dornevia.kblsdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.model.bean.AdFeedCard
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.model.enums.AdPlatformTypeEnum
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.network.MyFactory
import com.dornevia.mvvm.base.appContext
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.requestNoCheck
import com.dornevia.mvvm.ext.util.toJson
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AdReportManager {
    private val sslFactory = MyFactory(appContext)
    /**
     * Holds every URL that adOwnerTrack has queued. Entries are never removed, so all click,
     * impression and owner URLs share one filter.
     */
    private val mCacheTrackingUrl = HashSet<String>()
    private val client = OkHttpClient.Builder().sslSocketFactory(sslFactory.sslSocketFactory, sslFactory.trustManager).readTimeout(5, TimeUnit.SECONDS).build()
    private val adTag = "AD_TAG"


     /**
      * Tracking pings are queued before navigation starts. A non-empty deeplink takes priority
      * over clickThroughUrl, and when both are null or empty only the pings are sent.
      */
     fun handleAdClick(clickTrackingUrl: List<String>?, deeplink: String?, clickThroughUrl: String?, appInfo: AppInfoBean?, pageName: EventPageName) {
        Log.i(adTag,"deeplink = ${deeplink} appInfo = ${appInfo.toJson()}")
        adClickReport(clickTrackingUrl)
        if(!deeplink.isNullOrEmpty()){
            Log.i(adTag,"deeplink = 111")
            NavigationHelper.goToDeeplinkWithAppInfo(deeplink, appInfo, pageName.typeName)
        } else {
            Log.i(adTag,"deeplink = 2222")
            if(!clickThroughUrl.isNullOrEmpty()){
                NavigationHelper.goToDeeplinkWithAppInfo(clickThroughUrl, appInfo, pageName.typeName)
            }
        }
    }

    /**
     * 广告点击上报
     */
    private fun adClickReport(it: List<String?>?) {
        // map is used only for its side effect. A null list does nothing, and null entries are
        // skipped inside adOwnerTrack.
        it?.map {
            adOwnerTrack(it)
        }
    }

    /**
     * Follows the same path as click reporting. An impression URL that was already sent as any
     * other kind is therefore skipped.
     */
    fun adImpressionTrackingUrlReport(it: List<String?>?) {
        it?.map {
            adOwnerTrack(it)
        }
    }


    fun adOwnerTrackingUrls(it: List<String?>?) {
        it?.map {
            adOwnerTrack(it)
        }
    }

    fun adOwnerTrack(it: String?) {
        it?.let {
            // The URL is recorded right after queueing, whatever the outcome, so a failed ping is
            // never retried. A malformed URL makes OkHttp's url() throw before the set is updated.
            if (!mCacheTrackingUrl.contains(it)) {
                val request: Request = Request.Builder().url(it).build()
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body is never read. Closing the response releases its connection.
                        response.close()
                    }
                })
                mCacheTrackingUrl.add(it)
            }
        }
    }

    /**
     * Returns a one-item list. The code is stored as text: code -1 with msg "timeout" gives code
     * "-1" plus msg, while any other code drops msg. sdk is added only when non-null, and detail
     * only when it is non-null and non-empty.
     */
    fun buildPageViewObj(sdk_type: Int, slot_id: String, code: Int, msg: String = "", sdk: Any?, detail: HashMap<String, Any?>?): List<HashMap<String, Any?>> {
        val item = HashMap<String, Any?>()
        item.put("sdk_type", sdk_type)
        item.put("slot_id", slot_id)
        item.put("code", code.toString())
        if (code == -1) {
            item.put("msg", msg)
        }
        if (sdk != null) {
            item.put("sdk", sdk)
        }
        if (detail != null && detail.isNotEmpty()) {
            item.put("detail", detail)
        }
        val newArrayList = arrayListOf(item)
        return newArrayList
    }


    /**
     * app_id is read from the SDK's meta value KBL_SDK_PARTNER_ID. The other entries describe the
     * host app.
     */
    fun buildAppObj(): HashMap<String, Any?> {
        val appObj = HashMap<String, Any?>()
        appObj.put("app_id", KBLSDK.instance.getMetaString("KBL_SDK_PARTNER_ID"))
        appObj.put("bundle", AppUtils.getAppPackageName())
        appObj.put("app_ver", AppUtils.getAppVersionName())
        appObj.put("app_name", AppUtils.getAppName())
        return appObj
    }

    @SuppressLint("SuspiciousIndentation")
    fun reportUnionView(state: BaseViewModel, ad: AdFeedCard, adPlatformTypeEnum: AdPlatformTypeEnum, code: Int, msg: String = "") {
        // The two empty handlers mean the server's reply and any error are both discarded.
        state.requestNoCheck({
            HTTP_REQUEST_COROUTINE.reportAdUnionView(reportUnionViewRequest(ad, adPlatformTypeEnum, code, msg))
        }, {

        }, {

        })
    }


    @SuppressLint("SuspiciousIndentation")
    fun reportUnionEffect(state: BaseViewModel, ad: AdFeedCard, action: String, adPlatformTypeEnum: AdPlatformTypeEnum) {
        state.requestNoCheck({
            // The first ID falls back from the third-party ID to the ADX ID to "". The slot ID is that
            // of the first slot matching the platform type, or "" when none matches or the list is null.
            HTTP_REQUEST_COROUTINE.reportAdUnionEffect(ad.thirdPlatformAmpId ?: ad.adxAD?.id ?: "", ad.getADObjTracerId(adPlatformTypeEnum), action, adPlatformTypeEnum.type, ad.slot_priority?.firstOrNull { it -> it.sdk_type == adPlatformTypeEnum.type }?.id ?: "")
        }, {

        }, {

        })
    }

    fun buildAdParams(): HashMap<String, String> {
        val ndkInit = try {
            val nativeLib = NativeLib()
            val bootIdStr = nativeLib.getBootMarkJNI()
            // A boot mark is kept only when it has more than 35 characters, and then only its
            // first 36 are used: a 40-character value is cut to 36, and a 20-character value
            // becomes "".
            var bootId = if (bootIdStr != null && bootIdStr.length > 35) bootIdStr.substring(0, 35 + 1) else ""
            // If reading the update mark fails, only that value is blanked. If creating NativeLib
            // or reading the boot mark fails, the outer catch blanks both.
            var updateId = try {
                nativeLib.getUpdateMarkJNI()
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
            Pair(bootId, updateId)

        } catch (e: Throwable) {
            e.printStackTrace()
            Pair("", "")
        }

        // Orientation is "2" in landscape and "1" otherwise. The network value is the code from
        // getNetWorkType.
        return hashMapOf(
            "bootMark" to ndkInit.first,
            "updateMark" to ndkInit.second,
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "os" to "android",
            "osVersion" to Build.VERSION.SDK_INT.toString(),
            "network" to getNetWorkType().toString(),
            "operator" to getOperatorType().toString(),
            "width" to ScreenUtils.getAppScreenWidth().toString(),
            "height" to ScreenUtils.getAppScreenHeight().toString(),
            "orientation" to if (ScreenUtils.isLandscape()) "2" else "1"
        )
    }


    /**
     * 获取运营商类型
     */
    private fun getOperatorType(): Int {
        ActivityUtils.getTopActivity()?.let {
            val mSystemService = (it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            // the operator code is matched but not mapped to a type, so 0 is always returned
            when (mSystemService.simOperator) {
                "46000", "46001", "46002", "46003", "46004", "46005", "46006", "46007", "46009", "46011" -> {
                }
            }
        }
        return 0
    }


    /**
     * 获取网络连接类型
     */
    private fun getNetWorkType(): Int {
        val netWorkType = NetworkUtils.getNetworkType()
        // Wi-Fi maps to 1 and 2G through 5G map to their generation number, so a 4G link gives 4.
        // Any other type gives 0.
        return when (netWorkType) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> 1
            NetworkUtils.NetworkType.NETWORK_2G -> 2
            NetworkUtils.NetworkType.NETWORK_3G -> 3
            NetworkUtils.NetworkType.NETWORK_4G -> 4
            NetworkUtils.NetworkType.NETWORK_5G -> 5
            else -> 0

        }
    }
}
