/*
 * Most top-level suspend wrappers make a single apiService call, shaping their arguments into what
 * that endpoint takes and returning its ApiResponse unchanged. Usually that means a
 * HashMap<String, String> with numbers stringified and nullable ids left out, or a caller-built
 * map passed through; a few send Int values instead. Paging uses either caller-given offset and
 * size or page(offset), which fixes size at PAGE_SIZE. Feedback is the one multi-step flow: each
 * picture is uploaded through HttpRequestManager first, and only the successful URLs are joined
 * into the final request.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.AppVersionInfoBean
import com.dornevia.kblsdk.data.model.bean.ArticleInfoData
import com.dornevia.kblsdk.data.model.bean.BagsBean
import com.dornevia.kblsdk.data.model.bean.CalendarCategory
import com.dornevia.kblsdk.data.model.bean.CategoryDataResponse
import com.dornevia.kblsdk.data.model.bean.CodeImgBean
import com.dornevia.kblsdk.data.model.bean.CommentsDialogData
import com.dornevia.kblsdk.data.model.bean.CommodityDetailResponse
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.DefaultAvatarBean
import com.dornevia.kblsdk.data.model.bean.DocumentBean
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.data.model.bean.FollowTopicBean
import com.dornevia.kblsdk.data.model.bean.HomeSearchViewTypeData
import com.dornevia.kblsdk.data.model.bean.HomeTabDouDouBean
import com.dornevia.kblsdk.data.model.bean.HomeTabHeaderFocusBean
import com.dornevia.kblsdk.data.model.bean.LeftScreenCardCommodityCard
import com.dornevia.kblsdk.data.model.bean.LiveDetail
import com.dornevia.kblsdk.data.model.bean.LiveLinkBean
import com.dornevia.kblsdk.data.model.bean.LiveListSimilarItemBean
import com.dornevia.kblsdk.data.model.bean.LiveRoomTabContentBean
import com.dornevia.kblsdk.data.model.bean.LiveSquareHeaderResponse
import com.dornevia.kblsdk.data.model.bean.LoginData
import com.dornevia.kblsdk.data.model.bean.MineTabBannerResponse
import com.dornevia.kblsdk.data.model.bean.MyFansBean
import com.dornevia.kblsdk.data.model.bean.RankResponseBean
import com.dornevia.kblsdk.data.model.bean.RankTotalBean
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.data.model.bean.RelatedCommentChild
import com.dornevia.kblsdk.data.model.bean.SearchRankItemBean
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsDetail
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsItem
import com.dornevia.kblsdk.data.model.bean.SimpleStatusResponse
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.model.bean.UserCenterMessageData
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.network.apiService

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * HttpRequestManager 的各个方法调用的请求：每个把方法的参数拼成接口参数，调一次 ApiService。
 * 参数值都按字符串发送，分页固定每页 PAGE_SIZE 条。
 */

private const val PAGE_SIZE = 10

/**
 * Builds a fresh mutable map on each call so callers can add keys; offset 20 gives offset "20" and
 * size "10".
 */
private fun page(offset: Int): HashMap<String, String> =
    hashMapOf("offset" to offset.toString(), "size" to PAGE_SIZE.toString())

/**
 * Always sends tljId, while a null commodityId or liveId is simply omitted from the map.
 */
internal suspend fun acquireSubsidyRequest(commodityId: String?, liveId: Long?, tljId: Int): ApiResponse<SubsidyResponse> =
    apiService.acquireSubsidy(HashMap<String, String>().apply {
        commodityId?.let { put("commodityId", it) }
        liveId?.let { put("liveId", it.toString()) }
        put("tljId", tljId.toString())
    })

/**
 * The caller chooses the page size here; PAGE_SIZE is not applied.
 */
internal suspend fun getRecommendDataRequest(size: Int, offset: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    apiService.getRecommendList(hashMapOf("size" to size.toString(), "offset" to offset.toString()))

/**
 * Sends no parameters.
 */
internal suspend fun getCalendarGroupAndCategoriesRequest(): ApiResponse<ApiPagerResponse<ArrayList<CalendarCategory>>> =
    apiService.getCalendarGroupAndCategories()

/**
 * All four ints go as strings, so category 3 is sent as "3".
 */
internal suspend fun getCalendarListRequest(category: Int, subCategory: Int, size: Int, offset: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    apiService.getCalendarList(
        hashMapOf(
            "category" to category.toString(),
            "subCategory" to subCategory.toString(),
            "size" to size.toString(),
            "offset" to offset.toString()
        )
    )

/**
 * All three arguments are non-null and always sent; subsidyId keeps its string form.
 */
internal suspend fun getCommodityDetailRequest(commodityId: String, liveId: Long, subsidyId: String): ApiResponse<CommodityDetailResponse> =
    apiService.getCommodityDetail(hashMapOf("commodityId" to commodityId, "liveId" to liveId.toString(), "subsidyId" to subsidyId))

/**
 * tljId is already a String here and goes as-is, unlike the Int tljId of acquireSubsidyRequest.
 */
internal suspend fun getRecommendCommoditiesOnDetailPageRequest(
    commodityId: String,
    liveId: Long,
    tljId: String,
    offset: Int,
    size: Int
): ApiResponse<ApiPagerResponse<ArrayList<CommodityFeedCard>>> =
    apiService.getRecommendCommoditiesOnDetailPage(
        hashMapOf(
            "commodityId" to commodityId,
            "liveId" to liveId.toString(),
            "tljId" to tljId,
            "offset" to offset.toString(),
            "size" to size.toString()
        )
    )

/**
 * status 为 1 时订阅，否则取消订阅
 */
internal suspend fun subscribeCommodityLiveRequest(status: Int, commodityId: String, liveId: Long): ApiResponse<SimpleStatusResponse> {
    // Both endpoints receive this identical map, so only the chosen endpoint differs.
    val params = hashMapOf("commodityId" to commodityId, "liveId" to liveId.toString())
    // Any status other than 1, including 0 or 2, takes the cancel branch.
    return if (status == 1) apiService.subscribeCommodityLive(params) else apiService.cancelSubscribeCommodityLive(params)
}

/**
 * Caller-supplied size; anchorId is stringified.
 */
internal suspend fun getLiveCommodityListRequest(anchorId: Int, offset: Int, size: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    apiService.getLiveCommodityList(hashMapOf("anchorId" to anchorId.toString(), "offset" to offset.toString(), "size" to size.toString()))

/**
 * Same parameter shape as the live commodity list, sent to a different endpoint.
 */
internal suspend fun getDiscountCommodityListRequest(anchorId: Int, offset: Int, size: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    apiService.getDiscountCommodityList(hashMapOf("anchorId" to anchorId.toString(), "offset" to offset.toString(), "size" to size.toString()))

/**
 * Passes the caller's map untouched; no keys are added here, paging included.
 */
internal suspend fun getHistoryCommodityListRequest(params: HashMap<String, String>): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
    apiService.getHistoryCommodityList(params)

/**
 * A detail call that still carries size and offset, sent as strings.
 */
internal suspend fun getLiveDetailRequest(liveId: Long, size: Int, offset: Int): ApiResponse<LiveDetail> =
    apiService.getLiveDetail(hashMapOf("liveId" to liveId.toString(), "size" to size.toString(), "offset" to offset.toString()))

/**
 * Unlike most wrappers, the map value is an Int, not its string form.
 */
internal suspend fun followAnchorRequest(anchorId: Int): ApiResponse<SimpleStatusResponse> =
    apiService.followAnchor(hashMapOf("anchorId" to anchorId))

/**
 * Same Int-valued map as followAnchorRequest, sent to the cancel endpoint.
 */
internal suspend fun cancelFollowAnchorRequest(anchorId: Int): ApiResponse<SimpleStatusResponse> =
    apiService.cancelFollowAnchor(hashMapOf("anchorId" to anchorId))

/**
 * Parameterless; the response bundles header lives, tag anchors and optional banners.
 */
internal suspend fun getLiveSquareTopDataRequest(): ApiResponse<LiveSquareHeaderResponse> =
    apiService.getLiveSquareTopData()

internal suspend fun getLiveSquareCategoryRequest(): ApiResponse<CategoryDataResponse> =
    apiService.getLiveSquareCategory()

internal suspend fun liveRoomBagsRequest(liveId: Long): ApiResponse<BagsBean> =
    apiService.liveRoomBags(hashMapOf("liveId" to liveId.toString()))

/**
 * Forwards the caller's analytics map as given; the reply is a plain string map.
 */
internal suspend fun postAnalyticsRequest(params: Map<String, String>): ApiResponse<HashMap<String, String>> =
    apiService.postAnalytics(params)

internal suspend fun getHomeTabDouDouDataRequest(): ApiResponse<ApiPagerResponse<ArrayList<HomeTabDouDouBean>>> =
    apiService.getHomeTabDouDou()

/**
 * Returns a plain list, not wrapped in ApiPagerResponse.
 */
internal suspend fun getHomeSearchPlaceholderRequest(): ApiResponse<List<HomeSearchViewTypeData>> =
    apiService.getSearchPlaceholder()

/**
 * cateId is a Long sent as its decimal string.
 */
internal suspend fun getRankDataRequest(cateId: Long): ApiResponse<RankResponseBean> =
    apiService.getRankData(hashMapOf("cateId" to cateId.toString()))

internal suspend fun getTabMineBannerRequest(): ApiResponse<MineTabBannerResponse> =
    apiService.getTabMineBanner()

/**
 * 先把本地图片逐张上传，再带着上传后的地址（逗号分隔）提交反馈
 */
internal suspend fun postFeedbackRequest(
    pics: List<String>,
    manager: HttpRequestManager,
    weChatStr: String,
    content: String
): ApiResponse<String> =
    apiService.postFeedback(
        hashMapOf(
            "content" to content,
            "pics" to upLoadFeedbackPicsRequest(pics, manager).joinToString(","),
            "wechat" to weChatStr
        )
    )

/**
 * Single-part upload: the file part and the objectType body go to the endpoint as separate
 * arguments.
 */
internal suspend fun upLoadFeedbackPicRequest(file: MultipartBody.Part, objectType: RequestBody): ApiResponse<String> =
    apiService.upLoadFeedbackPics(file, objectType)

/**
 * 逐张上传，返回上传成功的图片地址；失败的那张不计入
 */
internal suspend fun upLoadFeedbackPicsRequest(pics: List<String>, manager: HttpRequestManager): List<String> =
    pics.mapNotNull { path ->
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        // Goes through the manager rather than apiService directly, tagging objectType as
        // feedback; a failed response yields null, which mapNotNull drops, so three paths with one
        // failure return two URLs in input order.
        manager.upLoadFeedbackPic(part, "feedback".toRequestBody()).takeIf { it.isSuccess() }?.data
    }

/**
 * commodityId is always sent; liveId only when non-null.
 */
internal suspend fun getSimilarCommodityDetailRequest(liveId: Long?, commodityId: String): ApiResponse<SimilarGoodsDetail> =
    apiService.getSimilarCommodityDetail(HashMap<String, String>().apply {
        put("commodityId", commodityId)
        liveId?.let { put("liveId", it.toString()) }
    })

/**
 * These values go as separate arguments, not a map, with size fixed at PAGE_SIZE.
 */
internal suspend fun getSimilarCommodityListRequest(itemId: String, title: String, offset: Int): ApiResponse<ApiPagerResponse<ArrayList<SimilarGoodsItem>>> =
    apiService.getSimilarCommodityList(itemId, title, offset, PAGE_SIZE)

/**
 * Paged by offset with size fixed at PAGE_SIZE; no item id or title is sent.
 */
internal suspend fun getEmptySimilarRecommendRequest(offset: Int): ApiResponse<ApiPagerResponse<ArrayList<SimilarGoodsItem>>> =
    apiService.getEmptySimilarRecommend(offset, PAGE_SIZE)

/**
 * versionName is passed as its own argument rather than in a map.
 */
internal suspend fun getAppVersionRequest(versionName: String): ApiResponse<AppVersionInfoBean> =
    apiService.getAppVersionInfo(versionName)

internal suspend fun getUserInfoRequest(): ApiResponse<UserInfoBean> =
    apiService.getUserInfo()

internal suspend fun getMessageAllRequest(): ApiResponse<UserCenterMessageData> =
    apiService.getMessageAll()

/**
 * phoneStr goes under the key phone.
 */
internal suspend fun getLoginCodeImgRequest(phoneStr: String): ApiResponse<CodeImgBean> =
    apiService.getLoginCodeImg(hashMapOf("phone" to phoneStr))

/**
 * vCode 为图形验证码
 */
internal suspend fun sendSMSRequest(phone: String, vCode: String): ApiResponse<String> =
    apiService.sendSMS(hashMapOf("phone" to phone, "vCode" to vCode))

/**
 * Login fields come fully built from the caller; nothing is added.
 */
internal suspend fun phoneLoginRequest(params: HashMap<String, String>): ApiResponse<LoginData> =
    apiService.phoneLogin(params)

/**
 * Same pass-through pattern; the reply is an untyped map.
 */
internal suspend fun changeUserInfoRequest(params: HashMap<String, String>): ApiResponse<HashMap<String, Any>> =
    apiService.changeUserInfo(params)

internal suspend fun getAvatarListRequest(): ApiResponse<List<DefaultAvatarBean>> =
    apiService.getAvatarList()

/**
 * Sends no parameters.
 */
internal suspend fun unregisterRequest(): ApiResponse<HashMap<String, Any>> =
    apiService.unregister()

/**
 * Sends no offset, so unlike the other document lists this call is not paged here.
 */
internal suspend fun getDocumentRequest(): ApiResponse<ApiPagerResponse<HashMap<String, Any>>> =
    apiService.getDocument()

/**
 * userId goes as a direct argument.
 */
internal suspend fun getThirdUserInfoRequest(userId: String): ApiResponse<UserInfoBean> =
    apiService.getThirdUserInfo(userId)

/**
 * Adds userId to the PAGE_SIZE page map, so offset 10 sends offset "10", size "10" and the userId.
 */
internal suspend fun getThirdUserDocumentRequest(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<DocumentBean>>> =
    apiService.getThirdUserDocument(page(offset).apply { put("userId", userId) })

/**
 * Same map shape as the third-user document list.
 */
internal suspend fun getUserCollectedDocumentRequest(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<DocumentBean>>> =
    apiService.getUserCollectedDocument(page(offset).apply { put("userId", userId) })

/**
 * Same map shape again, sent to a different endpoint.
 */
internal suspend fun getUserThumbUpDocumentRequest(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<DocumentBean>>> =
    apiService.getUserThumbUpDocument(page(offset).apply { put("userId", userId) })

/**
 * Anchor and user focus calls all key the target as targetId.
 */
internal suspend fun cancelFocusOnAnchorRequest(targetId: String): ApiResponse<Map<String, Any>> =
    apiService.cancelFocusOnAnchor(hashMapOf("targetId" to targetId))

internal suspend fun focusOnAnchorRequest(targetId: String): ApiResponse<Map<String, Any>> =
    apiService.focusOnAnchor(hashMapOf("targetId" to targetId))

/**
 * The user variants mirror the anchor ones with the same single key.
 */
internal suspend fun cancelFocusOnUserRequest(targetId: String): ApiResponse<Map<String, Any>> =
    apiService.cancelFocusOnUser(hashMapOf("targetId" to targetId))

internal suspend fun focusOnUserRequest(targetId: String): ApiResponse<Map<String, Any>> =
    apiService.focusOnUser(hashMapOf("targetId" to targetId))

/**
 * Body maps pass through as Any-valued maps, so the caller decides each value's type.
 */
internal suspend fun documentZanRequest(body: HashMap<String, Any>): ApiResponse<Map<String, Any>> =
    apiService.documentZan(body)

internal suspend fun documentCancelZanRequest(body: HashMap<String, Any>): ApiResponse<Map<String, Any>> =
    apiService.documentCancelZan(body)

/**
 * Comment likes use the same pass-through body as document likes.
 */
internal suspend fun commentZanRequest(body: HashMap<String, Any>): ApiResponse<Map<String, Any>> =
    apiService.commentZan(body)

internal suspend fun commentCancelZanRequest(body: HashMap<String, Any>): ApiResponse<Map<String, Any>> =
    apiService.commentCancelZan(body)

/**
 * documentId is a direct argument, not a map entry.
 */
internal suspend fun getDocumentDetailRequest(documentId: String): ApiResponse<ArticleInfoData> =
    apiService.getDocumentDetail(documentId)

/**
 * Collect and uncollect pass the caller's map through untouched.
 */
internal suspend fun collectDocumentRequest(params: HashMap<String, Any>): ApiResponse<Map<String, Any>> =
    apiService.collectDocument(params)

internal suspend fun cancelCollectDocumentRequest(params: HashMap<String, Any>): ApiResponse<Map<String, Any>> =
    apiService.cancelCollectDocument(params)

/**
 * The reply is typed as a single RelatedComment.
 */
internal suspend fun documentCommentRequest(params: HashMap<String, Any>): ApiResponse<RelatedComment> =
    apiService.documentComment(params)

internal suspend fun getDocumentCommentListRequest(params: HashMap<String, Any>): ApiResponse<CommentsDialogData> =
    apiService.getDocumentCommentList(params)

/**
 * Replies come back as a bare list of RelatedCommentChild, unpaged here.
 */
internal suspend fun getDocumentReplyListRequest(params: HashMap<String, Any>): ApiResponse<List<RelatedCommentChild>> =
    apiService.getDocumentReplyList(params)

/**
 * Returns a plain string list for the given document.
 */
internal suspend fun getRecommendDocumentDetailRequest(documentId: String): ApiResponse<List<String>> =
    apiService.getRecommendDocumentDetail(documentId)

/**
 * The reply body is untyped Any.
 */
internal suspend fun clearAllMessageRequest(): ApiResponse<Any> =
    apiService.clearAllMessage()

/**
 * Offset and size go as Int values, not strings, with size fixed at PAGE_SIZE.
 */
internal suspend fun getMessageThumbUpRequest(offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getMessageThumbUp(hashMapOf("offset" to offset, "size" to PAGE_SIZE))

/**
 * Same Int-valued paging as the thumb-up messages.
 */
internal suspend fun getMessageCommentRequest(offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getMessageComment(hashMapOf("offset" to offset, "size" to PAGE_SIZE))

internal suspend fun getMessageFansRequest(offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getMessageFans(hashMapOf("offset" to offset, "size" to PAGE_SIZE))

internal suspend fun getMessageSystemRequest(offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getMessageSystem(hashMapOf("offset" to offset, "size" to PAGE_SIZE))

/**
 * Only commodityId is sent, with no paging keys.
 */
internal suspend fun getLiveListV3Request(commodityId: String): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getLiveListV3(hashMapOf("commodityId" to commodityId))

/**
 * Same single key as the V3 live list.
 */
internal suspend fun liveListFindSimilarRequest(commodityId: String): ApiResponse<ApiPagerResponse<List<LiveListSimilarItemBean>>> =
    apiService.liveListFindSimilar(hashMapOf("commodityId" to commodityId))

/**
 * extra 是找相似商品带回的领取参数，原样交给转链接口
 */
internal suspend fun liveListSimilarAcquireSubsidyRequest(extra: String): ApiResponse<SubsidyResponse> =
    apiService.acquireSubsidy(hashMapOf("extra" to extra))

/**
 * Uses the shared page map, so size is PAGE_SIZE.
 */
internal suspend fun getMoreCommodityRecommendRequest(offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getMoreCommodityRecommend(page(offset))

/**
 * Only liveId is sent; the reply is a pager of SecondKillGoodsBean.
 */
internal suspend fun getLiveRoomPopRequest(liveId: Long): ApiResponse<ApiPagerResponse<List<SecondKillGoodsBean>>> =
    apiService.getLiveRoomPop(hashMapOf("liveId" to liveId.toString()))

internal suspend fun getLiveRoomHotRankHoverRequest(liveId: Long): ApiResponse<ApiPagerResponse<List<LeftScreenCardCommodityCard>>> =
    apiService.getLiveRoomHotRankHover(hashMapOf("liveId" to liveId.toString()))

/**
 * cateId goes as a string, with no paging.
 */
internal suspend fun getMoreRelateRankRequest(cateId: Long): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getMoreRelateRank(hashMapOf("cateId" to cateId.toString()))

/**
 * 没有 liveId 时不带该参数，由服务端从头给
 */
internal suspend fun getLiveRoomListRequest(liveId: Long?): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getLiveRoomList(HashMap<String, String>().apply { liveId?.let { put("liveId", it.toString()) } })

internal suspend fun getDyLiveLinkRequest(liveId: Long): ApiResponse<LiveLinkBean> =
    apiService.dyLiveLink(hashMapOf("liveId" to liveId.toString()))

/**
 * Both ids are stringified; tabId 2 is sent as "2".
 */
internal suspend fun getLiveRoomTabContentListRequest(liveId: Long, tabId: Int): ApiResponse<LiveRoomTabContentBean> =
    apiService.getLiveRoomTabContentList(hashMapOf("liveId" to liveId.toString(), "tabId" to tabId.toString()))

/**
 * anchorId is already a String here, unlike the Int-valued followAnchorRequest.
 */
internal suspend fun followAnchorNewRequest(anchorId: String): ApiResponse<HashMap<String, Any>> =
    apiService.followAnchorNew(hashMapOf("anchorId" to anchorId))

internal suspend fun unFollowAnchorNewRequest(anchorId: String): ApiResponse<HashMap<String, Any>> =
    apiService.unFollowAnchorNew(hashMapOf("anchorId" to anchorId))

/**
 * The fans list reuses the page-plus-userId map.
 */
internal suspend fun getThirdUserFansRequest(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<MyFansBean>>> =
    apiService.getThirdUserFans(page(offset).apply { put("userId", userId) })

/**
 * Paged with PAGE_SIZE but returns a bare list, not a pager wrapper.
 */
internal suspend fun getMyFollowTopicRecommendRequest(offset: Int): ApiResponse<List<FollowTopicBean>> =
    apiService.getMyFollowTopicRecommend(page(offset))

internal suspend fun getAnchorFollowListRequest(offset: Int): ApiResponse<ApiPagerResponse<List<HomeTabHeaderFocusBean>>> =
    apiService.getAnchorFollowList(page(offset))

internal suspend fun getAnchorFollowWithCommodityRequest(offset: Int): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>> =
    apiService.getAnchorFollowWithCommodity(page(offset))

/**
 * Sends no paging parameters.
 */
internal suspend fun getFollowRecommendAnchorRequest(): ApiResponse<ApiPagerResponse<List<HomeTabHeaderFocusBean>>> =
    apiService.getFollowRecommendAnchor()

/**
 * Adds tab to the page map, so tab 1 at offset 0 sends offset "0", size "10", tab "1".
 */
internal suspend fun getTotalRankListRequest(offset: Int, tab: Int): ApiResponse<RankTotalBean> =
    apiService.getTotalRankList(page(offset).apply { put("tab", tab.toString()) })

internal suspend fun getSearchRankRequest(): ApiResponse<ApiPagerResponse<List<SearchRankItemBean>>> =
    apiService.getSearchRank()

/**
 * Search parameters come entirely from the caller.
 */
internal suspend fun searchCommodityRequest(params: Map<String, String>): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.searchCommodity(params)

internal suspend fun getTakeALookChoiceHeaderRequest(): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>> =
    apiService.getTakeALookChoiceHeader()

/**
 * Same page-plus-tab map as the total rank list.
 */
internal suspend fun getTakeALookChoiceRequest(offset: Int, tab: Int): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>> =
    apiService.getTakeALookChoice(page(offset).apply { put("tab", tab.toString()) })

/**
 * Builds its own Int-valued map instead of page(), so tab, offset and size go as Ints.
 */
internal suspend fun getSeaHouseHotLiveRequest(tab: Int, offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> =
    apiService.getSeaHouseHotLive(hashMapOf("tab" to tab, "offset" to offset, "size" to PAGE_SIZE))
