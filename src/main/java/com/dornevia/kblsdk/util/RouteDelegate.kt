package com.dornevia.kblsdk.util

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.data.model.bean.LoginData
import com.dornevia.kblsdk.data.model.bean.TopRank

/**
 * Host-side hooks the SDK calls for login, user data, navigation and sharing.
 */
interface RouteDelegate {

    fun gotoLoginPage(path: String? = null, bundle: Bundle? = null): Boolean

    fun hasLogin(): Boolean
    fun logout()

    fun setUserData(loginData: LoginData)

    fun getUserId():String

    val userToken:String

    fun getPhone():String

    fun finishToMainActivity()

    fun gotoCommodityCommentsPage(commodityDetailResponse: CommodityDetailResponse)

    fun gotoCommodityRankTopPage(rank: TopRank)


    fun share2Wx(shareType: Int, url: String, shareTitle: String, description: String, sharePic: String)

    fun shareUserHome(isSameUser: Boolean,userId: String)

    fun showShareDocument(documentId: String?, isSelf: Boolean)

    fun getPushToken(): String

    fun goToGoodsDetail(commodityId: String, liveId: Long?)

    fun goToFindSimilarPage(liveId: Long?, itemId: String?, title: String?)
    /**
     * Overrides inherit these default values and cannot declare their own.
     */
    fun goToArticleDetail(documentId: String, enableRecommend: Boolean = false)

    /**
     * Callers that omit the index open tab 2.
     */
    fun goToDiscoverSearch(initialTabIndex: Int = 2)

    fun goToTopicPage(id: Int)

    fun goToRankActivity(rankId: Int)

    fun goToRnWebView(params:JSONObject)

    fun quiteOneKeyLoginPage()

    /**
     * params is a JSON string; the default is an empty object.
     */
    fun navigation(routerName: String, params: String ="{}")

    fun shareCommodity(activity : FragmentActivity,commodityDetailResponse: CommodityDetailResponse?,tljId :String?)

    fun gotoViewImagesPage(activity: Activity,images: List<String>, currentIndex: Int)
}
