/*
 * Implements the RouteDelegate callbacks, turning route names, ids and JSON parameter strings into
 * screen launches, share dialogs, login flows and session reads. Most navigation first finds the
 * current top activity. It then either builds an ARouter path directly or packs a "routerName" and
 * a JSON "params" string into a Bundle for goToRnContainerPage, which dispatches by name. That
 * dispatcher shares one debounce flag with a main-thread handler, so a second dispatch within a
 * second of a completed one is dropped. Login tries the one-press utility first and falls back to
 * the phone login page; a one-press token is exchanged by a coroutine request, which then replays
 * the pending route.
 */
package com.fenleto.app.rnrouter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.device.DeviceManager
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.data.model.bean.LoginData
import com.dornevia.kblsdk.data.model.bean.TopRank
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.util.RouteDelegate
import com.dornevia.mvvm.ext.util.toJson
import com.fenleto.app.HomeActivity
import com.fenleto.app.manager.UserManager
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.ui.discover.PhotoViewer
import com.fenleto.app.ui.share.ShareCommodityDialog
import com.fenleto.app.ui.share.ShareDialog
import com.fenleto.app.util.OnePressLoginUtil
import com.fenleto.routecenter.LoginNavigationCallbackImpl
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * As a Kotlin object, one instance serves every caller, so the debounce flag below is shared by
 * every route dispatched through goToRnContainerPage, whichever entry point called it.
 */
object RouteUtil : RouteDelegate {
    /**
     * 防重复点击时长
     */
    private const val preJumpIntervalTime = 1000L

    /**
     * Bound to the main looper, so the delayed reset of canJump runs on the main thread whatever
     * thread dispatched the route.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Lowered after each dispatch that found a top activity and raised again preJumpIntervalTime
     * later; while false, goToRnContainerPage returns at once. Example: taps at 0 ms and 300 ms
     * send only the first route, and a tap at 1100 ms goes through.
     */
    private var canJump = true

    /**
     * Entry point for a named route with a JSON parameter string. A blank string such as "  "
     * becomes "{}", so routes that parse params get an empty object and their missing keys take
     * defaults.
     */
    fun rnPush(routerName: String, params: String = "{}") {
        val bundle = Bundle()
        bundle.putString("routerName", routerName)
        bundle.putString("params", params.ifBlank { "{}" })
        goToRnContainerPage(bundle)
    }

    /**
     * Opens the user home page on tab 0; with no top activity nothing happens.
     */
    fun goToRnUserHome(userId: String) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            ARouter.getInstance()
                .build("/fenleto/userHome")
                .withString("userId", userId)
                .withInt("tabIndex", 0)
                .navigation(topActivity)
        }
    }

    /**
     * Fixes index and tabIndex at 0 and passes only the id as "activityId" in the ACTIVITY_DETAIL
     * params.
     */
    override fun goToTopicPage(id: Int) {
        val bundle = Bundle()
        val params = JSONObject().apply {
            put("activityId", id)
            put("index", 0)
            put("tabIndex", 0)
        }
        bundle.putString("routerName", "ACTIVITY_DETAIL")
        bundle.putString("params", params.toJSONString())
        goToRnContainerPage(bundle)
    }

    /**
     * A null documentId shows nothing. The page code goes in as the string "14", and isSelf is
     * sent under "isSameUser".
     */
    override fun showShareDocument(documentId: String?, isSelf: Boolean) {
        if (documentId != null) {
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
                ShareDialog(topActivity).showShare(
                    hashMapOf("page" to "14", "documentId" to documentId, "isSameUser" to isSelf)
                )
            }
        }
    }

    /**
     * shareType 1 targets a WeChat chat; any other value, 0 or 2 alike, shares to WeChat Moments.
     * The thumbnail is built from sharePic with the top activity as context, and the listener
     * ignores every outcome. With no top activity nothing is shared.
     */
    override fun share2Wx(shareType: Int, url: String, shareTitle: String, description: String, sharePic: String) {
        ActivityUtils.getTopActivity()?.also {
            ShareAction(it)
                .withText(description)
                .withMedia(UMWeb(url).apply {
                    title = shareTitle
                    setDescription(description)
                    setThumb(UMImage(it, sharePic))
                })
                .setPlatform(if (shareType == 1) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {}

                    override fun onResult(platform: SHARE_MEDIA?) {}

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {}

                    override fun onCancel(platform: SHARE_MEDIA?) {}
                })
                .share()
        }
    }

    /**
     * Passing false keeps HomeActivity itself open while the activities above it finish.
     */
    override fun finishToMainActivity() {
        ActivityUtils.finishToActivity(HomeActivity::class.java, false)
    }

    /**
     * Needs both a top activity and a non-empty commodityId; a null or empty id skips the launch
     * silently, while a null liveId is passed through.
     */
    override fun goToGoodsDetail(commodityId: String?, liveId: Long?) {
        ActivityUtils.getTopActivity()?.also {
            commodityId?.takeIf { cid -> cid.isNotEmpty() }?.also { cid ->
                CommodityDetailActivity.launch(
                    context = it,
                    commodityId = cid,
                    liveId = liveId
                )
            }
        }
    }

    /**
     * A non-empty path is forwarded as "nextPath" and a bundle as "nextExtras", so the login page
     * receives the route and extras to continue with.
     */
    fun goToPhoneLoginPage(path: String? = null, bundle: Bundle? = null) {
        val topActivity = ActivityUtils.getTopActivity()
        // compares two distinct lambda instances, so this check always passes
        if (topActivity != null && { topActivity.javaClass.simpleName } != { "" }) {
            val postcard = ARouter.getInstance().build("/fenleto/login")
            if (path?.isNotEmpty() == true) {
                postcard.withString("nextPath", path)
            }
            if (bundle != null) {
                postcard.withBundle("nextExtras", bundle)
            }
            postcard.navigation(topActivity)
        }
    }


    /**
     * Starts one-press login. A false loginCallback falls back to goToPhoneLoginPage with the same
     * path and bundle. A non-empty token from getTokenCallback goes to oneKeyPressLogin, which
     * replays the path after the server accepts it. Null or empty tokens are ignored.
     */
    fun goToLoginPage(path: String? = null, bundle: Bundle? = null) {
        LogUtils.i("ONE_PRESS_TAG", "showOnePressLoginActivity33333")
        OnePressLoginUtil.showOnePressLoginActivity(object :OnePressLoginUtil.OnePressLoginListener{
            override fun loginCallback(success: Boolean) {
                Log.e("===>", "==loginCallback== $success")
                if (!success) {
                    goToPhoneLoginPage(path, bundle)
                }
            }

            override fun getTokenCallback(token: String?) {
                if (!token.isNullOrEmpty()) {
                    oneKeyPressLogin(token, path, bundle)
                }
            }

        })
    }

    /**
     * Packs only anchorId into the ANCHOR_SEARCH params.
     */
    fun goToAnchorSearch(anchorId: Int) {
        val bundle = Bundle()
        val params = JSONObject().apply {
            put("anchorId", anchorId)
        }
        bundle.putString("routerName", "ANCHOR_SEARCH")
        bundle.putString("params", params.toJSONString())
        goToRnContainerPage(bundle)
    }

    /**
     * Opens search with no keyword, unlike the dispatcher's SEARCH case, which passes searchTitle.
     */
    override fun goToDiscoverSearch(initialTabIndex: Int) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            ARouter.getInstance().build("/fenleto/search")
                .navigation(topActivity, LoginNavigationCallbackImpl())
        }
    }

    /**
     * Serializes the given object whole as the WEBVIEW_PAGE params.
     */
    override fun goToRnWebView(params: JSONObject) {
        val bundle = Bundle()
        bundle.putString("routerName", "WEBVIEW_PAGE")
        bundle.putString("params", params.toJSONString())
        goToRnContainerPage(bundle)
    }

    /**
     * Logs the request, then forwards to rnPush, so a blank params string here also becomes "{}".
     */
    override fun navigation(routerName: String, params: String) {
        Log.e("====>", "navigation routerName = $routerName params = $params ")
        rnPush(routerName, params)
    }

    /**
     * Stores the id under "rankId" as a Long, the same key and type the dispatcher's
     * "/fenleto/rank" case fills from cateId. It navigates without an activity or login callback.
     */
    override fun goToRankActivity(rankId: Int) {
        ARouter.getInstance()
            .build("/fenleto/rank")
            .withLong("rankId", rankId.toLong())
            .navigation()
    }

    /**
     * Returns the cloud push service's device id, the same value later sent as "pushToken" in the
     * one-press login request.
     */
    override fun getPushToken(): String {
        Log.e("====>", "getPushToken = ${PushServiceFactory.getCloudPushService().deviceId}")
        return PushServiceFactory.getCloudPushService().deviceId
    }

    /**
     * Writes the session only when token, userId and phone are all non-null and non-empty; if any
     * one is missing, nothing is written.
     */
    override fun setUserData(loginData: LoginData) {
        val token = loginData.token
        if (!token.isNullOrEmpty()) {
            val uid = loginData.userId
            if (!uid.isNullOrEmpty()) {
                val phone = loginData.phone
                if (!phone.isNullOrEmpty()) {
                    UserManager.setUserData(token, uid, phone)
                }
            }
        }

    }


    /**
     * Closes the one-press login page through OnePressLoginUtil.
     */
    override fun quiteOneKeyLoginPage() {
        OnePressLoginUtil.quitLoginPage()
    }

    override fun getPhone(): String {
        return UserManager.getPhone()
    }

    /**
     * Both properties read UserManager on every access instead of caching a value here.
     */
    override val userId: String get() {
        return UserManager.getUserId()
    }
    override val userToken: String get() {
        return UserManager.getUserToken()
    }


    /**
     * Opens the publish preview through the same login-aware navigation callback used by the other
     * routes.
     */
    fun goToPublish() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            ARouter.getInstance().build("/fenleto/publishPreview").navigation(topActivity, LoginNavigationCallbackImpl())
        }
    }

    /**
     * documentId and enableRecommend go in as given; the dispatcher's ARTICLE_INFO case builds the
     * same route from JSON.
     */
    override fun goToArticleDetail(documentId: String, enableRecommend: Boolean) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            ARouter.getInstance().build("/fenleto/articleInfo")
                .withString("documentId", documentId)
                .withBoolean("enableRecommend", enableRecommend)
                .navigation(topActivity, LoginNavigationCallbackImpl())
        }
    }

    override fun gotoCommodityRankTopPage(rank: TopRank?) {
        // A null rank returns before anything is dispatched or logged.
        if(rank ==null){
            return
        }
        val bundle = Bundle()
        val params = JSONObject().apply {
            put("item", rank.toJson())
        }
        // Type 1 sends TODAY_GOODS_LIST with rankId as "todayId", and type 2 sends SALESRANK with
        // it as "categoryId". For any other type routerName stays unset, so the dispatcher gets a
        // null name and takes its fallback toast. Both cases also carry the whole rank under
        // "item".
        when (rank.type) {
            1 -> { //今日推荐
                bundle.putString("routerName", "TODAY_GOODS_LIST")
                params["todayId"] = rank.rankId
            }
            2 -> { //分类总榜
                bundle.putString("routerName", "SALESRANK")
                params["categoryId"] = rank.rankId
            }
        }
        LogUtils.d(rank.toJson())
        bundle.putString("params", params.toJSONString())
        goToRnContainerPage(bundle)
    }

    /**
     * The full detail object goes under "data" and its tag under "headerInfo", and both are
     * serialized by toJson into one params string.
     */
    override fun gotoCommodityCommentsPage(commodityDetailResponse: CommodityDetailResponse) {
        val bundle = Bundle()

        val params = HashMap<String, Any?>().apply {
            put("headerInfo", commodityDetailResponse.tag)
            put("data", commodityDetailResponse)
        }
        LogUtils.d(params.toJson())
        bundle.putString("routerName", "COMMODITY_COMMENT")
        bundle.putString("params", params.toJson())
        goToRnContainerPage(bundle)
    }

    /**
     * Login state rests only on a non-empty stored token; userId and phone are not checked.
     */
    override fun hasLogin(): Boolean {
        return UserManager.getUserToken().isNotEmpty()
    }

    override fun logout() {
        UserManager.logoutUser()
    }

    /**
     * Returns true when no token is stored and the login flow was started, and false when a token
     * exists and nothing is shown.
     */
    override fun gotoLoginPage(path: String?, bundle: Bundle?): Boolean {
       return if (UserManager.getUserToken().isEmpty()){
            goToLoginPage(path, bundle)
            true
        }else{
           false
       }
    }

    /**
     * A null detail response gives the dialog an empty commodityId and a null liveId; 3 is passed
     * as given.
     */
    override fun shareCommodity(activity: FragmentActivity, commodityDetailResponse: CommodityDetailResponse?, tljId: String?) {
        val dialog = ShareCommodityDialog(activity, 3, commodityDetailResponse?.commodityId?:"", commodityDetailResponse?.liveId, tljId)
        dialog.showShare()
    }

    /**
     * The page code is 34 when isSameUser and 33 otherwise, passed as an Int, whereas
     * showShareDocument passes its page as a string.
     */
    override fun shareUserHome(isSameUser: Boolean, userId: String) {
        val page = if (isSameUser) 34 else 33
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity !=null) {
            ShareDialog(topActivity).showShare(hashMapOf("page" to page, "userId" to userId))
        }
    }

    /**
     * Copies the list into an ArrayList because putStringArrayListExtra takes only ArrayList;
     * currentIndex goes in unchecked as "position".
     */
    override fun gotoViewImagesPage(activity: Activity, images: List<String>, currentIndex: Int) {
        val intent = Intent(activity, PhotoViewer::class.java)
        intent.putExtra("position", currentIndex)
        intent.putStringArrayListExtra("pics", ArrayList(images))
        activity.startActivity(intent)
    }

    /**
     * A null liveId is sent as 0L, and a null itemId or title is passed on as a null extra.
     */
    override fun goToFindSimilarPage(liveId: Long?,itemId: String?,title: String?) {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            ARouter.getInstance().build("/fenleto/findsimilar")
                .withLong("liveId", liveId ?: 0L)
                .withString("commodityId", itemId)
                .withString("title", title)
                .navigation(topActivity, LoginNavigationCallbackImpl())
        }
    }

    /**
     * Central dispatcher keyed by routerName. It does nothing while the debounce flag is down or
     * when there is no top activity. Otherwise it runs the matching case and then lowers the flag.
     * A case that throws, for example on non-object params, never reaches the lowering lines, so
     * the flag stays up.
     */
    private fun goToRnContainerPage(bundle: Bundle) {
        if (!canJump) return
        val topActivity = ActivityUtils.getTopActivity()
        topActivity?.also {
            val routerName = bundle.getString("routerName")
            // Home cases first call finishToMainActivity to clear the activities above
            // HomeActivity, then open the home route with tabIndex 0 or 1 and postValue an index
            // to the shared view model. HOME and HOME-FOCUS both use 0 but post 1 and 0. DISCOVER
            // and HOME-LOOK-RECOMMEND are identical and post 1, while HOME-LOOK-CHOICE posts 0.
            when (routerName) {
                "HOME" -> {
                    finishToMainActivity()
                    ARouter.getInstance().build("/fenleto/homeActivity")
                        .withInt("tabIndex", 0)
                        .navigation(it, LoginNavigationCallbackImpl())
                    appViewModel.mHomeTabIndex.postValue(1) }
                "HOME-FOCUS" -> {
                    finishToMainActivity()
                    ARouter.getInstance().build("/fenleto/homeActivity")
                        .withInt("tabIndex", 0)
                        .navigation(it, LoginNavigationCallbackImpl())
                    appViewModel.mHomeTabIndex.postValue(0)
                }
                "MESSAGE_CENTER" -> ARouter.getInstance().build("/fenleto/messageCenter").navigation(it, LoginNavigationCallbackImpl())
                "DISCOVER" -> {
                    finishToMainActivity()
                    ARouter.getInstance().build("/fenleto/homeActivity")
                        .withInt("tabIndex", 1)
                        .navigation(it, LoginNavigationCallbackImpl())
                    appViewModel.mTakeALookTabIndex.postValue(1)
                }
                "HOME-LOOK-RECOMMEND" -> {
                    finishToMainActivity()
                    ARouter.getInstance().build("/fenleto/homeActivity")
                        .withInt("tabIndex", 1)
                        .navigation(it, LoginNavigationCallbackImpl())
                    appViewModel.mTakeALookTabIndex.postValue(1)
                }
                "HOME-LOOK-CHOICE" -> {
                    finishToMainActivity()
                    ARouter.getInstance().build("/fenleto/homeActivity")
                        .withInt("tabIndex", 1)
                        .navigation(it, LoginNavigationCallbackImpl())
                    appViewModel.mTakeALookTabIndex.postValue(0)
                }

                "ANCHOR_HOME", "STORE_HOME" -> {
                    // Routes that read params expect the "params" string to be a JSON object (a
                    // blank one is "{}"); a non-object value makes this cast throw. Missing keys
                    // are fine, because getDoubleValue falls back to 0.0.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/anchor")
                        .withDouble("anchorId", params.getDoubleValue("anchorId"))
                        .navigation(it, LoginNavigationCallbackImpl())
                }

                "MY_FOLLOWING" -> {
                    ARouter.getInstance().build("/fenleto/myFollow")
                        .navigation(it, LoginNavigationCallbackImpl())
                }

                "FEEDBACK" -> {
                    ARouter.getInstance().build("/fenleto/feedback")
                        .navigation(it, LoginNavigationCallbackImpl())
                }

                "HELP" -> {
                    ARouter.getInstance().build("/fenleto/help")
                        .navigation(it, LoginNavigationCallbackImpl())
                }

                "/fenleto/calendar" -> {
                    ARouter.getInstance().build(routerName)
                        .navigation(it, LoginNavigationCallbackImpl())
                }
                "SIMILAR_PAGE" -> {
                    // getLongValue gives 0 for a missing liveId, and getString gives null for a
                    // missing commodityId or title.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/findsimilar")
                        .withLong("liveId", params.getLongValue("liveId"))
                        .withString("commodityId", params.getString("commodityId"))
                        .withString("title", params.getString("title"))
                        .navigation(it, LoginNavigationCallbackImpl())
                }
                "ARTICLE_INFO" -> {
                    // A missing enableRecommend makes getBoolean return null, which becomes false.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/articleInfo")
                        .withString("documentId", params.getString("documentId"))
                        .withBoolean("enableRecommend", params.getBoolean("enableRecommend") ?: false)
                        .navigation(it, LoginNavigationCallbackImpl())
                }
                "ALL_ANCHOR" -> {
                    ARouter.getInstance().build("/fenleto/allAnchor")
                        .navigation(it, LoginNavigationCallbackImpl())
                }

                "PHONE_LOGIN" -> {
                    // Starts login with no follow-up path, so a one-press success opens no further
                    // page.
                    goToLoginPage()
                }

                "/fenleto/rankTotal" -> { //总榜单
                    ARouter.getInstance().build("/fenleto/rankTotal")
                        .navigation(it, LoginNavigationCallbackImpl())
                }

                "GOODS_DETAIL" -> {
                    // Unlike the other cases, getLong keeps a missing liveId as null instead of 0;
                    // true is passed as given.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    val commodityId = params.getString("commodityId")
                    CommodityDetailActivity.launch(it, true, commodityId,
                        params.getLong("liveId"), params.getString("tljId"))
                }
                "/fenleto/liveflow" -> {
                    // liveId is read as a double, so a JSON integer such as 123 arrives as 123.0.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/liveflow")
                            .withDouble("liveId", params.getDoubleValue("liveId"))
                            .withString("commodityId", params.getString("commodityId"))
                            .navigation(it, LoginNavigationCallbackImpl())
                }
                "/fenleto/liveroom" -> {
                    // openTab is the 1-based "tab" minus one, so tab 2 gives 1. Without "tab",
                    // getIntValue yields 0 and the int is first -1. The also block then overwrites
                    // the same key with a double, openTab minus one: openTab 3 gives 2.0, and a
                    // missing openTab gives -1.0.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/liveroom")
                            .withDouble("liveId", params.getDoubleValue("liveId"))
                            .withInt("openTab", params.getIntValue("tab") - 1)
                            .also { p -> if (!params.containsKey("tab")) p.withDouble("openTab", (params.getDouble("openTab") ?: 0.0) - 1) }
                            .navigation(it, LoginNavigationCallbackImpl())
                }
                "/fenleto/livepreview" -> {
                    ARouter.getInstance().build(routerName)
                            .navigation(it, LoginNavigationCallbackImpl())
                }
                "/fenleto/livehotgoods" -> {
                    ARouter.getInstance().build(routerName)
                            .navigation(it, LoginNavigationCallbackImpl())
                }

                "SEARCH" -> {
                    // The keyword comes from "searchTitle"; when that key is missing, the keyword
                    // extra is null.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/search")
                        .withString("keyword",params.getString("searchTitle"))
                        .navigation(it, LoginNavigationCallbackImpl())
                }
                "/fenleto/rank" -> {
                    // The rank id is read from "cateId" and is 0 when that key is missing.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/rank")
                        .withLong("rankId", params.getLongValue("cateId"))
                        .navigation(it, LoginNavigationCallbackImpl())
                }
                "/fenleto/liveroomlist" -> {
                    // liveId is read as an Int here, unlike the double read in the liveflow and
                    // liveroom cases.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/liveroomlist")
                            .withInt("liveId", params.getIntValue("liveId"))
                            .navigation(it, LoginNavigationCallbackImpl())
                }
                "/fenleto/livesquare" -> {
                    ARouter.getInstance().build(routerName)
                            .navigation(it, LoginNavigationCallbackImpl())
                }
                "USER_HOME" -> {
                    // tabIndex defaults to 0 when missing, matching goToRnUserHome.
                    val params = JSONObject.parse(bundle.getString("params")) as JSONObject
                    ARouter.getInstance().build("/fenleto/userHome")
                            .withString("userId", params.getString("userId"))
                            .withInt("tabIndex",  params.getIntValue("tabIndex"))
                            .navigation(it, LoginNavigationCallbackImpl())
                }

                "SETTING" -> {
                    // The only case that navigates without LoginNavigationCallbackImpl.
                    ARouter.getInstance().build("/fenleto/setting")
                        .navigation(it)
                }

                else -> ToastUtils.showShort("路由未找到")
            }
            // Runs after every branch, the fallback toast included, so even an unknown name blocks
            // the next dispatch for a second.
            canJump = false
            // Only one reset can be pending at a time, because no dispatch can lower the flag
            // again until this one has run.
            mainHandler.postDelayed(
                { canJump = true },
                preJumpIntervalTime
            )
        }
    }

    /**
     * Exchanges the one-press token for a session. The request runs on the IO dispatcher in
     * GlobalScope, so it is not tied to any screen's lifecycle and this call returns before login
     * completes. The body carries the token, device id, platform 2, push token, and device model
     * and brand.
     */
    internal fun oneKeyPressLogin(
        token: String,
        path: String? = null,
        bundle: Bundle? = null
    ) {
        // This try covers only launching the coroutine; exceptions thrown inside it do not reach
        // this catch and are handled by the inner try.
        try {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                val respond = NetWorkManager.getNetApi().onePressToLogin(
                    hashMapOf(
                        "token" to token,
                        "deviceId" to DeviceManager.getDeviceUniqueId(),
                        "platform" to 2,
                        "pushToken" to getPushToken(),
                        "phoneModel" to Build.MODEL,
                        "deviceBrand" to Build.BRAND,
                    )
                )
                // A null body skips everything without a message; the trailing ?: Unit only gives
                // the expression a value.
                respond.body()?.apply {
                    // Only code 200 counts as success; any other code shows the server message, or
                    // "登录失败" when that message is null.
                    if (this.code == 200) {
                        LogUtils.iTag("ONE_PRESS_TAG", "code = ${this.code}")
                        // 请求成功存储用户数据
                        this.data?.apply {

                            // Login is applied only when the returned data has both a non-empty
                            // token and a non-empty userId; a 200 with either missing does nothing
                            // and shows no message.
                            if (!this.token.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                                appViewModel.onLoginSuccess(this)


                                // The pending path is replayed on the current top activity, with
                                // the saved bundle merged into its extras by with(bundle); an
                                // empty path ends the flow after login.
                                if (!path.isNullOrEmpty()) {
                                    val postcard = ARouter.getInstance().build(path)
                                    if (bundle != null) {
                                        postcard.with(bundle)
                                    }
                                    val topActivity = ActivityUtils.getTopActivity()
                                    if (topActivity != null) {
                                        postcard.navigation(topActivity, LoginNavigationCallbackImpl())
                                    }
                                }

                            }
                        }
                    } else {
                        ToastUtils.showShort(this.message ?: "登录失败")
                    }
                } ?: Unit
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
