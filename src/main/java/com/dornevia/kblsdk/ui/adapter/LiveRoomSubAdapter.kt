/*
 * Binds three kinds of live-room feed cards, chosen by each FeedCard's cardType: a coupon list, a
 * flash-sale list under a banner image, and a group of rankings. Each bind builds a new child
 * adapter for the card's inner RecyclerView from the card's obj, which must be the bean type
 * matching its cardType or the cast throws. Click handlers on the child lists post an analytics
 * event and then navigate. They read mAppInfoBean when tapped, so setAppInfoBean may be called
 * after the list is shown. Flash-sale clicks go through the view model's acquireSubsidy first and
 * navigate with the result it passes back.
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveRoomRankCouponListBean
import com.dornevia.kblsdk.data.model.bean.LiveRoomRankGroupBean
import com.dornevia.kblsdk.data.model.bean.LiveRoomSecKillBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.isDarkMode
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.LoadDian9TuUtil
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.viewmodel.state.LiveRoomSubFragmentViewModel

class LiveRoomSubAdapter constructor(
    val mViewModel: LiveRoomSubFragmentViewModel,
    private val isTabAll: Boolean,
    private val fragment: Fragment,

    ) : BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>() {


    init {
        // Each view type is the card type's numeric value, the same key the addItemType calls
        // below register layouts under.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            override fun getItemType(data: List<FeedCard>, position: Int): Int {
                val item = data[position]
                return item.cardType.type
            }

        })
        // Coupon and flash-sale cards share one layout, so their handlers set the title image
        // visibility on every bind rather than relying on the recycled view's state.
        getMultiTypeDelegate()?.apply {
            //优惠券
            addItemType(
                FeedCardType.LIVE_ROOM_RANK_COUPON_LIST.type,
                R.layout.kbl_sdk_item_fragment_all_title_part_list
            )
            //秒杀
            addItemType(
                FeedCardType.LIVE_ROOM_RANK_SEC_KILL_BANNER.type,
                R.layout.kbl_sdk_item_fragment_all_title_part_list
            )
            //券品榜单&排行榜单
            addItemType(
                FeedCardType.LIVE_ROOM_RANK_GROUP.type,
                R.layout.kbl_sdk_live_item_rank_group
            )
        }


    }

    /**
     * Top padding for the coupon list, converted from 10dp to pixels once per adapter; on a screen
     * density of 3.0 this is 30px.
     */
    private val mTopPadding = ConvertUtils.dp2px(10f)

    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        // Dispatches on the same cardType that chose the layout; any other card type binds
        // nothing.
        when (item.cardType) {
            FeedCardType.LIVE_ROOM_RANK_COUPON_LIST -> handleCoupon(holder, item)
            FeedCardType.LIVE_ROOM_RANK_SEC_KILL_BANNER -> handleSecKill(holder, item)
            FeedCardType.LIVE_ROOM_RANK_GROUP -> handleRankGroup(holder, item)
            else -> {}
        }
    }

    private fun handleRankGroup(holder: BaseViewHolder, item: FeedCard) {
        // The cast and the non-null assertion on ranks throw if the card's obj is not a
        // LiveRoomRankGroupBean or has no ranks.
        val obj = item.obj as LiveRoomRankGroupBean
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // A new child adapter replaces the previous one on each bind, and isTabAll is passed
        // through unchanged.
        rv.adapter = LiveRoomRankGroupAdapter(obj.ranks!!.toMutableList(), mViewModel, isTabAll)
    }

    private fun handleSecKill(holder: BaseViewHolder, item: FeedCard) {
        val obj = item.obj as LiveRoomSecKillBean
        // Passing false makes the banner image visible, undoing the hidden state a coupon card may
        // have left on this recycled holder.
        holder.setGone(R.id.titleIv, false)
        // Picks the dark or normal banner image by the current night mode; both are null when
        // secKillBanner is null.
        LoadDian9TuUtil.loadDian9Tu(
            context,
            holder.getView(R.id.titleIv),
            if (isDarkMode(context)) obj.secKillBanner?.dark else obj.secKillBanner?.value
        )

        val partSecKillRv = holder.getView<RecyclerView>(R.id.partTitleRv)
        partSecKillRv.setBackgroundResource(
            if (isDarkMode(partSecKillRv.context)) R.drawable.kbl_sdk_bg_live_room_sec_kill_night
            else R.drawable.kbl_sdk_bg_live_room_sec_kill
        )
        // Keeps only entries for which discountCountDownSec.isNullOr0() is false, copied into a
        // mutable list for the child adapter.
        val secKillList = obj.list.filter { !it.discountCountDownSec.isNullOr0() }.toMutableList()
        val adapter = LiveRoomSecKillAdapter(secKillList, fragment)
        // The listener reads adapter.data when tapped, so position indexes the filtered list, not
        // obj.list.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Analytics and navigation run inside the acquireSubsidy callback, so they happen only
            // when the view model invokes it; its argument supplies the redirectUrl and appInfo
            // used for the jump.
            mViewModel.acquireSubsidy(bean.commodityId, bean.liveId) {
                // Both platform and to fall back to an empty string while no AppInfoBean has been
                // set.
                AnalyticsHelper.postAnalytics(
                    hashMapOf(
                        "page" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                        "pos" to position.toString(),
                        "type" to "2",
                        "cardType" to AnalyticsCardType.CARD_TYPE_SEC_KILL.typeName,
                        "platform" to (mAppInfoBean?.let {
                            AnalyticsHelper.getPlatformNameWithAppInfo(
                                it
                            )
                        } ?: ""),
                        "liveId" to mViewModel.liveId.toString(),
                        "commodityId" to (bean.commodityId ?: ""),
                        "from" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                        "to" to (mAppInfoBean?.let {
                            AnalyticsHelper.getPlatformNameWithAppInfo(
                                it
                            )
                        } ?: ""),
                    )
                )
                NavigationHelper.goToDeeplinkWithAppInfo(
                    it.redirectUrl,
                    it.appInfo,
                    EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                )
            }
        }
        partSecKillRv.adapter = adapter
    }

    private fun handleCoupon(holder: BaseViewHolder, item: FeedCard) {
        val obj = item.obj as LiveRoomRankCouponListBean
        // Hides the banner image, since coupon cards reuse the flash-sale layout without a title
        // image.
        holder.setGone(R.id.titleIv, true)
        val partCouponRv = holder.getView<RecyclerView>(R.id.partTitleRv)
        partCouponRv.setBackgroundResource(
            if (isDarkMode(partCouponRv.context)) R.drawable.kbl_sdk_bg_bottom_corners16_fff_night
            else R.drawable.kbl_sdk_bg_bottom_corners16_fff
        )
        partCouponRv.setPadding(0, mTopPadding, 0, 0)
        val adapter = LiveRoomRankCouponAdapter(obj.coupons.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Same event shape as the flash-sale click but with the red-packet card type and no
            // commodityId, and it is posted straight away rather than after a view model call.
            AnalyticsHelper.postAnalytics(
                hashMapOf(
                    "page" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                    "pos" to position.toString(),
                    "type" to "2",
                    "cardType" to AnalyticsCardType.CARD_TYPE_RED_PACKET.typeName,
                    "platform" to (mAppInfoBean?.let {
                        AnalyticsHelper.getPlatformNameWithAppInfo(
                            it
                        )
                    } ?: ""),
                    "liveId" to mViewModel.liveId.toString(),
                    "from" to EventPageName.PAGE_NAME_LIVE_ROOM.typeName,
                    "to" to (mAppInfoBean?.let {
                        AnalyticsHelper.getPlatformNameWithAppInfo(
                            it
                        )
                    } ?: ""),
                )
            )
            //去建联券领取
            ActivityUtils.getTopActivity()?.let {
                NavigationHelper.gotoDeeplink(
                    it, bean.deeplink, mAppInfoBean
                )
            }
        }
        partCouponRv.adapter = adapter
    }

    /**
     * Used for analytics platform names and coupon navigation; it stays null until setAppInfoBean
     * is called, and click handlers pick up the new value on their next tap.
     */
    var mAppInfoBean: AppInfoBean? = null
    fun setAppInfoBean(appInfoBean: AppInfoBean?) {
        mAppInfoBean = appInfoBean
    }

}
