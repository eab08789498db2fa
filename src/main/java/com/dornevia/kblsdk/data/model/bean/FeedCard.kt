/*
 * Holds one feed card as a raw key-value map and turns it on demand into a typed bean chosen by
 * its numeric "cardType" entry. getObj reads cardType and picks the matching branch. It converts
 * the whole map to JSON and parses that into the branch's bean class, then stores the result in a
 * transient field so later calls reuse it. The obj property gives the same lookup without a type
 * argument, and Parcelable support is declared through describeContents, writeToParcel and the
 * CREATOR companion.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.dornevia.kblsdk.data.model.enums.FeedCardType

/**
 * Extending HashMap lets the card be filled as a plain map with arbitrary keys. Every typed view
 * is derived from those entries rather than from fields of its own.
 */
open class FeedCard : HashMap<String, Any> , Parcelable {
    constructor() : super()
    constructor(parcel: Parcel) : this() {
    }


    /**
     * Read from the map on every access, so it always follows the current "cardType" entry. The
     * value must be a Double, the type Gson gives numbers in untyped maps; for example 3.0 becomes
     * 3 before byType looks it up. A missing entry or a non-Double value makes the cast throw, so
     * getObj and obj throw too.
     */
    open val cardType: FeedCardType
        get() = FeedCardType.byType((this["cardType"] as Double).toInt())

    /**
     * Cached typed views, one field per branch of getObj, each filled on first use. As plain
     * fields they are never map entries, so GsonUtils.toJson(this) in getObj leaves them out.
     * Being transient, Java serialization of the map skips them as well, and a card restored that
     * way converts again on its next getObj call.
     */
    @Transient
    private var __adObj: AdFeedCard? = null // 缓存对象
    @Transient
    private var __liveAd: LiveAd? = null // 缓存对象
    @Transient
    private var __bannerObj: BannerFeedCard? = null
    @Transient
    private var __commodityObj: CommodityFeedCard? = null
    @Transient
    private var __complexCommodityObj: ComplexCommodityFeedCard? = null
    @Transient
    private var __AnchorComplexCommodityObj: CalendarCommodityCard? = null
    @Transient
    private var __hotSaleCommodity: HotSaleCommodityFeedCard? = null
    @Transient
    private var __liveCommodityObj: LiveCommodityFeedCard? = null
    @Transient
    private var __calendarAnchorObj: CalendarAnchorCard? = null
    @Transient
    private var __livingObj: LivingFeedCard? = null
    @Transient
    private var __anchorEmpty: AnchorEmpty? = null
    /**
     * LIVE_LIST_COMMODITY and LIVE_LIST_LIVE both convert to LiveListItemBean but keep separate
     * caches. Each card type therefore holds its own converted instance.
     */
    @Transient
    private var __liveListCommodityBean: LiveListItemBean? = null
    @Transient
    private var __liveListLiveBean: LiveListItemBean? = null
    @Transient
    private var __slideLiveRoomBean: SlideLiveRoomBean? = null // 上下滑直播间轮播图
    @Transient
    private var __homeTabViewPagerObj: HomeTabViewPagerBean? = null // 首页 tab 轮播图卡片

    @Transient
    private var __messageThumbUp: MessageThumbUp? = null
    @Transient
    private var __messageComment: MessageComment? = null
    @Transient
    private var __messageNewFans: MessageFans? = null
    @Transient
    private var __messageSystem: MessageSys? = null

    @Transient
    private var __homeTabLimitedObj: HomeTabLimitedBean? = null
    @Transient
    private var __homeTabHotLiveObj: HomeTabHotLiveBean? = null
    @Transient
    private var __homeTabRankObj: HomeTabRankBean? = null
    @Transient
    private var __homeTabChoiceObj: HomeTabChoiceBean? = null

    @Transient
    private var __liveRoomRankCoupon: LiveRoomRankItemCoupon? = null
    @Transient
    private var __liveRoomRankCouponListBean: LiveRoomRankCouponListBean? = null
    @Transient
    private var __liveRoomRankSecKillBean: LiveRoomSecKillBean? = null
    @Transient
    private var __liveRoomRankGroupBean: LiveRoomRankGroupBean? = null

    @Transient
    private var __leftCard: LeftScreenRichCard? = null
    @Transient
    private var __leftCardCommodity: LeftScreenCardCommodityCard? = null
    @Transient
    private var __leftScreenCouponCard: LeftScreenCouponCard? = null

    @Transient
    private var __genericLiveCommodityCard: GenericLiveCommodityCard? = null

    @Transient
    private var __rankGroup: RankGroupCard? = null

    @Transient
    private var __rankFragmentRankItem: RankItemBean? = null
    @Transient
    private var __RankRelateRankItem: RankRelateItem? = null

    /**
     * 按卡片类型把数据转成对应对象，并缓存转换结果
     */
    fun <T> getObj(): T {
        // Each branch converts only while its field is null. After that the cached object is
        // returned even if map entries have changed since. The conversion serializes the whole
        // map, cardType included, and parses it into the target class, so the map keys must match
        // that class's JSON field names. The final cast to T is unchecked because T is erased. A
        // caller asking for the wrong bean class gets a ClassCastException where it uses the
        // result, not inside this method.
        return when (cardType) {
            FeedCardType.HOME_TAB_BANNER->{
                if(__homeTabViewPagerObj == null ){
                    // For a card whose type is HOME_TAB_BANNER, the first call stores a new
                    // HomeTabViewPagerBean here. A second call skips parsing and returns that same
                    // instance.
                    __homeTabViewPagerObj = GsonUtils.fromJson(GsonUtils.toJson(this), HomeTabViewPagerBean::class.java)
                }
                // Every branch yields its cached value as the when expression's result, so the
                // single cast at the end covers all branches.
                __homeTabViewPagerObj
            }
            FeedCardType.BANNER -> {
                if (__bannerObj == null) {
                    __bannerObj = GsonUtils.fromJson(GsonUtils.toJson(this), BannerFeedCard::class.java)
                }
                __bannerObj
            }

            FeedCardType.COMPLEX_COMMODITY -> {
                if (__complexCommodityObj == null) {
                    __complexCommodityObj =
                        GsonUtils.fromJson(GsonUtils.toJson(this), ComplexCommodityFeedCard::class.java)
                }
                __complexCommodityObj
            }
            // ANCHOR_COMPLEX_COMMODITY has its own bean class, CalendarCommodityCard, and its own
            // field. A cached COMPLEX_COMMODITY result is never reused for it.
            FeedCardType.ANCHOR_COMPLEX_COMMODITY -> {
                if (__AnchorComplexCommodityObj == null) {
                    __AnchorComplexCommodityObj =
                        GsonUtils.fromJson(GsonUtils.toJson(this), CalendarCommodityCard::class.java)
                }
                __AnchorComplexCommodityObj
            }
            FeedCardType.COMMODITY -> {
                if (__commodityObj == null) {
                    __commodityObj = GsonUtils.fromJson(GsonUtils.toJson(this), CommodityFeedCard::class.java)
                }
                __commodityObj
            }

            FeedCardType.LIVE_COMMODITY -> {
                if (__liveCommodityObj == null) {
                    __liveCommodityObj = GsonUtils.fromJson(GsonUtils.toJson(this), LiveCommodityFeedCard::class.java)
                }
                __liveCommodityObj
            }

            FeedCardType.ANCHOR -> {
                if (__calendarAnchorObj == null) {
                    __calendarAnchorObj = GsonUtils.fromJson(GsonUtils.toJson(this), CalendarAnchorCard::class.java)
                }
                __calendarAnchorObj
            }

            FeedCardType.LIVING_CARD -> {
                if (__livingObj == null) {
                    __livingObj = GsonUtils.fromJson(GsonUtils.toJson(this), LivingFeedCard::class.java)
                }
                __livingObj
            }

            FeedCardType.HOT_SALE_COMMODITY -> {
                if (__hotSaleCommodity == null) {
                    __hotSaleCommodity = GsonUtils.fromJson(GsonUtils.toJson(this), HotSaleCommodityFeedCard::class.java)
                }
                __hotSaleCommodity
            }

            FeedCardType.HOME_TAB_RANK -> {
                if (__homeTabRankObj == null) {
                    __homeTabRankObj = GsonUtils.fromJson(GsonUtils.toJson(this), HomeTabRankBean::class.java)
                }
                __homeTabRankObj
            }

            FeedCardType.HOME_TAB_HOT_LIVE -> {
                if (__homeTabHotLiveObj == null) {
                    __homeTabHotLiveObj = GsonUtils.fromJson(GsonUtils.toJson(this), HomeTabHotLiveBean::class.java)
                }
                __homeTabHotLiveObj
            }

            FeedCardType.HOME_TAB_LIMITED -> {
                if (__homeTabLimitedObj == null) {
                    __homeTabLimitedObj = GsonUtils.fromJson(GsonUtils.toJson(this), HomeTabLimitedBean::class.java)
                }
                __homeTabLimitedObj
            }

            FeedCardType.HOME_TAB_CHOICE -> {
                if (__homeTabChoiceObj == null) {
                    __homeTabChoiceObj = GsonUtils.fromJson(GsonUtils.toJson(this), HomeTabChoiceBean::class.java)
                }
                __homeTabChoiceObj
            }


            // The four message card types each convert into a separate class and field. If the
            // cardType entry of one instance changed between them, a different cache would be
            // consulted and the old one would stay filled.
            FeedCardType.MESSAGE_THUMB_UP -> {
                if (__messageThumbUp == null) {
                    __messageThumbUp =
                        GsonUtils.fromJson(GsonUtils.toJson(this), MessageThumbUp::class.java)
                }
                __messageThumbUp
            }
            FeedCardType.MESSAGE_COMMENT -> {
                if (__messageComment == null) {
                    __messageComment =
                        GsonUtils.fromJson(GsonUtils.toJson(this), MessageComment::class.java)
                }
                __messageComment
            }
            FeedCardType.MESSAGE_NEW_FANS -> {
                if (__messageNewFans == null) {
                    __messageNewFans = GsonUtils.fromJson(GsonUtils.toJson(this), MessageFans::class.java)
                }
                __messageNewFans
            }
            FeedCardType.MESSAGE_SYSTEM -> {
                if (__messageSystem == null) {
                    __messageSystem = GsonUtils.fromJson(GsonUtils.toJson(this), MessageSys::class.java)
                }
                __messageSystem
            }

            // 直播间 倒计时卡片
            FeedCardType.LIVE_ROOM_RANK_COUPON->{
                // The live-room rank branches follow the same convert-once pattern. Each stores
                // its bean only in its own field.
                if (__liveRoomRankCoupon == null) {
                    __liveRoomRankCoupon = GsonUtils.fromJson(GsonUtils.toJson(this), LiveRoomRankItemCoupon::class.java)
                }
                __liveRoomRankCoupon
            }
            // 直播间 往期优惠
            FeedCardType.LIVE_ROOM_RANK_COUPON_LIST->{
                if (__liveRoomRankCouponListBean == null) {
                    __liveRoomRankCouponListBean = GsonUtils.fromJson(GsonUtils.toJson(this), LiveRoomRankCouponListBean::class.java)
                }
                __liveRoomRankCouponListBean
            }
            // 直播间 秒杀卡片
            FeedCardType.LIVE_ROOM_RANK_SEC_KILL_BANNER->{
                if (__liveRoomRankSecKillBean == null) {
                    __liveRoomRankSecKillBean = GsonUtils.fromJson(GsonUtils.toJson(this), LiveRoomSecKillBean::class.java)
                }
                __liveRoomRankSecKillBean
            }

            // 直播间 分组卡片
            FeedCardType.LIVE_ROOM_RANK_GROUP->{
                if (__liveRoomRankGroupBean == null) {
                    __liveRoomRankGroupBean = GsonUtils.fromJson(GsonUtils.toJson(this), LiveRoomRankGroupBean::class.java)
                }
                __liveRoomRankGroupBean
            }

            FeedCardType.AD -> {
                if (__adObj == null) {
                    __adObj = GsonUtils.fromJson(GsonUtils.toJson(this), AdFeedCard::class.java)
                }
                __adObj
            }
            FeedCardType.LIVE_AD->{
                if (__liveAd == null) {
                    __liveAd = GsonUtils.fromJson(GsonUtils.toJson(this), LiveAd::class.java)
                }
                __liveAd
            }



            // 直播列表
            FeedCardType.LIVE_LIST_COMMODITY->{
                // Same class as the LIVE_LIST_LIVE branch below, but a separate cache field, so
                // the two card types never share an instance.
                if ( __liveListCommodityBean == null ){
                    __liveListCommodityBean = GsonUtils.fromJson(GsonUtils.toJson(this), LiveListItemBean::class.java)
                }
                __liveListCommodityBean
            }

            // 直播列表
            FeedCardType.LIVE_LIST_LIVE->{
                if ( __liveListLiveBean == null ){
                    __liveListLiveBean = GsonUtils.fromJson(GsonUtils.toJson(this), LiveListItemBean::class.java)
                }
                __liveListLiveBean
            }

            // 左上角
            FeedCardType.LEFT_SCREEN_CARD_LIVE->{
                // The three left-screen card types convert to three different classes, each cached
                // in its own field.
                if ( __leftCard == null ){
                    __leftCard = GsonUtils.fromJson(GsonUtils.toJson(this), LeftScreenRichCard::class.java)
                }
                __leftCard
            }

            // 左上角商品
            FeedCardType.LEFT_SCREEN_CARD_COMMODITY->{
                if ( __leftCardCommodity == null ){
                    __leftCardCommodity = GsonUtils.fromJson(GsonUtils.toJson(this), LeftScreenCardCommodityCard::class.java)
                }
                __leftCardCommodity
            }

            // 左上角优惠券
            FeedCardType.LEFT_SCREEN_CARD_COUPON->{
                if ( __leftScreenCouponCard == null ){
                    __leftScreenCouponCard = GsonUtils.fromJson(GsonUtils.toJson(this), LeftScreenCouponCard::class.java)
                }
                __leftScreenCouponCard
            }

            // 通用直播井下方商品模块
            FeedCardType.GENERIC_LIVE_COMMODITY->{
                if ( __genericLiveCommodityCard == null ){
                    __genericLiveCommodityCard = GsonUtils.fromJson(GsonUtils.toJson(this), GenericLiveCommodityCard::class.java)
                }
                __genericLiveCommodityCard
            }

            // RankGroup
            FeedCardType.RANK_GROUP->{
                if ( __rankGroup == null ){
                    __rankGroup = GsonUtils.fromJson(GsonUtils.toJson(this), RankGroupCard::class.java)
                }
                __rankGroup
            }

            // RANK_FRAGMENT_RANK_ITEM
            FeedCardType.RANK_FRAGMENT_RANK_ITEM->{
                if ( __rankFragmentRankItem == null ){
                    __rankFragmentRankItem = GsonUtils.fromJson(GsonUtils.toJson(this), RankItemBean::class.java)
                }
                __rankFragmentRankItem
            }

            // RANK_FRAGMENT_RELATE_ITEM
            FeedCardType.RANK_FRAGMENT_RELATE_ITEM->{
                if ( __RankRelateRankItem == null ){
                    __RankRelateRankItem = GsonUtils.fromJson(GsonUtils.toJson(this), RankRelateItem::class.java)
                }
                __RankRelateRankItem
            }
            // The slide live room card is checked last among the explicit types. Any type not
            // named before the fallback ends up below.
            FeedCardType.SLIDE_LIVE_ROOM_CARD->{
                if ( __slideLiveRoomBean == null ){
                    __slideLiveRoomBean = GsonUtils.fromJson(GsonUtils.toJson(this), SlideLiveRoomBean::class.java)
                }
                __slideLiveRoomBean
            }
            else -> {
                // Any FeedCardType value without its own branch is converted to AnchorEmpty and
                // cached here. A caller expecting another bean class for such a card then fails at
                // its own cast.
                if (__anchorEmpty == null) {
                    __anchorEmpty = GsonUtils.fromJson(GsonUtils.toJson(this), AnchorEmpty::class.java)
                }
                __anchorEmpty
            }
        } as T
    }

    /**
     * Non-generic form of getObj for callers that only need Any?, for example to test the bean's
     * class with is. The getter is renamed obj because its default JVM name getObj would clash
     * with the erased signature of the generic getObj(): both take no parameters and return
     * Object.
     */
    val obj: Any?
        @JvmName("obj") get() = getObj()

    /**
     * Returns 0, so the card declares no file descriptors among its contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }


    /**
     * Used by Parcel and Bundle to rebuild cards. createFromParcel goes through the Parcel
     * constructor, which delegates to the no-argument constructor, and newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FeedCard> {
        override fun createFromParcel(parcel: Parcel): FeedCard {
            return FeedCard(parcel)
        }

        override fun newArray(size: Int): Array<FeedCard?> {
            return arrayOfNulls(size)
        }
    }

}
