/*
 * Declares the Retrofit endpoint contract for the SDK's backend. Each suspend method maps to one
 * HTTP call, and every method returns an ApiResponse wrapper; list endpoints nest an
 * ApiPagerResponse inside it. Most requests pass a String-keyed Map as the JSON body or as query
 * parameters, so callers choose the field names and nothing here checks them. Relative paths
 * resolve against the Retrofit base URL, paths starting with "/" resolve against the host root,
 * and full URLs ignore the base entirely. DELETE calls that carry a body use @HTTP with hasBody,
 * because Retrofit rejects @Body on @DELETE, and @JvmSuppressWildcards keeps wildcards out of the
 * Map parameter types Retrofit reads.
 */
package com.dornevia.kblsdk.network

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
import com.dornevia.kblsdk.data.model.bean.SearchResponseCommodityBean
import com.dornevia.kblsdk.data.model.bean.SecondKillBean
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsDetail
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsItem
import com.dornevia.kblsdk.data.model.bean.SimpleStatusResponse
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.model.bean.UserCenterMessageData
import com.dornevia.kblsdk.data.model.bean.UserInfo
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.data.model.bean.ad.ADX
import com.dornevia.kblsdk.data.model.bean.ad.AdSetting

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 网络请求层
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Interfaces cannot hold instance state, so the host constants live here as compile-time
     * values that builder code or annotations can reference. Both end with "/", which Retrofit
     * requires of a base URL. Relative paths in this interface then append to it.
     */
    companion object {
        //测试服务器
        const val SERVER_URL = "https://livereminder-test.example/"
        /**
         * The three ad methods getOneADX, reportAdUnionEffect and reportAdUnionPV spell this same
         * host literally in their annotations rather than using this constant. Changing the value
         * here therefore does not move those calls, and the literals must be edited in step with
         * it.
         */
        const val SERVER_MDX = "https://publisher-api-mini.example/"

    }

    /**
     * 用户登录
     */
    @POST("phone_login")
    suspend fun phoneLogin(@Body params: Map<String, String>): ApiResponse<LoginData>

    /**
     * 发送短信
     */
    @POST("send_sms")
    suspend fun sendSMS(@Body params: Map<String, String>): ApiResponse<String>

    /**
     * 获取登录验证码
     */
    @POST("captcha")
    suspend fun getLoginCodeImg(@Body params: HashMap<String, String>): ApiResponse<CodeImgBean>

    /**
     * 获取配置
     */
    @POST("app/config")
    suspend fun getSDKConfig(): ApiResponse<SDKConfigData>

    /**
     * 获取TwoColumnFeed
     */
    @POST("api/v1/live/plaza/list")
    suspend fun getLiveTwoColumnFeed(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 获取HotSaleFeed
     */
    @POST("api/v1/commodity/live_history/list")
    suspend fun getHotSaleFeed(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 获取分类
     */
    @GET("api/v1/live/category")
    suspend fun getLiveSquareCategory(): ApiResponse<CategoryDataResponse>

    /**
     * 预热流
     */
    @POST("api/v1/calendar/category")
    suspend fun getCalendarGroupAndCategories(): ApiResponse<ApiPagerResponse<ArrayList<CalendarCategory>>>

    /**
     * 预热流
     */
    @POST("api/v1/calendar/card")
    suspend fun getCalendarList(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 预热流为空时的相关推荐
     */
    @POST("api/v1/calendar/relate")
    suspend fun getGoodsEmptyRecommendLiving(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 爆款预热流
     */
    @GET("api/v2/calendar/category")
    suspend fun getPredictCategory(): ApiResponse<ApiPagerResponse<ArrayList<CategoryData>>>

    /**
     * 爆款预热流
     */
    @POST("api/v2/calendar/card")
    suspend fun getPredictFeed(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 获取专场商品
     */
    @POST("api/v1/anchor/discount_commodity")
    suspend fun getDiscountCommodityList(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 获取直播间商品
     */
    @POST("api/v1/anchor/live_commodity")
    suspend fun getLiveCommodityList(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 获取直播间历史商品
     */
    @POST("api/v1/anchor/history_commodity")
    suspend fun getHistoryCommodityList(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 获取直播间详情
     */
    @POST("api/v1/live/detail")
    suspend fun getLiveDetail(@Body params: Map<String, String>): ApiResponse<LiveDetail>

    /**
     * 获取商品详情
     */
    @POST("api/v1/commodity/detail")
    suspend fun getCommodityDetail(
        @Body params: Map<String, String>
    ): ApiResponse<CommodityDetailResponse>

    /**
     * 获取商品详情页相关直播间
     */
    @POST("api/v1/commodity/relate")
    suspend fun getCommodityDetailRelate(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<CommodityDetailResponse>>>

    /**
     * 获取版本信息
     */
    @GET("app/version")
    suspend fun getAppVersionInfo(@Query("version") version: String): ApiResponse<AppVersionInfoBean>

    /**
     * 获取更多推荐商品
     */
    @POST("api/v2/commodity/recommend")
    suspend fun getMoreCommodityRecommend(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 获取主播信息
     */
    @POST("api/v1/anchor/detail")
    suspend fun getAnchorProfile(
        @Body params: Map<String, String>
    ): ApiResponse<AnchorProfileResponse>

    /**
     * 获取主播信息
     */
    @POST("api/v1/anchor/detail")
    suspend fun getAnchorHomeAnchorProfile(
        @Body params: Map<String, Int>
    ): ApiResponse<AnchorProfileResponse>

    /**
     * 获取用户信息
     */
    @GET("app/user/own/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    /**
     * 获取第三方们用户信息
     */
    @GET("app/user/third_user/info")
    suspend fun getThirdUserInfo(@Query("userId") userId: String): ApiResponse<UserInfoBean>

    /**
     * KBLSDK登录
     */
    @POST("api/user/login")
    suspend fun login(@Query("partner_id") partner_id: String,
                      @Query("partner_key") partner_key: String): ApiResponse<UserInfo>

    /**
     * 不想看(点击删除)
     */
    @POST("app/wish/lose_interest")
    suspend fun loseInterest(@Body params: Map<String, String>): ApiResponse<Any>

    /**
     * 获取相似商品
     */
    @GET("app/wish/similar_products")
    suspend fun getSimilarCommodityList(
        @Query("itemId") itemId: String,
        @Query("title") title: String,
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<SimilarGoodsItem>>>

    /**
     * 相似商品为空时的推荐
     */
    @GET("app/wish/live_commodity_recommend")
    suspend fun getEmptySimilarRecommend(
        @Query("offset") offset: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<SimilarGoodsItem>>>

    /**
     * 获取相似商品详情
     */
    @POST("api/v1/commodity/detail")
    suspend fun getSimilarCommodityDetail(
        @Body params: HashMap<String, String>
    ): ApiResponse<SimilarGoodsDetail>

    /**
     * 商品详情页更多推荐商品
     */
    @POST("api/v1/commodity/more")
    suspend fun getRecommendCommoditiesOnDetailPage(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<CommodityFeedCard>>>

    /**
     * 获取默认头像
     */
    @GET("app/get_filter_avatar")
    suspend fun getAvatarList(): ApiResponse<List<DefaultAvatarBean>>

    /**
     * 用户信息设置接口
     */
    @PUT("app/user")
    suspend fun changeUserInfo(@Body params: Map<String, String>): ApiResponse<HashMap<String, Any>>

    /**
     * 校验轮播状态
     */
    @GET("app/check_carousel_state")
    suspend fun checkCarouselState(): ApiResponse<CarouselStateBean>

    /**
     * 获取sea_house banner
     */
    @GET("app/banner/sea_house")
    suspend fun getHomeTabSeaHouse(): ApiResponse<HomeTabSeaHouseBean>

    /**
     * sea_house热门直播间列表
     */
    @POST("api/v1/sea_house/live/list")
    suspend fun getSeaHouseHotLive(
        @Body params: Map<String, Int>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 获取逗逗banner
     */
    @GET("app/banner/doudou")
    suspend fun getHomeTabDouDou(): ApiResponse<ApiPagerResponse<ArrayList<HomeTabDouDouBean>>>

    /**
     * 注销账号
     */
    @DELETE("app/unregister")
    suspend fun unregister(): ApiResponse<HashMap<String, Any>>

    /**
     * 数据上报
     */
    @POST("api/v1/statistics")
    suspend fun postAnalytics(@Body params: Map<String, String>): ApiResponse<HashMap<String, String>>

    /**
     * 上传反馈图片
     */
    @Multipart
    @POST("/ops/img_upload")
    suspend fun upLoadFeedbackPics(@Part file: MultipartBody.Part, @Part("objectType") objectType: RequestBody): ApiResponse<String>

    /**
     * 反馈
     */
    @POST("app/feedback")
    suspend fun postFeedback(@Body params: Map<String, String>): ApiResponse<String>

    /**
     * 获取广告配置
     */
    @POST("api/ad/setting")
    suspend fun getAdSetting(): ApiResponse<AdSetting>

    /**
     * 获取广告模板
     */
    @POST("api/ad/template")
    suspend fun getAdTemplate(@Body params: Map<String, Any>): ApiResponse<FeedCard>

    /**
     * 获取ADX广告
     */
    @POST("https://publisher-api-mini.example/mini-adx-kbl")
    suspend fun getOneADX(@Body params: Map<String, Any>): ApiResponse<ADX>

    /**
     * 转链领取补贴
     */
    @POST("api/v1/commodity/convert_link")
    suspend fun acquireSubsidy(@Body params: Map<String, String>): ApiResponse<SubsidyResponse>

    /**
     * mdx上报
     */
    @POST("https://publisher-api-mini.example/union-sdk-effect")
    suspend fun reportAdUnionEffect(@Body params: Map<String, Any>): ApiResponse<SimpleStatusResponse>

    /**
     * mdx上报
     */
    @POST("https://publisher-api-mini.example/union-sdk-pv")
    suspend fun reportAdUnionPV(@Body params: Map<String, Any?>): ApiResponse<SimpleStatusResponse>

    /**
     * 获取优惠券
     */
    @GET("app/search_coupon")
    suspend fun getSearchCouponData(@Query("search") keyWord: String): ApiResponse<SearchResponseCommodityBean>

    /**
     * 获取搜索tips
     */
    @GET("ops/search_placeholder")
    suspend fun getSearchPlaceholder(): ApiResponse<List<HomeSearchViewTypeData>>

    /**
     * SDK埋点接口
     */
    @POST("api/v1/statistics")
    suspend fun pageStatistic(@Body params: Map<String, String>): ApiResponse<SimpleStatusResponse>

    /**
     * 取消关注主播，老版
     */
    @HTTP(method = "DELETE", path = "follow/anchor", hasBody = true)
    suspend fun cancelFollowAnchor(@Body params: Map<String, Int>): ApiResponse<SimpleStatusResponse>

    /**
     * 关注主播，老版
     */
    @POST("follow/anchor")
    suspend fun followAnchor(@Body params: Map<String, Int>): ApiResponse<SimpleStatusResponse>


    /**
     * 取消订阅/提醒/关注主播开播
     */
    @HTTP(method = "DELETE", path = "order_commodity_reminder", hasBody = true)
    suspend fun cancelSubscribeCommodityLive(@Body params: Map<String, String>): ApiResponse<SimpleStatusResponse>

    /**
     * 订阅/提醒/关注主播开播
     */
    @POST("order_commodity_reminder")
    suspend fun subscribeCommodityLive(@Body params: Map<String, String>): ApiResponse<SimpleStatusResponse>

    /**
     * 获取直播间链接
     */
    @POST("api/v1/live/link")
    suspend fun dyLiveLink(@Body params: Map<String, String>): ApiResponse<LiveLinkBean>

    /**
     * 搜索商品
     */
    @POST("api/v2/search/commodity")
    suspend fun searchCommodity(
        @Body params: Map<String, String>): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 搜索榜
     */
    @POST("api/v1/search/rank")
    suspend fun getSearchRank(): ApiResponse<ApiPagerResponse<List<SearchRankItemBean>>>

    /**
     * 直播间弹幕接口
     */
    @POST("api/v1/live/barrage")
    suspend fun getLiveBarrages(
        @Body params: Map<String, String>
    ): ApiResponse<Barrages>

    /**
     * 直播间弹幕接口v2
     */
    @POST("api/v2/live/barrage")
    suspend fun getLiveBarragesV2(
        @Body params: Map<String, String>
    ): ApiResponse<BarrageNewData>

    /**
     * 首页推荐流
     */
    @POST("api/v3/commodity/recommend")
    suspend fun getHomeTabRecommend(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 推荐流
     */
    @POST("api/v1/commodity/recommend")
    suspend fun getRecommendList(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 秒杀数据获取
     */
    @POST("api/v1/live/benefits/list")
    suspend fun getSecondKillGoodsList(@Body params: Map<String, String>): ApiResponse<SecondKillBean>

    /**
     * 订阅秒杀
     */
    @POST("api/v1/live/benefits/subscribe")
    suspend fun subscribeSecondKill(@Body params: Map<String, Any>): ApiResponse<SimpleStatusResponse>

    /**
     * 直播间福袋
     */
    @POST("api/v1/live/benefits/bags")
    suspend fun liveRoomBags(@Body params: Map<String, String>): ApiResponse<BagsBean>

    /**
     * 消息
     */
    @GET("app/message/all")
    suspend fun getMessageAll(): ApiResponse<UserCenterMessageData>

    /**
     * 系统消息
     */
    @GET("app/message/system")
    suspend fun getMessageSystem(
        @QueryMap params: Map<String, Int>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 粉丝消息
     */
    @GET("app/message/follow")
    suspend fun getMessageFans(
        @QueryMap params: Map<String, Int>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 点赞消息
     */
    @GET("app/message/thumb_up")
    suspend fun getMessageThumbUp(
        @QueryMap params: Map<String, Int>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 评论消息
     */
    @GET("app/message/comment")
    suspend fun getMessageComment(
        @QueryMap params: Map<String, Int>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 轮播banner
     */
    @GET("app/banner/mine")
    suspend fun getTabMineBanner(): ApiResponse<MineTabBannerResponse>

    /**
     * 直播间详情-排行榜
     */
    @POST("api/v1/rank/list")
    suspend fun getTotalRankList(@Body params: Map<String, String>): ApiResponse<RankTotalBean>

    /**
     * 直播间详情-商品榜
     */
    @POST("api/v2/commodity/rank")
    suspend fun getRankData(@Body params: Map<String, String>): ApiResponse<RankResponseBean>

    /**
     * 全部清除
     */
    @PUT("app/message/all_read")
    suspend fun clearAllMessage(): ApiResponse<Any>
    /**
     * 更多相关直播间
     */
    @POST("api/v1/rank/relate")
    suspend fun getMoreRelateRank(@Body params: Map<String, String>): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 获取粉丝
     */
    @GET("app/user/third_user_fans")
    suspend fun getThirdUserFans(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<MyFansBean>>>

    /**
     * 关注话题
     */
    @GET("app/user/follow_topic")
    suspend fun getMyFollowTopic(@QueryMap params: Map<String, String>): ApiResponse<ApiPagerResponse<List<FollowTopicBean>>>

    /**
     * 推荐话题
     */
    @GET("app/user/follow_topic_rec")
    suspend fun getMyFollowTopicRecommend(@QueryMap params: Map<String, String>): ApiResponse<List<FollowTopicBean>>

    /**
     * 收藏文档
     */
    @GET("app/user/own/collect")
    suspend fun getUserCollectedDocument(@QueryMap hashMap: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<DocumentBean>>>

    /**
     * 点赞文档
     */
    @GET("app/user/third_user/thumb_up")
    suspend fun getUserThumbUpDocument(@QueryMap hashMap: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<DocumentBean>>>

    /**
     * 第三方文档
     */
    @GET("app/user/third_user/document")
    suspend fun getThirdUserDocument(@QueryMap hashMap: HashMap<String, String>): ApiResponse<ApiPagerResponse<List<DocumentBean>>>

    /**
     * 第三方文档
     */
    @GET("app/user/third_user/document")
    suspend fun getDocument(): ApiResponse<ApiPagerResponse<HashMap<String, Any>>>

    /**
     * 获取直播间滑动列表
     */
    @POST("api/v1/live/slide")
    suspend fun getLiveRoomList(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 直播间热榜悬浮
     */
    @POST("api/v1/live/hover")
    suspend fun getLiveRoomHotRankHover(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<LeftScreenCardCommodityCard>>>

    /**
     * 直播间弹窗商品
     */
    @POST("api/v1/live/popup")
    suspend fun getLiveRoomPop(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<SecondKillGoodsBean>>>

    /**
     * 关注主播
     */
    @POST("api/v1/anchor/follow")
    suspend fun followAnchorNew(@Body params: Map<String, String>): ApiResponse<HashMap<String, Any>>

    /**
     * 取消关注主播
     */
    @POST("api/v1/anchor/unfollow")
    suspend fun unFollowAnchorNew(@Body params: Map<String, String>): ApiResponse<HashMap<String, Any>>

    /**
     * 直播商品轮播
     */
    @GET("app/live_commodity_carousel")
    suspend fun getLiveCommodityCarousel(): ApiResponse<List<HomeSearchBuyItTypeData>>

    /**
     * 直播间列表
     */
    @POST("api/v2/live/flow")
    suspend fun getLiveFlow(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>>

    /**
     * 直播间列表
     */
    @POST("api/v3/live/flow")
    suspend fun getLiveListV3(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 直播间商业化列表
     */
    @POST("api/v1/commerce/live")
    suspend fun getLiveAd(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<FeedCard>>>

    /**
     * 直播间小黑板/Info
     */
    @POST("api/v1/live/commodity")
    suspend fun getLiveRoomTabContentList(
        @Body params: Map<String, String>
    ): ApiResponse<LiveRoomTabContentBean>

    /**
     * 广场banner主播
     */
    @POST("api/v1/live/plaza/doudou")
    suspend fun getLiveSquareBannerAnchor(@Body params: Map<String, String>): ApiResponse<BannerTagAnchors>

    /**
     * 广场顶部banner
     */
    @GET("api/v1/live/plaza/banner")
    suspend fun getLiveSquareTopData(
    ): ApiResponse<LiveSquareHeaderResponse>

    /**
     * 关注主播列表
     */
    @POST("api/v1/anchor/follow/list")
    suspend fun getAnchorFollowList(@Body params: Map<String, String>):
            ApiResponse<ApiPagerResponse<List<HomeTabHeaderFocusBean>>>

    /**
     * 推荐关注主播
     */
    @POST("api/v1/anchor/follow/recommend")
    suspend fun getFollowRecommendAnchor():
            ApiResponse<ApiPagerResponse<List<HomeTabHeaderFocusBean>>>

    /**
     * 关注主播列表+注直播间列表
     */
    @POST("api/v1/anchor/follow/live_commodity")
    suspend fun getAnchorFollowWithCommodity(
        @Body params: Map<String, String>
    ): ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>>

    /**
     * 直播列表找相似
     */
    @POST("api/v1/commodity/global_platform/similar")
    suspend fun liveListFindSimilar(@Body params: Map<String, String>):
            ApiResponse<ApiPagerResponse<List<LiveListSimilarItemBean>>>

    /**
     * 商品分类
     */
    @GET("/app/commodity_category")
    suspend fun getHotSaleCategory(): ApiResponse<ArrayList<CategoryData>>

    /**
     * 精选头部
     */
    @POST("api/v1/live/selected/top")
    suspend fun getTakeALookChoiceHeader():
            ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>>

    /**
     * 精选列表
     */
    @POST("api/v1/live/selected/list")
    suspend fun getTakeALookChoice(@Body params: Map<String, String>):
            ApiResponse<ApiPagerResponse<List<FollowAnchorWithCommodity>>>

    /**
     * 获取文档详情
     */
    @GET("app/document/detail")
    suspend fun getDocumentDetail(@Query("documentId") documentId: String):
            ApiResponse<ArticleInfoData>

    /**
     * 点赞文章
     */
    @POST("/app/document/thumbup")
    suspend fun documentZan(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 取消点赞文章
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/app/document/thumbup")
    suspend fun documentCancelZan(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 评论文章
     */
    @POST("/app/document/comment")
    suspend fun documentComment(@Body params: HashMap<String, Any>): ApiResponse<RelatedComment>

    /**
     * 获取评论列表
     */
    @GET("/app/v1/document/comment")
    suspend fun getDocumentCommentList(@QueryMap params: HashMap<String, Any>): ApiResponse<CommentsDialogData>

    /**
     * 点赞评论
     */
    @POST("/app/document/comment/thumbup")
    suspend fun commentZan(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 取消评论点赞
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/app/document/comment/thumbup")
    suspend fun commentCancelZan(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 获取评论回复列表
     */
    @GET("/app/document/comment/reply")
    suspend fun getDocumentReplyList(@QueryMap params: HashMap<String, Any>): ApiResponse<List<RelatedCommentChild>>

    /**
     * 取消收藏文章
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/app/document/collect")
    suspend fun cancelCollectDocument(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 收藏文章
     */
    @POST("/app/document/collect")
    suspend fun collectDocument(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 取消关注用户
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/user/follow")
    suspend fun cancelFocusOnUser(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 关注用户
     */
    @POST("/user/follow")
    suspend fun focusOnUser(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 取消关注主播
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/follow/anchor")
    suspend fun cancelFocusOnAnchor(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 关注主播
     */
    @POST("/follow/anchor")
    suspend fun focusOnAnchor(@Body params: HashMap<String, Any>): ApiResponse<Map<String, Any>>

    /**
     * 获取文章详情推荐
     */
    @GET("app/document/detail/recommend")
    suspend fun getRecommendDocumentDetail(@Query("documentId") documentId: String): ApiResponse<List<String>>

}
