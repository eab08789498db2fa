/*
 * Exposes the app's network requests as suspend methods on one shared HttpRequestManager, reached
 * through the lazily built HTTP_REQUEST_COROUTINE. Most methods hand their arguments to a
 * same-named top-level request function, imported under a name ending in Request, and run it
 * inside withContext(Dispatchers.IO). A few methods build a parameter map themselves and call
 * apiService directly inside an async child of coroutineScope, which keeps the caller's
 * dispatcher. Results pass straight back to the caller as the request's ApiResponse, and no
 * exception is caught on the way. The methods share no state, so they can be called in any order.
 */
package com.dornevia.kblsdk.data.repository

import com.blankj.utilcode.util.AppUtils
import com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse
import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.AppVersionInfoBean
import com.dornevia.kblsdk.data.model.bean.ArticleInfoData
import com.dornevia.kblsdk.data.model.bean.BagsBean
import com.dornevia.kblsdk.data.model.bean.BannerTagAnchors
import com.dornevia.kblsdk.data.model.bean.BarrageNewData
import com.dornevia.kblsdk.data.model.bean.Barrages
import com.dornevia.kblsdk.data.model.bean.CalendarCategory
import com.dornevia.kblsdk.data.model.bean.CarouselStateBean
import com.dornevia.kblsdk.data.model.bean.CategoryData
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
import com.dornevia.kblsdk.data.model.bean.HomeSearchBuyItTypeData
import com.dornevia.kblsdk.data.model.bean.HomeSearchViewTypeData
import com.dornevia.kblsdk.data.model.bean.HomeTabDouDouBean
import com.dornevia.kblsdk.data.model.bean.HomeTabHeaderFocusBean
import com.dornevia.kblsdk.data.model.bean.HomeTabSeaHouseBean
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
import com.dornevia.kblsdk.data.model.bean.SDKConfigData
import com.dornevia.kblsdk.data.model.bean.SearchRankItemBean
import com.dornevia.kblsdk.data.model.bean.SecondKillBean
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsDetail
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsItem
import com.dornevia.kblsdk.data.model.bean.SimpleStatusResponse
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.model.bean.UserCenterMessageData
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.data.model.bean.ad.ADX
import com.dornevia.kblsdk.data.model.bean.ad.AdSetting
import com.dornevia.kblsdk.data.repository.checkCarouselState as checkCarouselStateRequest
import com.dornevia.kblsdk.data.repository.fetchPredictFeedCard as getPredictFeedCardRequest
import com.dornevia.kblsdk.data.repository.getAdSetting as getAdSettingRequest
import com.dornevia.kblsdk.data.repository.getAdTemplate as getAdTemplateRequest
import com.dornevia.kblsdk.data.repository.getAnchorHomeAnchorProfile as getAnchorHomeAnchorProfileRequest
import com.dornevia.kblsdk.data.repository.getHotSaleFeedCard as getHotSaleFeedCardRequest
import com.dornevia.kblsdk.data.repository.getLiveAd as getLiveAdRequest
import com.dornevia.kblsdk.data.repository.getLiveBarrages as getLiveBarragesRequest
import com.dornevia.kblsdk.data.repository.getLiveBarragesV2 as getLiveBarragesV2Request
import com.dornevia.kblsdk.data.repository.getLiveCommodityCarousel as getLiveCommodityCarouselRequest
import com.dornevia.kblsdk.data.repository.getLiveFlow as getLiveFlowRequest
import com.dornevia.kblsdk.data.repository.getLiveSquareBannerAnchors as getLiveSquareBannerAnchorsRequest
import com.dornevia.kblsdk.data.repository.homeTabListData as getHomeTabDataRequest
import com.dornevia.kblsdk.data.repository.homeTabSeaHouseData as getHomeTabSeaHouseDataRequest
import com.dornevia.kblsdk.data.repository.hotSaleCategoryData as getHotSaleCategoryRequest
import com.dornevia.kblsdk.data.repository.loadAnchorProfile as getAnchorProfileRequest
import com.dornevia.kblsdk.data.repository.loadCommodityDetailRelate as getCommodityDetailRelateRequest
import com.dornevia.kblsdk.data.repository.loadGoodsEmptyRecommendLiving as getGoodsEmptyRecommendLivingRequest
import com.dornevia.kblsdk.data.repository.loadLivingFeedCard as getLivingFeedCardRequest
import com.dornevia.kblsdk.data.repository.loadMyFollowTopic as getMyFollowTopicRequest
import com.dornevia.kblsdk.data.repository.loadOneADX as getOneADXRequest
import com.dornevia.kblsdk.data.repository.loadPredictCategory as getPredictCategoryRequest
import com.dornevia.kblsdk.network.apiService
import com.dornevia.kblsdk.util.DeviceUtil

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * The default lazy mode is synchronized, so the first thread to read this builds the single
 * HttpRequestManager and every later read gets that same instance.
 */
val HTTP_REQUEST_COROUTINE: HttpRequestManager by lazy { HttpRequestManager() }

/**
 * Repository facade over the request functions (HttpRequest.kt and the top-level files of this
 * package). Methods that call a request function move the call onto Dispatchers.IO, so callers may
 * invoke them from the main thread; the others wrap one ApiService call in coroutineScope and await
 * its single async child at once. Each method returns the request's ApiResponse unchanged. Nothing
 * here catches exceptions, so a failing request surfaces to the caller.
 */
class HttpRequestManager {
    /**
     * The imported request functions carry a Request alias because they share names with these
     * members. An unqualified getAdSetting() inside the class would resolve to this member and
     * call itself, so the aliases must stay when methods are added or renamed.
     */
    suspend fun getAdSetting(): ApiResponse<AdSetting> = withContext(Dispatchers.IO) {
        getAdSettingRequest()
    }

    /**
     * When no page is given, the string "home" is sent.
     */
    suspend fun getAdTemplate(page: String = "home"): ApiResponse<FeedCard> = withContext(Dispatchers.IO) {
        getAdTemplateRequest(page)
    }

    /**
     * 应用页面/功能行为数据上报接口
     */
    suspend fun pageStatistic(
        page:String,//页面访问埋点上报值
        source:String//来源
    ): ApiResponse<SimpleStatusResponse> =
        coroutineScope {
            // The async child inherits the caller's context, so this map building and the
            // apiService call run on whatever dispatcher the caller is using, with no switch to
            // IO. Awaiting at once means a failure in the child is rethrown here and also cancels
            // the enclosing coroutineScope.
            async {
                // The request map always holds exactly the two keys "page" and "source". Both
                // values are passed through as given, including empty strings.
                val data:HashMap<String,String> = hashMapOf()
                data["page"] = page
                data["source"] = source
                apiService.pageStatistic(data)
            }.await()
        }

    /**
     * The request function receives adxId first and slot_id second, the reverse of this method's
     * parameter order. Keep that order if either signature changes.
     */
    suspend fun getOneADX(slot_id: String, adxId: String): ApiResponse<ADX> = withContext(Dispatchers.IO) {
        getOneADXRequest(adxId, slot_id)
    }

    //广告上报
    suspend fun reportAdUnionPV(
        id: String, pv: List<HashMap<String, Any>>, app: HashMap<String, Any>?
    ): ApiResponse<SimpleStatusResponse>  = coroutineScope {
        // The map values are of mixed types (String, Long, List, Map), so it is typed
        // HashMap<String, Any> and its serialization is left to apiService.
        async {
            val paramMap = HashMap<String, Any>()
            paramMap.put("id", id)
            // The timestamp is whole seconds, because integer division by 1000 drops the
            // milliseconds. For example, 12_345_678 ms becomes 12_345.
            paramMap.put("ts", System.currentTimeMillis() / 1000)
            paramMap.put("pv", pv)
            // A device description is rebuilt on every call from DeviceUtil.buildAdDevice(), so
            // each report carries the device data current at send time.
            paramMap.put("device", DeviceUtil.buildAdDevice())
            // isNullOrEmpty covers both null and an empty map. In either case the "app" key is
            // left out of the request rather than sent as null or {}.
            if (!app.isNullOrEmpty()) {
                paramMap.put("app", app)
            }

            // "ver" is always the fixed string "1.0". It is added last, but key order in a HashMap
            // carries no meaning.
            paramMap.put("ver", "1.0")
            // return@async returns from the async lambda only, and its ApiResponse becomes the
            // value that await hands back.
            return@async apiService.reportAdUnionPV(paramMap)
        }.await()
    }

    //广告上报
    suspend fun reportAdUnionEffect(
        id: String, otherTraceId: String, action: String, sdkType: Int, slotId: String
    ): ApiResponse<SimpleStatusResponse>  = coroutineScope {
        // Like reportAdUnionPV, this runs on the caller's dispatcher, and the timestamp is in
        // seconds.
        async {
            val paramMap = HashMap<String, Any>()
            paramMap.put("id", id)
            paramMap.put("other_trace_id", otherTraceId)
            // The timestamp is taken when the map is built, not when the caller first saw the ad
            // event.
            paramMap.put("ts", System.currentTimeMillis() / 1000)
            paramMap.put("action", action)
            // "os" is always the number 1, and "bundle" is always this app's own package name from
            // AppUtils. Callers cannot override either.
            paramMap.put("os", 1)
            paramMap.put("bundle",AppUtils.getAppPackageName())
            // sdkType goes in as an Int, so it stays numeric in the map, unlike the
            // string-converted ids in subscribeSecondKill.
            paramMap.put("sdk_type", sdkType)
            paramMap.put("slot_id", slotId)
            paramMap.put("device", DeviceUtil.buildAdDevice())
            return@async apiService.reportAdUnionEffect(paramMap)
        }.await()
    }

    /**
     * 广告曝光结果上报，params 为整份 union-sdk-pv 请求体
     */
    suspend fun reportAdUnionView(params: Map<String, Any?>): ApiResponse<SimpleStatusResponse> = withContext(Dispatchers.IO) {
        // The caller's map is sent unchanged to the same reportAdUnionPV endpoint as
        // reportAdUnionPV(id, pv, app). No ts, device or ver keys are added, so the caller must
        // supply the whole body. Unlike the other direct apiService calls, this one runs on
        // Dispatchers.IO.
        apiService.reportAdUnionPV(params)
    }

    /**
     * The argument order here is size then offset. Some other paged methods below take offset
     * first, so check each signature before passing positional arguments.
     */
    suspend fun getRecommendData(size: Int, offset: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getRecommendDataRequest(size, offset)
    }

    suspend fun getCalendarGroupAndCategories(): ApiResponse<ApiPagerResponse<ArrayList<CalendarCategory>>> = withContext(Dispatchers.IO) {
        getCalendarGroupAndCategoriesRequest()
    }

    /**
     * category and subCategory are forwarded as Ints together with the paging values, in the same
     * order as this method's parameters.
     */
    suspend fun getCalendarList(
        category: Int,
        subCategory: Int,
        size: Int,
        offset: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getCalendarListRequest(category, subCategory, size, offset)
    }

    /**
     * liveId is a non-null Long here, while acquireSubsidy and getSimilarCommodityDetail accept a
     * nullable liveId.
     */
    suspend fun getCommodityDetail(
        commodityId: String,
        liveId: Long,
        subsidyId: String
    ): ApiResponse<CommodityDetailResponse> = withContext(Dispatchers.IO) {
        getCommodityDetailRequest(commodityId, liveId, subsidyId)
    }

    /**
     * Unlike getCommodityDetail, no subsidyId is sent. The response is a pager of
     * CommodityDetailResponse items, not feed cards.
     */
    suspend fun getCommodityDetailRelate(
        commodityId: String,
        liveId: Long
    ): ApiResponse<ApiPagerResponse<ArrayList<CommodityDetailResponse>>> = withContext(Dispatchers.IO) {
        getCommodityDetailRelateRequest(commodityId, liveId)
    }

    /**
     * The five values go to the request function in the same order as this method's parameters.
     * tljId is a String here, while acquireSubsidy takes an Int.
     */
    suspend fun getRecommendCommoditiesOnDetailPage(
        commodityId: String,
        liveId: Long,
        tljId: String,
        offset: Int,
        size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<CommodityFeedCard>>> = withContext(Dispatchers.IO) {
        getRecommendCommoditiesOnDetailPageRequest(commodityId, liveId, tljId, offset, size)
    }

    suspend fun subscribeCommodityLive(
        commodityId: String,
        liveId: Long,
        status: Int
    ): ApiResponse<SimpleStatusResponse> = withContext(Dispatchers.IO) {
        // status moves to the front when forwarded, so the request function takes status,
        // commodityId and liveId in that order.
        subscribeCommodityLiveRequest(status, commodityId, liveId)
    }

    /**
     * Both ids may be null and are forwarded without checks. When tljId is omitted, 0 is sent.
     */
    suspend fun acquireSubsidy(
        commodityId: String?,
        liveId: Long?,
        tljId: Int = 0
    ): ApiResponse<SubsidyResponse> = withContext(Dispatchers.IO) {
        acquireSubsidyRequest(commodityId, liveId, tljId)
    }

    /**
     * This uses loadAnchorProfile under its alias, while getAnchorHomeAnchorProfile uses a
     * different request function, although both return AnchorProfileResponse.
     */
    suspend fun getAnchorProfile(anchorId: Int): ApiResponse<AnchorProfileResponse> = withContext(Dispatchers.IO) {
        getAnchorProfileRequest(anchorId)
    }

    /**
     * This takes offset before size, which is the reverse of getRecommendData.
     */
    suspend fun getLiveCommodityList(
        anchorId: Int,
        offset: Int,
        size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getLiveCommodityListRequest(anchorId, offset, size)
    }

    suspend fun getDiscountCommodityList(
        anchorId: Int,
        offset: Int,
        size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getDiscountCommodityListRequest(anchorId, offset, size)
    }

    /**
     * The caller builds the whole query map, so key names and paging values are the caller's
     * responsibility.
     */
    suspend fun getHistoryCommodityList(
        params: HashMap<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getHistoryCommodityListRequest(params)
    }

    /**
     * This returns a paged list of FeedCard for the given commodity and live; size comes before
     * offset, as in getRecommendData.
     */
    suspend fun getLiveFlow(
        commodityId: String,
        liveId: Long,
        size: Int,
        offset: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getLiveFlowRequest(commodityId, liveId, size, offset)
    }

    /**
     * This returns a LiveDetail built from the paged request, with size and offset chosen by the
     * caller.
     */
    suspend fun getLiveDetail(liveId: Long, size: Int, offset: Int): ApiResponse<LiveDetail> = withContext(Dispatchers.IO) {
        getLiveDetailRequest(liveId, size, offset)
    }

    /**
     * 直播间详情，只要主播和直播状态，不分页
     */
    suspend fun getLiveRoomData(liveId: Long): ApiResponse<LiveDetail> = withContext(Dispatchers.IO) {
        // This sends the same request as getLiveDetail with size fixed at 10 and offset at 0, so
        // the result is always the first page of that response.
        getLiveDetailRequest(liveId, 10, 0)
    }

    suspend fun getLiveBarrages(
        topicId: String
    ): ApiResponse<Barrages> = withContext(Dispatchers.IO) {
        // The topic id is forwarded as a String without validation. An empty string reaches the
        // request function unchanged.
        getLiveBarragesRequest(topicId)
    }

    suspend fun getLiveBarragesV2(
        topicId: String,
    ): ApiResponse<BarrageNewData> = withContext(Dispatchers.IO) {
        // This uses a separate request function from getLiveBarrages and returns BarrageNewData
        // instead of Barrages for the same topic id.
        getLiveBarragesV2Request(topicId)
    }

    suspend fun getAnchorHomeAnchorProfile(anchorId: Int): ApiResponse<AnchorProfileResponse> = withContext(Dispatchers.IO) {
        getAnchorHomeAnchorProfileRequest(anchorId)
    }

    /**
     * This takes an Int id and returns SimpleStatusResponse. followAnchorNew takes a String id and
     * returns a map instead.
     */
    suspend fun followAnchor(anchorId: Int): ApiResponse<SimpleStatusResponse> = withContext(Dispatchers.IO) {
        followAnchorRequest(anchorId)
    }

    suspend fun cancelFollowAnchor(anchorId: Int): ApiResponse<SimpleStatusResponse> = withContext(Dispatchers.IO) {
        cancelFollowAnchorRequest(anchorId)
    }

    suspend fun getLiveSquareTopData(): ApiResponse<LiveSquareHeaderResponse> = withContext(Dispatchers.IO) {
        getLiveSquareTopDataRequest()
    }

    suspend fun getLiveSquareBannerAnchors(tagId: String): ApiResponse<BannerTagAnchors> = withContext(Dispatchers.IO) {
        getLiveSquareBannerAnchorsRequest(tagId)
    }

    /**
     * No size is passed, so the page size is decided by the request function or the server.
     */
    suspend fun getLivingFeedCard(offset: Int, category: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getLivingFeedCardRequest(offset, category)
    }

    suspend fun getPredictFeedCard(offset: Int, category: Int, size: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        // The request function takes offset, size and category, a different order from this
        // method's (offset, category, size). A positional call must follow that order.
        getPredictFeedCardRequest(offset, size, category)
    }

    suspend fun getHotSaleCategory(): ApiResponse<ArrayList<CategoryData>> = withContext(Dispatchers.IO) {
        getHotSaleCategoryRequest()
    }

    suspend fun getHotSaleFeedCard(offset: Int, category: Int, size: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        // The forwarded order offset, size, category differs from this method's own order, just as
        // in getPredictFeedCard.
        getHotSaleFeedCardRequest(offset, size, category)
    }

    /**
     * 获取当前的秒杀商品列表
     */
    suspend fun getSecondKillGoodsList(
       liveId:Long
    ): ApiResponse<SecondKillBean> =
        coroutineScope {
            // The map holds only "liveId", converted with toString. For example, 42L is sent as
            // "42". The child runs on the caller's dispatcher.
            val list = async {
                val data:HashMap<String,String> = hashMapOf(
                    "liveId" to liveId.toString(),

                )
                apiService.getSecondKillGoodsList(data)
            }
            list.await()
        }

    /**
     * This takes the same offset and category arguments as getLivingFeedCard and returns the same
     * paged FeedCard type, through its own request function.
     */
    suspend fun getGoodsEmptyRecommendLiving(offset: Int, category: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        getGoodsEmptyRecommendLivingRequest(offset, category)
    }

    suspend fun getLiveSquareCategory(): ApiResponse<CategoryDataResponse> = withContext(Dispatchers.IO) {
        getLiveSquareCategoryRequest()
    }

    suspend fun getPredictCategory(): ApiResponse<ApiPagerResponse<ArrayList<CategoryData>>> = withContext(Dispatchers.IO) {
        getPredictCategoryRequest()
    }

    /**
     * 获取sdk的相关配置
     */
    suspend fun getSdkConfig(): ApiResponse<SDKConfigData> =
        coroutineScope {
            // This takes no parameters. The async child is awaited at once, so the call behaves
            // like a direct suspend call to apiService.getSDKConfig() on the caller's dispatcher.
            val config = async {
                apiService.getSDKConfig()
            }
            config.await()
        }

    suspend fun liveRoomBags(liveId: Long): ApiResponse<BagsBean> = withContext(Dispatchers.IO) {
        // This runs on Dispatchers.IO and returns the live room's BagsBean unchanged.
        liveRoomBagsRequest(liveId)
    }

    /**
     * This delegates to liveRoomBags, so both names send the same request and return the same
     * type.
     */
    suspend fun getBags(liveId: Long): ApiResponse<BagsBean> = liveRoomBags(liveId)

    suspend fun subscribeSecondKill(
        commodityId: String,
        liveId: Long,
        status: Int,
    ): ApiResponse<SimpleStatusResponse> = coroutineScope {
        // liveId and status are converted to strings while commodityId is put in as given. All
        // three are therefore strings in the map, even though it is typed String to Any.
        async {
            val paramMap = HashMap<String, Any>()
            paramMap.put("commodityId", commodityId)
            paramMap.put("liveId", liveId.toString())
            paramMap.put("status", status.toString())
            return@async apiService.subscribeSecondKill(paramMap)
        }.await()
    }

    /**
     * The map is forwarded to postAnalyticsRequest as given, and the reply is read as a string
     * map.
     */
    suspend fun postAnalytics(@Body params: Map<String, String>): ApiResponse<HashMap<String, String>> = withContext(Dispatchers.IO) {
        postAnalyticsRequest(params)
    }

    suspend fun getHomeTabDouDouData(): ApiResponse<ApiPagerResponse<ArrayList<HomeTabDouDouBean>>> = withContext(Dispatchers.IO) {
        getHomeTabDouDouDataRequest()
    }

    suspend fun getHomeTabSeaHouseData(): ApiResponse<HomeTabSeaHouseBean> = withContext(Dispatchers.IO) {
        getHomeTabSeaHouseDataRequest()
    }

    suspend fun getHomeTabData(offset: Int): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> = withContext(Dispatchers.IO) {
        // Only the offset is sent. Page size and category are left to the request function.
        getHomeTabDataRequest(offset)
    }

    /**
     * 不感兴趣
     */
    suspend fun loseInterest(
       commodityId: String
    ): ApiResponse<Any> =
        coroutineScope {
            // The commodity id is sent under the key "itemId". The response type is
            // ApiResponse<Any>, so a caller that needs its data must check and cast it.
            val result = async {
                val data:HashMap<String,String> = hashMapOf(
                    "itemId" to commodityId
                )
                apiService.loseInterest(data)
            }
            result.await()
        }

    /**
     * This takes no arguments and returns CarouselStateBean through the checkCarouselState request
     * function.
     */
    suspend fun checkCarouselState(): ApiResponse<CarouselStateBean> = withContext(Dispatchers.IO) {
        checkCarouselStateRequest()
    }

    /**
     * The result is a plain List rather than an ApiPagerResponse, so it carries no paging
     * information.
     */
    suspend fun getHomeSearchPlaceholder(): ApiResponse<List<HomeSearchViewTypeData>> = withContext(Dispatchers.IO) {
        getHomeSearchPlaceholderRequest()
    }

    suspend fun getLiveCommodityCarousel(): ApiResponse<List<HomeSearchBuyItTypeData>> = withContext(Dispatchers.IO) {
        getLiveCommodityCarouselRequest()
    }

    /**
     * cateId is a Long here, and getMoreRelateRank also takes a Long category id.
     */
    suspend fun getRankData(cateId: Long): ApiResponse<RankResponseBean> = withContext(Dispatchers.IO) {
        getRankDataRequest(cateId)
    }

    suspend fun getTabMineBanner(): ApiResponse<MineTabBannerResponse> = withContext(Dispatchers.IO) {
        getTabMineBannerRequest()
    }

    suspend fun postFeedback(
        content: String,
        pics: List<String>,
        weChatStr: String
    ): ApiResponse<String> = withContext(Dispatchers.IO) {
        // The arguments are reordered as pics, this manager, weChatStr and content, and the
        // manager instance is passed along with them. Keep that order if either signature changes.
        postFeedbackRequest(pics, this@HttpRequestManager, weChatStr, content)
    }

    /**
     * The caller builds both multipart pieces. This method only switches to IO and forwards them.
     */
    suspend fun upLoadFeedbackPic(file: MultipartBody.Part, objectType: RequestBody): ApiResponse<String> = withContext(Dispatchers.IO) {
        upLoadFeedbackPicRequest(file, objectType)
    }

    /**
     * This is private and, unlike the other methods, returns a plain List<String> instead of an
     * ApiResponse. This manager is passed to the request function along with the picture list.
     */
    private suspend fun upLoadFeedbackPics(pics: List<String>): List<String> = withContext(Dispatchers.IO) {
        upLoadFeedbackPicsRequest(pics, this@HttpRequestManager)
    }

    /**
     * liveId may be null here and is forwarded as is.
     */
    suspend fun getSimilarCommodityDetail(
        liveId: Long?,
        commodityId: String
    ): ApiResponse<SimilarGoodsDetail> = withContext(Dispatchers.IO) {
        getSimilarCommodityDetailRequest(liveId, commodityId)
    }

    suspend fun getSimilarCommodityList(
        itemId: String,
        title : String,
        offset : Int
    ): ApiResponse<ApiPagerResponse<ArrayList<SimilarGoodsItem>>> = withContext(Dispatchers.IO) {
        // This forwards itemId, title and offset in the same order it receives them.
        getSimilarCommodityListRequest(itemId,title,offset)
    }

    suspend fun getEmptySimilarRecommend(offset: Int): ApiResponse<ApiPagerResponse<ArrayList<SimilarGoodsItem>>> = withContext(Dispatchers.IO) {
        getEmptySimilarRecommendRequest(offset)
    }

    /**
     * The version name comes from the caller. This method does not read the app's own version.
     */
    suspend fun getAppVersion(versionName: String): ApiResponse<AppVersionInfoBean> = withContext(Dispatchers.IO) {
        getAppVersionRequest(versionName)
    }

    suspend fun getUserInfo(): ApiResponse<UserInfoBean> = withContext(Dispatchers.IO) {
        getUserInfoRequest()
    }

    suspend fun getMessageAll(): ApiResponse<UserCenterMessageData> = withContext(Dispatchers.IO) {
        getMessageAllRequest()
    }

    /**
     * This and the two methods below are aliases with inferred return types. Each one calls its
     * counterpart, which does the IO switch, so callers get the same response either way.
     */
    suspend fun getBannerBlock() = getTabMineBanner()

    suspend fun getUserInfoBlock() = getUserInfo()

    suspend fun getMessageAllBlock() = getMessageAll()

    /**
     * The phone string is forwarded without any format check.
     */
    suspend fun getLoginCodeImg(phoneStr: String): ApiResponse<CodeImgBean> = withContext(Dispatchers.IO) {
        getLoginCodeImgRequest(phoneStr)
    }

    suspend fun sendSMS(phone: String,vCode:String): ApiResponse<String> = withContext(Dispatchers.IO) {
        sendSMSRequest(phone,vCode)
    }

    /**
     * The caller builds the whole login parameter map. The LoginData is returned as is, and
     * nothing is stored here.
     */
    suspend fun phoneLogin(params: HashMap<String, String>): ApiResponse<LoginData> = withContext(Dispatchers.IO) {
        phoneLoginRequest(params)
    }

    /**
     * The reply is an untyped HashMap<String, Any>, so the caller must look up and cast each
     * field.
     */
    suspend fun changeUserInfo(params: HashMap<String, String>): ApiResponse<HashMap<String,Any>> = withContext(Dispatchers.IO) {
        changeUserInfoRequest(params)
    }

    suspend fun getAvatarList(): ApiResponse<List<DefaultAvatarBean>> = withContext(Dispatchers.IO) {
        getAvatarListRequest()
    }

    /**
     * This takes no arguments. The reply, like changeUserInfo's, is a loosely typed map.
     */
    suspend fun unregister(): ApiResponse<HashMap<String,Any>> = withContext(Dispatchers.IO) {
        unregisterRequest()
    }

    /**
     * The pager wraps a HashMap<String, Any> rather than a typed bean list.
     */
    suspend fun getDocument(): ApiResponse<ApiPagerResponse<HashMap<String,Any>>> = withContext(Dispatchers.IO) {
        getDocumentRequest()
    }

    suspend fun getThirdUserInfo(userId: String): ApiResponse<UserInfoBean> = withContext(Dispatchers.IO) {
        getThirdUserInfoRequest(userId)
    }

    /**
     * This and the two collected and thumb-up methods below take offset before userId and forward
     * them in that order.
     */
    suspend fun getThirdUserDocument(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<DocumentBean>>> = withContext(Dispatchers.IO) {
        getThirdUserDocumentRequest(offset,userId)
    }

    suspend fun getUserCollectedDocument(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<DocumentBean>>> = withContext(Dispatchers.IO) {
        getUserCollectedDocumentRequest(offset,userId)
    }

    suspend fun getUserThumbUpDocument(offset: Int, userId: String): ApiResponse<ApiPagerResponse<List<DocumentBean>>> = withContext(Dispatchers.IO) {
        getUserThumbUpDocumentRequest(offset,userId)
    }

    /**
     * These four focus methods take a String targetId and return Map<String, Any>. They are
     * separate from followAnchor and cancelFollowAnchor, which take an Int id.
     */
    suspend fun cancelFocusOnAnchor(targetId:String):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        cancelFocusOnAnchorRequest(targetId)
    }

    suspend fun focusOnAnchor(targetId:String):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        focusOnAnchorRequest(targetId)
    }

    suspend fun cancelFocusOnUser(targetId:String):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        cancelFocusOnUserRequest(targetId)
    }

    suspend fun focusOnUser(targetId:String):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        focusOnUserRequest(targetId)
    }

    /**
     * Kotlin's HashMap is a typealias for java.util.HashMap, so the fully qualified parameter type
     * here is the same type used elsewhere. As in postAnalytics, the body is forwarded as given.
     */
    suspend fun documentZan(@Body body:java.util.HashMap<String, Any>):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        documentZanRequest(body)
    }

    suspend fun documentCancelZan(@Body body:java.util.HashMap<String, Any>):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        documentCancelZanRequest(body)
    }

    /**
     * The comment like and unlike methods mirror the document ones, and the caller builds the
     * whole body map.
     */
    suspend fun commentZan(@Body body:java.util.HashMap<String, Any>):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        commentZanRequest(body)
    }

    suspend fun commentCancelZan(@Body body:java.util.HashMap<String, Any>):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        commentCancelZanRequest(body)
    }

    suspend fun getDocumentDetail(documentId:String):ApiResponse<ArticleInfoData> = withContext(Dispatchers.IO){
        getDocumentDetailRequest(documentId)
    }

    suspend fun collectDocument(params:java.util.HashMap<String, Any>):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        collectDocumentRequest(params)
    }

    suspend fun cancelCollectDocument(params:java.util.HashMap<String, Any>):ApiResponse<Map<String, Any>> = withContext(Dispatchers.IO){
        cancelCollectDocumentRequest(params)
    }

    /**
     * Posting a comment returns the created RelatedComment, not a status map.
     */
    suspend fun documentComment(params:java.util.HashMap<String, Any>):ApiResponse<RelatedComment> = withContext(Dispatchers.IO){
        documentCommentRequest(params)
    }

    suspend fun getDocumentCommentList(params:java.util.HashMap<String, Any>):ApiResponse<CommentsDialogData> = withContext(Dispatchers.IO){
        getDocumentCommentListRequest(params)
    }

    /**
     * The reply list is a plain List of RelatedCommentChild with no pager wrapper.
     */
    suspend fun getDocumentReplyList(params:java.util.HashMap<String, Any>):ApiResponse<List<RelatedCommentChild>> = withContext(Dispatchers.IO){
        getDocumentReplyListRequest(params)
    }

    /**
     * Despite the detail-style name, the response is a List<String>.
     */
    suspend fun getRecommendDocumentDetail(documentId:String):ApiResponse<List<String>> = withContext(Dispatchers.IO){
        getRecommendDocumentDetailRequest(documentId)
    }

    /**
     * This takes no arguments. The response type is ApiResponse<Any>, as in loseInterest.
     */
    suspend fun clearAllMessage():ApiResponse<Any> = withContext(Dispatchers.IO){
        clearAllMessageRequest()
    }

    /**
     * Each message list method here takes only an offset and returns a pager of FeedCard.
     */
    suspend fun getMessageThumbUp(offset: Int):ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO){
        getMessageThumbUpRequest(offset)
    }

    suspend fun getMessageComment(offset: Int):ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO){
        getMessageCommentRequest(offset)
    }

    suspend fun getMessageFans(offset: Int):ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO){
        getMessageFansRequest(offset)
    }

    suspend fun getMessageSystem(offset: Int):ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO){
        getMessageSystemRequest(offset)
    }

    /**
     * Only commodityId is sent, with no paging arguments.
     */
    suspend fun getLiveListV3(commodityId: String):ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO){
        getLiveListV3Request(commodityId)
    }

    suspend fun liveListFindSimilar(commodityId: String):ApiResponse<ApiPagerResponse<List<LiveListSimilarItemBean>>> = withContext(Dispatchers.IO){
        liveListFindSimilarRequest(commodityId)
    }

    /**
     * The single extra string is forwarded untouched. Its content is whatever the caller received
     * from an earlier response.
     */
    suspend fun liveListSimilarAcquireSubsidy(extra: String): ApiResponse<SubsidyResponse> = withContext(Dispatchers.IO) {
        liveListSimilarAcquireSubsidyRequest(extra)
    }

    suspend fun getMoreCommodityRecommend(offset: Int): ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO) {
        getMoreCommodityRecommendRequest(offset)
    }

    /**
     * liveId is non-null here, while getLiveRoomList below accepts null.
     */
    suspend fun getLiveRoomPop(liveId: Long): ApiResponse<ApiPagerResponse<List<SecondKillGoodsBean>>> = withContext(Dispatchers.IO) {
        getLiveRoomPopRequest(liveId)
    }

    suspend fun getLiveRoomHotRankHover(liveId: Long): ApiResponse<ApiPagerResponse<List<LeftScreenCardCommodityCard>>> = withContext(Dispatchers.IO) {
        getLiveRoomHotRankHoverRequest(liveId)
    }

    suspend fun getMoreRelateRank(cateId: Long): ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO) {
        getMoreRelateRankRequest(cateId)
    }

    /**
     * A null liveId is forwarded as is.
     */
    suspend fun getLiveRoomList(liveId: Long?): ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO) {
        getLiveRoomListRequest(liveId)
    }

    /**
     * sceneId is a String forwarded without checks, and the reply is a pager of FeedCard.
     */
    suspend fun getLiveAd(sceneId: String): ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO) {
        getLiveAdRequest(sceneId)
    }

    suspend fun getDyLiveLink(liveId: Long): ApiResponse<LiveLinkBean> = withContext(Dispatchers.IO) {
        getDyLiveLinkRequest(liveId)
    }

    /**
     * liveId and tabId are forwarded in the same order as this method's parameters.
     */
    suspend fun getLiveRoomTabContentList(liveId: Long, tabId: Int): ApiResponse<LiveRoomTabContentBean> = withContext(Dispatchers.IO) {
        getLiveRoomTabContentListRequest(liveId,tabId)
    }

    /**
     * This String-id pair returns HashMap<String, Any>, unlike the Int-id followAnchor and
     * cancelFollowAnchor, which return SimpleStatusResponse.
     */
    suspend fun followAnchorNew(anchorId: String): ApiResponse<HashMap<String, Any>> = withContext(Dispatchers.IO) {
        followAnchorNewRequest(anchorId)
    }

    suspend fun unFollowAnchorNew(anchorId: String): ApiResponse<HashMap<String, Any>> = withContext(Dispatchers.IO) {
        unFollowAnchorNewRequest(anchorId)
    }

    /**
     * This takes offset before userId, as the document list methods do.
     */
    suspend fun getThirdUserFans(offset: Int,userId: String): ApiResponse<ApiPagerResponse<List<MyFansBean>>> = withContext(Dispatchers.IO) {
        getThirdUserFansRequest(offset,userId)
    }

    suspend fun getMyFollowTopic(offset: Int): ApiResponse<ApiPagerResponse<List<FollowTopicBean>>> = withContext(Dispatchers.IO) {
        getMyFollowTopicRequest(offset)
    }

    /**
     * This takes an offset, but the result is a plain List with no pager wrapper, unlike
     * getMyFollowTopic.
     */
    suspend fun getMyFollowTopicRecommend(offset: Int): ApiResponse<List<FollowTopicBean>> = withContext(Dispatchers.IO) {
        getMyFollowTopicRecommendRequest(offset)
    }

    suspend fun getAnchorFollowList(offset: Int): ApiResponse<ApiPagerResponse<List<HomeTabHeaderFocusBean>>> = withContext(Dispatchers.IO) {
        getAnchorFollowListRequest(offset)
    }

    suspend fun getAnchorFollowWithCommodity(offset: Int): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>> = withContext(Dispatchers.IO) {
        getAnchorFollowWithCommodityRequest(offset)
    }

    /**
     * This takes no arguments and returns a pager of HomeTabHeaderFocusBean, the same type as
     * getAnchorFollowList.
     */
    suspend fun getFollowRecommendAnchor(): ApiResponse<ApiPagerResponse<List<HomeTabHeaderFocusBean>>> = withContext(Dispatchers.IO) {
        getFollowRecommendAnchorRequest()
    }

    /**
     * The arguments are forwarded as offset then tab, in this method's own order.
     */
    suspend fun getTotalRankList(offset: Int, tab: Int): ApiResponse<RankTotalBean> = withContext(Dispatchers.IO) {
        getTotalRankListRequest(offset,tab)
    }

    suspend fun getSearchRank(): ApiResponse<ApiPagerResponse<List<SearchRankItemBean>>> = withContext(Dispatchers.IO) {
        getSearchRankRequest()
    }

    suspend fun searchCommodity(params: Map<String, String>): ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO) {
        searchCommodityRequest(params)
    }

    suspend fun getTakeALookChoiceHeader(): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>> = withContext(Dispatchers.IO) {
        getTakeALookChoiceHeaderRequest()
    }

    suspend fun getTakeALookChoice(tab:Int,offset:Int): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>> = withContext(Dispatchers.IO) {
        // This method takes tab first, but the request function receives offset first, so the two
        // values swap places here.
        getTakeALookChoiceRequest(offset, tab)
    }

    suspend fun getSeaHouseHotLive(tab: Int,offset:Int):ApiResponse<ApiPagerResponse<List<FeedCard>>> = withContext(Dispatchers.IO){
        // Unlike getTakeALookChoice, tab and offset are forwarded in the order this method
        // receives them.
        getSeaHouseHotLiveRequest(tab, offset)
    }

}
