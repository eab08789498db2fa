/*
 * Turns a link string into an ARouter navigation started from the current top activity. handleLink
 * splits the link at the first '?'. With a query, the part before it is matched as a route name in
 * navigation, which pulls typed extras from the parsed key=value pairs. Without one, a link
 * starting with '/' is opened as a raw path, and the FREEPURCHASE keyword opens an H5 page. H5
 * pages go through goToWebView, every navigation passes a LoginNavigationCallbackImpl, and
 * unmatched names show a toast.
 */
package com.fenleto.routecenter

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils

object ParseRouteUtil {

    /**
     * Prefix for every H5 URL built here; it ends with '/' so page names are appended directly.
     */
    private var h5BaseUrl: String = "https://h5.app.example/"

    fun handleLink(link: String) {
        val index = link.indexOf("?")
        // index > 0 requires a non-empty name before '?'; for example "/fenleto/rank?rankId=7"
        // gives routeName "/fenleto/rank" and params {rankId:"7"}, while a link starting with '?'
        // takes the else branch.
        if (index > 0) {
            val routeName = link.substring(0, index).also { Log.e("===>", "link = $it") }
            val routeParams = link.substring(index + 1, link.length)
            routeParams.split("&").also {
                val params = JSONObject()
                it.forEach { param ->
                    val split = param.split("=")
                    // A pair without '=' maps its key to null, and only the text between the first
                    // and second '=' is kept, so "a=b=c" stores "b". A repeated key keeps its last
                    // value.
                    params[split[0]] = split.getOrNull(1)
                }
                Log.e("===>", "params = ${params.toJSONString()}")
                navigation(routeName, params)
            }
        } else {
            Log.e("===>", "link = $link")
            when {
                // A link beginning with '/' is used as a full ARouter path and opened with no
                // extras.
                link.startsWith("/") -> {
                    ActivityUtils.getTopActivity()?.apply {
                        ARouter.getInstance()
                            .build(link)
                            .navigation(this, LoginNavigationCallbackImpl())
                    }
                }
                // FREEPURCHASE is the only keyword recognised in a link with no query.
                link == "FREEPURCHASE" -> {
                    goToWebView("${h5BaseUrl}freePurchase.html?isInAppFenleto=1", "开菠萝新用户专享0元购")
                }

                else -> {
                    ToastUtils.showShort("路由未找到${link}")
                }
            }
        }
    }

    private fun navigation(routeName: String, params: JSONObject) {
        // Nothing is opened when there is no top activity.
        ActivityUtils.getTopActivity()?.apply {
            when (routeName) {
                PATH_USER_HOME -> {
                    // All parsed values are strings; fastjson's getIntValue, getDoubleValue and
                    // getLongValue convert them and give 0 for a missing key.
                    ARouter.getInstance()
                        .build(PATH_USER_HOME)
                        .withString("userId", params.getString("userId"))
                        .withInt("tabIndex", params.getIntValue("tabIndex"))
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                PATH_AnchorHomeActivity -> {
                    ARouter.getInstance()
                        .build(PATH_AnchorHomeActivity)
                        .withDouble("anchorId", params.getDoubleValue("anchorId"))
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                PATH_ARTICLE_INFO -> {
                    ARouter.getInstance()
                        .build(PATH_ARTICLE_INFO)
                        .withString("documentId", params.getString("documentId"))
                        .withBoolean("enableRecommend", params.getBoolean("enableRecommend") ?: false)
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                PATH_LiveFlowActivity -> {
                    ARouter.getInstance()
                        .build(PATH_LiveFlowActivity)
                        .withDouble("liveId", params.getDoubleValue("liveId"))
                        .withString("commodityId", params.getString("commodityId"))
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                PATH_LiveRoomActivity -> {
                    // openTab prefers the integer "tab" parameter, then "openTab" read as a double
                    // and truncated, else 0, and then subtracts one. So tab=1 gives 0, and a
                    // missing value gives -1.
                    ARouter.getInstance()
                        .build(PATH_LiveRoomActivity)
                        .withInt("openTab", (params.getInteger("tab") ?: params.getDouble("openTab")?.toInt() ?: 0) - 1)
                        .withDouble("liveId", params.getDoubleValue("liveId"))
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                PATH_FIND_SIMILAR -> {
                    ARouter.getInstance()
                        .build(PATH_FIND_SIMILAR)
                        .withLong("liveId", params.getLongValue("liveId"))
                        .withString("commodityId", params.getString("commodityId"))
                        .withString("title", params.getString("title"))
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                PATH_RANK -> {
                    ARouter.getInstance()
                        .build(PATH_RANK)
                        .withLong("rankId", params.getLongValue("rankId"))
                        .navigation(this, LoginNavigationCallbackImpl())
                }
                "RIGHTS" -> {
                    // H5 pages get their id through the URL query, along with isInAppFenleto=1;
                    // this page keeps the empty default title.
                    goToWebView("${h5BaseUrl}rights.html?isInAppFenleto=1&packageId=${params.getString("packageId")}")
                }
                "TODAY_GOODS_LIST" -> {
                    goToWebView("${h5BaseUrl}todayGoodsList.html?isInAppFenleto=1&todayId=${params.getString("todayId")}", "今日好物榜")
                }
                else -> {
                    ToastUtils.showShort("路由未找到${routeName}")
                }
            }
        }
    }

    /**
     * Opens the web-view route with url and title extras; the title is empty unless the caller
     * passes one.
     */
    private fun goToWebView(url: String, title: String = "") {
        ActivityUtils.getTopActivity()?.apply {
            ARouter.getInstance()
                .build(PATH_WEB_VIEW)
                .withString("url", url)
                .withString("title", title)
                .navigation(this, LoginNavigationCallbackImpl())
        }
    }
}
