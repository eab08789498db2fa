/*
 * Routes user taps to their destination: in-app pages through ARouter, host pages and the RN web
 * view through the host's routeDelegate, Baichuan trade pages, other apps via ACTION_VIEW deep
 * links, and market pages for apps that are not installed. Most entry points look up the top
 * activity through ActivityUtils and do nothing when there is none. handleLinkConfigClick and
 * goToDeeplinkWithAppInfo decide which path to take, and most deep-link cases end in gotoDeeplink.
 * Login state, user id and host navigation all read KBLSDK.instance.config.routeDelegate; when
 * config or delegate is null, these read as logged out or an empty id. The only mutable state is
 * hasInitBaiChuan.
 */
package com.dornevia.kblsdk.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.baichuan.trade.common.AlibcTradeCommon
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils
import com.alibaba.fastjson.JSONObject
import com.baichuan.nb_trade.AlibcTrade
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback
import com.baichuan.nb_trade.core.AlibcTradeBiz
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.ext.trimEndZero
import com.fenleto.routecenter.LoginNavigationCallbackImpl

object NavigationHelper {
    /**
     * Values of the type argument that handleLinkConfigClick dispatches on. Any other non-null
     * type falls through to the RN web view branch, and null does nothing.
     */
    private const val BANNER_DEEP_LINK = 4
    private const val BANNER_APP_PAGE = 1
    private const val BANNER_H5_PAGE = 2

    fun goToDeeplinkWithAppInfo(redirectUrl: String?, appInfo: AppInfoBean?, pageName:String) {
        if (appInfo == null) {
            ActivityUtils.getTopActivity()?.let { activity ->
                gotoDeeplink(activity, redirectUrl, pageName = pageName)
            }
        } else {
            ActivityUtils.getTopActivity()?.let { activity ->
                if (appInfo.pkg.isNullOrEmpty().not()) {
                    if (appInfo.pkg == PACKAGE_NAME_TAO_BAO) {
                        if (redirectUrl?.startsWith("tbopen://")
                                ?: false) {
                            gotoDeeplink(activity, redirectUrl, appInfo, pageName = pageName)
                        } else {
                            gotoTaobaoPage(activity, redirectUrl)
                        }
                    } else {
                        gotoDeeplink(activity, redirectUrl, appInfo, pageName = pageName)
                    }
                } else {
                    gotoDeeplink(activity, redirectUrl, appInfo, pageName=pageName)
                }
            }
        }

    }
    /**
     * Public package ids, compared against AppInfoBean.pkg. getPackageNameWithDeeplink maps
     * deep-link prefixes to six of them.
     */
    const val PACKAGE_NAME_TAO_BAO = "com.taobao.taobao"
    const val PACKAGE_NAME_JING_DONG = "com.jingdong.app.mall"
    const val PACKAGE_NAME_DOU_YIN = "com.ss.android.ugc.aweme"
    const val PACKAGE_NAME_WPH = "com.achievo.vipshop"
    const val PACKAGE_NAME_FZ = "com.taobao.trip"
    const val PACKAGE_NAME_ZFB = "com.eg.android.AlipayGphone"
    const val PACKAGE_NAME_WB = "com.sina.weibo"
    const val PACKAGE_NAME_WX = "com.tencent.mm"
    const val PACKAGE_NAME_ELM = "me.ele"
    const val PACKAGE_NAME_KS = "com.smile.gifmaker"
    const val PACKAGE_NAME_XHS = "com.xingin.xhs"
    const val PACKAGE_NAME_B = "tv.danmaku.bili"
    const val PACKAGE_NAME_GD = "com.autonavi.minimap"

    /**
     * Guards against a second init. It is set as soon as asyncInit has been called, without
     * waiting for its onSuccess callback.
     */
    private var hasInitBaiChuan = false
    /**
     * 初始化百川sdk
     */
    fun initBaiChuan() {
        if (hasInitBaiChuan) {
            return
        }
        // With both Wi-Fi and mobile data disabled, the method returns before the flag is set, so
        // a later call can try again.
        if (!NetworkUtils.getWifiEnabled() && !NetworkUtils.getMobileDataEnabled()) {
            return
        }
        //在SDK初始化之前开启Debug开关
        AlibcTradeCommon.turnOnDebug()
        AlibcTradeCommon.openErrorLog()
        AlibcTradeBiz.turnOnDebug()
        AlibcCommonUtils.setOpenAnalysisTool(true)

        initBaiChuanSDK()
        hasInitBaiChuan = true
    }

    //初始化sdk
    private fun initBaiChuanSDK() {
        // Passed to asyncInit as an empty parameter map.
        val map = HashMap<String, Any?>()

        // Runs asynchronously and only logs the outcome; callers of initBaiChuan are not told
        // whether it succeeded.
        AlibcTradeSDK.asyncInit(
            KBLSDK.instance.app,
            map,
            object : AlibcTradeInitCallback {
                override fun onSuccess() {
                    LogUtils.i("KBLSDK", "init baichuan sdk success")
                }

                override fun onFailure(code: Int, msg: String?) {
                    LogUtils.e(
                        "KBLSDK",
                        "init baichuan sdk fail: code = $code, msg = $msg",
                    )
                }
            },
        )
        // Runs right after asyncInit returns, not inside its callback, and uses the host app's
        // version name.
        AlibcTradeCommon.setIsvVersion(AppUtils.getAppVersionName())
    }


    /**
     * Shows the Baichuan login UI. Success and failure are only logged; nothing is returned or
     * stored.
     */
    fun taobaoUserLogin() {
        AlibcLogin.getInstance()
            .showLogin(object : AlibcLoginCallback {
                override fun onSuccess(userId: String, userNick: String?) {
                    LogUtils.d(
                        "KBLSDK", "baichuan login success - $userId - \n" +
                            "userNick：$userNick"
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    LogUtils.d(
                        "KBLSDK",
                        "baichuan login fail: code = $code, msg = $msg"
                    )
                }
            })
    }

    /**
     * Uses the same showLogin call as taobaoUserLogin, and its outcome is only logged.
     */
    fun taobaoUserLogOut() {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(userId: String, userNick: String?) {
                LogUtils.d("KBLSDK", "baichuan logout success")
            }

            override fun onFailure(code: Int, msg: String?) {
                LogUtils.d(
                    "KBLSDK",
                    "baichuan logout fail: code = $code, msg = $msg"
                )
            }
        })
    }

    fun gotoTaobaoPage(
        activity: Activity,
        url: String?,
        backUrl: String? = "",
    ) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        //打开页面的配置
        val alibcShowParams = AlibcShowParams()
        alibcShowParams.backUrl =
            if (TextUtils.isEmpty(backUrl)) "fenleto://" else backUrl
        //配置淘客信息
        val alibcTaokeParams =
            AlibcTaokeParams("")
        alibcTaokeParams.pid = ""
        alibcTaokeParams.subPid = ""
        alibcTaokeParams.unionId = ""
        alibcTaokeParams.relationId = ""
        alibcTaokeParams.materialSourceUrl = ""
        alibcTaokeParams.extParams = HashMap()
        //可选：
        val trackParam = HashMap<String, String>(16)
        LogUtils.d("KBLSDK", "跳转链接：$url")
        // Posted to the UI thread so callers on background threads can use this method; openByUrl
        // then runs asynchronously relative to the caller.
        activity.runOnUiThread {
            AlibcTrade.openByUrl(
                activity,
                url ?: "",
                alibcShowParams,
                alibcTaokeParams,
                trackParam,
                object : AlibcTradeCallback {
                    override fun onSuccess(code: Int, p1: Any?) {
                        LogUtils.d(
                            "KBLSDK",
                            "baichuan open success: code = $code " +
                                "p1 = $p1"
                        )
                    }

                    override fun onFailure(code: Int, msg: String) {
                        LogUtils.d(
                            "KBLSDK",
                            "baichuan open fail: code = $code, msg = $msg"
                        )
                    }
                }
            )
        }
    }

    /**
     * Returns whether a route was started, and checks in this order: links containing
     * "taobao.com/" go to Baichuan; the "kblsdk" scheme goes to ARouter; a known but uninstalled
     * appInfo.pkg goes to its download link or the market; anything else becomes an ACTION_VIEW
     * intent. An empty deeplink gives false.
     */
    fun gotoDeeplink(activity: Context?, deeplink: String?, appInfo: AppInfoBean? = null, pageName: String = ""): Boolean {
        if (TextUtils.isEmpty(deeplink)) return false
        val currentActivity = ActivityUtils.getTopActivity()
        if (deeplink?.contains("taobao.com/") == true && deeplink.startsWith("tbopen://").not() &&
            currentActivity != null
        ) {
            gotoTaobaoPage(currentActivity, deeplink)
            return true
        }
        val uri = Uri.parse(deeplink)
        // The scheme is compared after lowercasing, so "KBLSDK" and "kblsdk" both match.
        return if ("kblsdk" == uri.scheme?.lowercase()) {
            try {
                ARouter.getInstance()
                    .build(
                        Uri.parse(deeplink)
                            .buildUpon()
                            .clearQuery()
                            .toString()
                            .replace("kblsdk://", "/kblsdk/", ignoreCase = true),
                    )
                    .withString("commodityId", uri.getQueryParameter("commodity_id") ?: "")
                    .withLong("liveId", uri.getQueryParameter("live_id")?.toLongOrNull() ?: 0)
                    .withInt("anchorId", uri.getQueryParameter("anchor_id")?.toIntOrNull() ?: 0)
                    .withString("subsidy_id", uri.getQueryParameter("subsidy_id") ?: "")
                    .withBoolean("full_screen", true)
                    .withTransition(R.anim.kbl_sdk_slide_in_right, R.anim.kbl_sdk_slide_out_left)
                    .apply {
                        // A non-null context is used for navigation; otherwise ARouter navigates
                        // with its own default context.
                        if (activity != null) {
                            navigation(activity)
                        } else {
                            navigation()
                        }
                    }
                // True once navigation() returns without throwing. Any exception while building or
                // navigating is logged and gives false.
                true
            } catch (ex: Exception) {
                LogUtils.e(ex)
                false
            }
        } else {
            // Applies only when appInfo names a package that is not installed. It posts download
            // analytics, then opens appInfo.download through a nested gotoDeeplink call without
            // appInfo, so no second install check happens there; otherwise it opens the market
            // page. The result is true either way.
            if (appInfo?.pkg != null && AppUtils.isAppInstalled(appInfo?.pkg.orEmpty()).not()
            ) {
                postJumpAnalytics(pageName, AnalyticsHelper.getPlatformNameWithAppInfo(appInfo), EventLinkType.EVENT_LINK_DOWNLOAD.typeName)
                if (appInfo?.download?.isNotEmpty() == true) {
                    gotoDeeplink(activity, appInfo.download)
                } else {
                    launchAppDetail(activity, appInfo?.pkg.orEmpty())
                }
                true
            } else {
                // The package is installed, or appInfo or its pkg is null. Jump analytics are
                // posted only in the first case.
                if(appInfo?.pkg != null){
                    //appInfo存在&&appInfo的包名存在&&已安装这个app
                    postJumpAnalytics(pageName, AnalyticsHelper.getPlatformNameWithAppInfo(appInfo), EventLinkType.EVENT_LINK_JUMP.typeName)
                }
                // runCatching turns a failed startActivity, such as no matching activity, into
                // false. With a null context the start is skipped and the result is still true.
                return kotlin.runCatching {
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                    // NEW_TASK is required because the context may be a non-Activity context.
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity?.startActivity(intent)
                    true
                }.getOrElse { false }
            }
        }
    }

    /**
     * Posts nothing when platform is null or empty. Otherwise it sends page, device id, type,
     * platform and linkType as one event.
     */
    private fun postJumpAnalytics(pageName: String, platform: String?, linkType: String) {
        if (platform.isNullOrEmpty()
                .not()
        ) {
            val jumpMap = hashMapOf(
                "page" to pageName,
                "deviceId" to DeviceUtils.getUniqueDeviceId(),
                "type" to "2",
                "platform" to platform,
                "linkType" to linkType,
            )
            AnalyticsHelper.postAnalytics(jumpMap)
        }
    }

    /**
     * True when the package manager lists at least one activity that can handle the intent.
     */
    private fun canResolve(context: Context, mIntent: Intent): Boolean {
        val list: List<ResolveInfo>? =
            context.packageManager.queryIntentActivities(mIntent, PackageManager.GET_SIGNATURES)
        return !(list == null || list.isEmpty())
    }

    //packageId =包名
    fun getIntentMarket(packageId: String): Intent {
        //market://details?id=包名
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageId")
        )
    }

    /**
     * Does nothing for a null activity or when no activity resolves the market intent. A race that
     * still throws ActivityNotFoundException is caught and printed.
     */
    fun toMarket(activity: Activity?, packageId: String) {
        activity ?: return
        val intent = getIntentMarket(packageId)
        if (canResolve(activity, intent)) {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the market details page for appPkg, pinned to marketPkg when one is given.
     * gotoDeeplink passes no marketPkg, so any market app can answer. All exceptions are caught
     * and printed, so a device with no market app fails silently.
     */
    private fun launchAppDetail(
        activity: Context?,
        appPkg: String?,
        marketPkg: String? = null
    ) {
        try {
            if (TextUtils.isEmpty(appPkg)) return

            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param context 传递application过来就行了.
     * @param uri 应用的包名.
     * @return true 安装，false 未安装.
     */
    fun isAppInstalled(context: Context, uri: String?): Boolean {
        // getPackageInfo throws when the package is missing, which gives false. A null uri fails
        // at !! with an exception that the same catch turns into false.
        val pm: PackageManager = context.getPackageManager()
        var installed: Boolean
        installed = try {
            pm.getPackageInfo(uri!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
        return installed
    }

    /**
     * Needs both a top activity and a non-null url, otherwise nothing happens.
     * LoginNavigationCallbackImpl is passed as the ARouter navigation callback.
     */
    fun gotoWebView(url: String?, title: String? = "") {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && url != null) {
            ARouter.getInstance()
                .build("/kblsdk/webview")
                .withString("url", url)
                .withString("title", title)
                .navigation(topActivity, LoginNavigationCallbackImpl())
        }
    }

    /**
     *  跳转到浏览器打开
     * */
    fun gotoOutsideBrowser(activity: Activity?, url: String?) {
        // Checks that something can handle the view intent before showing the chooser. If nothing
        // resolves, only a toast is shown.
        if (activity == null || url == null) return
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(activity.packageManager) != null) {
            LogUtils.d(intent.resolveActivity(activity.packageManager).className)
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    "请选择浏览器"
                )
            )
        } else {
            ToastUtils.showShort("链接错误或无浏览器")
        }
    }

    fun handleBannerFeedCardNavigation(banner: Banner) {
        // Only type, link and deeplink are forwarded, so title keeps its default "".
        handleLinkConfigClick(banner.type, banner.link, banner.deeplink)
    }

    /**
     * openTap defaults to -1 and is passed as the "openTab" extra unchanged.
     */
    fun goToAnchorHome(anchorId: Int, openTap: Int = -1) {
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            ARouter.getInstance().build("/fenleto/anchor")
                .withInt("openTab", openTap)
                .withInt("anchorId", anchorId)
                .navigation(currentActivity, LoginNavigationCallbackImpl())
        }
    }

    // position：直播间默认打开的tab
    fun goToLiveRoom(liveId: Long, popCommodity: Boolean = false, commodityId: String = "", position: Int = -1) {
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            ARouter.getInstance().build("/fenleto/liveroomlist")
                .withBoolean("popCommodity", popCommodity)
                .withInt("openTab", position)
                .withString("commodityId", commodityId)
                .withLong("liveId", liveId)
                .navigation(currentActivity, LoginNavigationCallbackImpl())
        }
    }

    fun goToLiveList(commodityId: String?) {
        // Null or empty commodityId shows a toast and stops. Otherwise the id is passed through
        // trimEndZero before routing.
        if (commodityId.isNullOrEmpty()) {
            ToastUtils.showShort("商品id缺失")
            return
        }
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            ARouter.getInstance().build("/fenleto/liveflow")
                .withString("commodityId", trimEndZero(commodityId))
                .navigation(currentActivity, LoginNavigationCallbackImpl())
        }
    }

    /**
     * Runs action only when logged in. Otherwise it opens the login page and drops the action;
     * nothing re-runs it after login.
     */
    fun actionNeedCheckLogin(action: () -> Unit) {
        if (!isLogin()) {
            goToLoginPage()
            return
        }
        action()
    }

    fun goToLoginPage() {
        KBLSDK.instance.config?.routeDelegate?.let {
            it.gotoLoginPage()
        }
    }

    /**
     * False when config or routeDelegate is null.
     */
    fun isLogin(): Boolean {
        KBLSDK.instance.config?.routeDelegate?.let {
            return it.hasLogin()
        }
        return false
    }

    /**
     * Returns "" when there is no delegate or its userId is null.
     */
    fun getUserId(): String {
        KBLSDK.instance.config?.routeDelegate?.let {
            val result = it.userId ?: ""
            return result
        }
        return ""
    }

    fun goToUserHome(userId: String?, tabIndex: Int = 0) {
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            ARouter.getInstance().build("/fenleto/userHome")
                .withString("userId", userId)
                .withInt("tabIndex", tabIndex)
                .navigation(currentActivity, LoginNavigationCallbackImpl())
        }
    }

    fun goToRankRuleDetail(ruleImgUrl: String) {
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            ARouter.getInstance().build("/fenleto/rankRuleDetail")
                .withString("ruleImageUrl", ruleImgUrl)
                .navigation(currentActivity, LoginNavigationCallbackImpl())
        }
    }

    fun goToRank(cateId: Long?) {
        // A value rejected by isNullOr0 shows a toast and stops before any routing.
        if (cateId.isNullOr0()) {
            ToastUtils.showShort("商品id缺失")
            return
        }
        ActivityUtils.getTopActivity()?.let { currentActivity ->
            ARouter.getInstance().build("/fenleto/rank")
                .withLong("rankId", cateId ?: 0)
                .navigation(currentActivity, LoginNavigationCallbackImpl())
        }
    }

    fun isSameUser(userId: String?): Boolean {
        // With no config or delegate the right side is null, so isSameUser(null) returns true.
        return (userId == KBLSDK.instance.config?.routeDelegate?.userId)
    }

    fun handleLinkConfigClick(type: Int?, link: String?, deeplink: String?, title: String? = "") {
        Log.i("===>","handleLinkConfigClick type= $type link = $link deeplink = $deeplink")
        when (type) {
            null -> {}
            // 内部页面跳转
            BANNER_APP_PAGE -> {
                link?.let {
                    // Splits an in-app link into a path and a JSON params string. For example,
                    // "home/detail?id=5&tab" gives path "home/detail" and {"id":"5","tab":""}. A
                    // "?" at index 0 is not treated as a query, so the whole link goes to
                    // navigation. In "a=b=c" only "b" is kept as the value, a repeated key keeps
                    // its last value, and nothing is URL-decoded.
                    if (link.indexOf("?") > 0) {
                        val path = link.substring(0, link.indexOf("?"))
                        val params = link.substring(link.indexOf("?") + 1)
                        val paramArray =  params.split("&")
                        val jsonParams = JSONObject()
                        for (paramSplit in paramArray) {
                            val item = paramSplit.split("=")
                            jsonParams.put(item[0], item.getOrElse(1) { "" })
                        }
                        val paramString = jsonParams.toJSONString()
                        navigation(path, paramString)
                    } else navigation(link)
                }
            }
            // 打开内嵌h5页面
            BANNER_H5_PAGE -> {
                if (null != link) {
                    // The "http" check also covers https. Two query parameters are appended, with
                    // "&" when the link already has "?" and "?" otherwise. dorneviaAppPlatform is
                    // 2 when apkChannel equals "SAMSUNG" and 1 otherwise. Non-http links go to
                    // gotoDeeplink instead.
                    if (link!!.startsWith("http") || link!!.startsWith("https")) {
                        val platformParam = if (KBLSDK.instance.config?.apkChannel == "SAMSUNG") 2 else 1
                        val tmpLink = "${link}${if (link!!.contains("?")) "&" else "?"}isInAppFenleto=1&dorneviaAppPlatform=${platformParam}"
                        // Navigates without a context or login callback, unlike gotoWebView.
                        ARouter.getInstance()
                            .build("/kblsdk/webview")
                            .withString("url", tmpLink)
                            .withString("title", title)
                            .navigation()
                    } else {
                        ActivityUtils.getTopActivity()?.let { currentActivity ->
                            gotoDeeplink(currentActivity, link)
                        }
                    }
                }
            }
            // 淘宝H5/协议/地图/支付宝/手机联系人/其他App等
            BANNER_DEEP_LINK -> {
                // If the deep link's prefix maps to an installed package, the app is opened; the
                // return exits handleLinkConfigClick, since let is inline. Otherwise a non-empty
                // link is shown in the web view, and failing that gotoDeeplink is tried anyway.
                // Nothing happens without a deeplink or a top activity.
                deeplink?.let {
                    ActivityUtils.getTopActivity()?.let { currentActivity ->
                        val packageName = getPackageNameWithDeeplink(deeplink)
                        if (packageName != null && AppUtils.isAppInstalled(packageName)) {
                            gotoDeeplink(currentActivity, deeplink)
                            return
                        }
                        if(link.isNullOrEmpty().not()){
                            ARouter.getInstance()
                                .build("/kblsdk/webview")
                                .withString("url", link)
                                .withString("title", title)
                                .navigation()
                        }else{
                            gotoDeeplink(currentActivity, deeplink)
                        }
                    }
                }
            }
            // 通过RN的H5页面打开
            else -> {
                // Every other non-null type is handed to the host's RN web view as JSON with "uri"
                // and "title". Without a link or a routeDelegate, nothing happens.
                link?.let{
                    KBLSDK.instance.config?.routeDelegate?.let {
                        val data = JSONObject()
                        data.put("uri", link)
                        data.put("title", title)
                        it.goToRnWebView(data)
                    }
                }

            }
        }
    }

    /**
     * Hands routeName and params to the host's routeDelegate, and is silently skipped when config
     * or delegate is null.
     */
    fun navigation(routeName: String, params: String = "") {
        KBLSDK.instance.config?.routeDelegate?.let { routeDelegate ->
            routeDelegate.navigation(routeName, params)
        }
    }

    private fun getPackageNameWithDeeplink(deeplink: String?): String? {
        return when {
            deeplink == null -> {
                null
            }
            deeplink.startsWith("tbopen://") -> {
                PACKAGE_NAME_TAO_BAO
            }
            deeplink.startsWith("openApp.jdMobile://") -> {
                PACKAGE_NAME_JING_DONG
            }
            deeplink.startsWith("snssdk1128://") -> {
                PACKAGE_NAME_DOU_YIN
            }
            deeplink.startsWith("vipshop://") -> {
                PACKAGE_NAME_WPH
            }
            deeplink.startsWith("alipays:") -> {
                PACKAGE_NAME_ZFB
            }
            deeplink.startsWith("weixin://") -> {
                PACKAGE_NAME_WX
            }
            else -> {
                null
            }
        }
    }
}
