/*
 * Binds a mixed list of FeedCard items into RecyclerView rows of two kinds: anchor rows that show
 * a live cover or player, a status animation and up to three commodities, and commodity rows whose
 * layout changes with a live status read from the card. The row type comes from the card type, and
 * convert sends each holder to the matching show method. An observer on a shared subscribe event
 * writes the new subscribe flag into the matching commodity card and refreshes only that row. The
 * group and category values set by the second constructor decide whether the player manager is
 * attached, how anchor rows show the live cover or stream, and how start times are formatted.
 */
package com.dornevia.kblsdk.ui.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.CalendarAnchorCard
import com.dornevia.kblsdk.data.model.bean.CalendarCommodityCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.model.enums.LiveStatus
import com.dornevia.kblsdk.ext.setAdapterAnimation
import com.dornevia.kblsdk.ext.setPriceText14Base12
import com.dornevia.kblsdk.ext.setPriceText30Base16
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.ui.fragment.calendar.calendarPlayerManager
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.util.SettingUtil
import com.dornevia.kblsdk.viewmodel.state.CalendarChildViewModel
import com.dornevia.kblsdk.widget.AnchorStatusTextView
import com.dornevia.kblsdk.widget.CalendarPlayerView
import com.dornevia.kblsdk.widget.KBLSDKCommodityStatisticsView
import com.dornevia.kblsdk.widget.SubscribeView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Each bind resets the visibility of every view it touches, because rows are recycled and would
 * otherwise keep state from a previous card.
 */
class CalendarChildAdapter :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder> {
    constructor(
        owner: LifecycleOwner,
        data: MutableList<FeedCard>?
    ) : super(data) {
        this.owner = owner
        setAdapterAnimation(SettingUtil.getListMode()) //设置动画
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            override fun getItemType(data: List<FeedCard>, position: Int): Int {
                val cardType = data[position].cardType
                val liveStatus = data[position].get("liveStatus")
                val status = if (liveStatus != null) {
                    LiveStatus.byType((liveStatus as Double).toInt())
                } else {
                    LiveStatus.NONE
                }
                // The row type depends only on cardType: ANCHOR gives Anchor, and every other
                // value, including unknown ones, gives Commodity. The status worked out above does
                // not affect the type.
                return when (cardType) {
                    FeedCardType.ANCHOR -> Anchor
                    else -> Commodity
                }
            }
        })
        // These layout ids must stay paired with the same constants that getItemType returns and
        // that convert switches on.
        getMultiTypeDelegate()?.apply {
            addItemType(Anchor, R.layout.kbl_sdk_item_calendar_anchor)
            addItemType(Commodity, R.layout.kbl_sdk_item_calendar_commodity)
        }

        val adapter = this
        // The observer follows the owner's lifecycle. It drops events whose position is outside
        // the list or points at an anchor row. For example, an event for position 3 with
        // isSubscribed true sets subscribe to 1 on that commodity card and calls
        // notifyItemChanged(3), so convert rebinds only that row.
        KBLSDK.eventViewModelInstance.subscribeEvent.observe(this.owner, Observer { subscribeEvent ->
            val pos = subscribeEvent.position
            if (pos < 0 || pos >= adapter.itemCount) return@Observer
            val card = data?.get(pos) ?: return@Observer
            val type = adapter.getItemViewType(pos)
            if (type != Commodity) return@Observer
            (card.obj as CalendarCommodityCard).subscribe = if (subscribeEvent.isSubscribed) 1 else 0
            adapter.notifyItemChanged(pos)
        })
    }

    /**
     * These fields are assigned only after the primary constructor has finished, so the delegate
     * and the observer are registered while the defaults below are still in place. Nothing in that
     * registration reads these fields.
     */
    constructor(
        owner: LifecycleOwner,
        data: MutableList<FeedCard>?,
        state: CalendarChildViewModel,
        group: Int,
        category: Int,
    ) : this(owner, data) {
        stateViewModel = state
        this.group = group
        this.category = category
    }

    /**
     * With the one-argument-list constructor these defaults stay. Group -1 makes
     * formatLiveStartTime return an empty string and sends anchor rows down the live-stream branch
     * of showLiveData. Together with category -10, it also keeps the player manager from being
     * attached.
     */
    private var stateViewModel = CalendarChildViewModel()
    private var owner: LifecycleOwner
    private var group = -1
    private var category: Int = -10

    override fun setList(list: Collection<FeedCard>?) {
        super.setList(list)
    }

    /**
     * Attach and detach check the same group/category pair, so the player manager is always
     * released from any RecyclerView it was attached to.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 仅 group 0、category -2 的列表交给播放管理器
        if (group == 0 && category == -2) {
            calendarPlayerManager.onAttachedToRecyclerView(recyclerView)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Log.e("ldw", "onDetachedFromRecyclerView: "+group+" "+category )


        if (group == 0 && category == -2) {
            calendarPlayerManager.onDetachedFromRecyclerView(recyclerView)
        }
    }


    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (holder.itemViewType) {
            Anchor -> {
                showLiveCard(holder, item.obj as CalendarAnchorCard)
            }
            Commodity -> {
                // The status is read from the card's map as a Double and becomes 0 when the key is
                // missing, before it is turned into a LiveStatus.
                val liveStatusType = item.get("liveStatus") as Double? ?: 0
                val liveStatus = LiveStatus.byType(liveStatusType.toInt())
                showCommodityCard(item.obj as CalendarCommodityCard, holder, item, liveStatus)
            }
        }
    }


    private fun showCommodityCard(card: CalendarCommodityCard, holder: BaseViewHolder, item: FeedCard, liveStatus: LiveStatus) {
        holder.setText(R.id.title_tv, card.title)
        val subTitleTv = holder.getView<TextView>(R.id.sub_title_tv)
        val anchorNameTv = holder.getView<AnchorStatusTextView>(R.id.anchor_name_tv)
        val couponContainer = holder.getView<LinearLayout>(R.id.coupon_container)
        val subscribeView = holder.getView<SubscribeView>(R.id.commodity_subscribe_view)
        // Each status branch sets the visibility of the subscribe view, subtitle, anchor line and
        // coupon container. Any status outside these three cases falls to the empty branch and
        // leaves those views as the recycled row had them.
        when (liveStatus) {
            LiveStatus.LIVING -> {
                //直播中
                subscribeView.visibility = View.INVISIBLE
                couponContainer.visibility = View.GONE
                anchorNameTv.visibility = View.VISIBLE

                if (card.description.isNullOrEmpty()) {
                    subTitleTv.visibility = View.GONE
                } else {
                    subTitleTv.visibility = View.VISIBLE
                    subTitleTv.text = card.description
                }
                // An anchor line is shown only when a name exists. Otherwise the line stays
                // visible but its text is empty.
                anchorNameTv.text = if (card.anchor?.name.isNullOrEmpty()) {
                    ""
                } else {
                    "${card.anchor?.name} 直播中"
                }
            }
            LiveStatus.WAITING -> {
                //预约状态
                subscribeView.visibility = View.VISIBLE
                couponContainer.visibility = View.GONE
                anchorNameTv.visibility = View.VISIBLE

                if (card.description.isNullOrEmpty()) {
                    subTitleTv.visibility = View.GONE
                } else {
                    subTitleTv.visibility = View.VISIBLE
                    subTitleTv.text = card.description
                }
                if (card.anchor?.name.isNullOrEmpty()) {
                    anchorNameTv.text = ""
                } else {
                    // The start time goes through formatLiveStartTime, so the suffix follows a
                    // time or date that depends on group. It follows "0" when no start time is
                    // set.
                    anchorNameTv.setAnchorText( card.anchor?.name, formatLiveStartTime(card.liveStartTime) + " 开播" )
                }


                // The subscribe view gets the state view model and lifecycle owner before its
                // data, and only rows in the waiting state receive them.
                subscribeView.setViewModel(stateViewModel, owner)
                subscribeView.setData(item)
            }
            LiveStatus.NONE -> {
                //无状态
                subscribeView.visibility = View.INVISIBLE
                subTitleTv.visibility = View.INVISIBLE
                anchorNameTv.visibility = View.INVISIBLE
                couponContainer.visibility = View.VISIBLE
                // The container is cleared first so a recycled row does not pile up coupon chips
                // from earlier binds. For example, coupon 5 and a subsidy for which isNullOr0
                // holds leave a single chip reading 券5.
                couponContainer.removeAllViews()
                if (!card.coupon.isNullOr0()) {
                    //有优惠券
                    val coupon = LayoutInflater.from(couponContainer.context).inflate(R.layout.kbl_sdk_layout_coupon, couponContainer, false)
                    coupon as TextView
                    coupon.text = "券" + card.coupon
                    couponContainer.addView(coupon)
                }
                if (!card.subsidy.isNullOr0()) {
                    //有补贴
                    val coupon = LayoutInflater.from(couponContainer.context).inflate(R.layout.kbl_sdk_layout_coupon, couponContainer, false)
                    coupon as TextView
                    coupon.text = "补贴" + card.subsidy
                    couponContainer.addView(coupon)
                }
            }
            else -> {}
        }
        val imageView = holder.getView<ImageView>(R.id.commodity_photo_iv)
        // The product photo fades in over 500 ms and has all four corners rounded by 8dp,
        // converted to pixels for the row's context.
        imageView.load(card.pic) {
            crossfade(500)
            placeholder(R.drawable.kbl_sdk_image_loading_small)
            error(R.drawable.kbl_sdk_load_error_small)
            transformations(
                RoundedCornersTransformation(
                    UIUtil.dip2px(holder.itemView.context, 8.0).toFloat()
                )
            )
        }
        val commodityDescGroup = holder.getView<KBLSDKCommodityStatisticsView>(R.id.priceDescGroup)
        commodityDescGroup.setCommodityStatistics(card.commodityStatistics)

        if (card.recommendReason.isNullOrEmpty()) {
            holder.getView<View>(R.id.recommend_text_container).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.recommend_text_container).visibility = View.VISIBLE
            holder.setText(R.id.recommend_tv, card.recommendReason)
        }

        val priceTv = holder.getView<TextView>(R.id.commodity_price_tv)
        val priceDesc = holder.getView<TextView>(R.id.price_desc_tv)
        priceTv.setPriceText30Base16(card.price, true)
        // The price note is hidden when it is empty or when there is no price. Its text is still
        // assigned in both cases.
        priceDesc.visibility = if (card.priceDesc.isNullOrEmpty() || card.price == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        priceDesc.text = card.priceDesc


        // The listener is replaced on every bind, so it always holds the current card. Only
        // commodityType 1 opens the detail screen, which receives the row's adapter position. Any
        // other type shows a toast instead.
        holder.itemView.setOnClickListener {
            if (card.commodityType == 1) {
                CommodityDetailActivity.launch((context as Activity), false, card.commodityId.toString(), card.liveId, null, holder.adapterPosition)
            }else {
               ToastUtils.showShort("暂无商品详情")
           }
        }




    }

    /**
     * The start time is in seconds and is multiplied by 1000 for Date. A negative group returns an
     * empty string before the null check. A null time returns "0". Group 2 or higher formats as
     * month and day, and group 0 or 1 formats as hours and minutes, both with the China locale.
     */
    private fun formatLiveStartTime(liveStartTime: Long?): String {
        if (group < 0) {
            return ""
        }
        if (null == liveStartTime) {
            return "0"
        }
        val date = Date(liveStartTime * 1000)
        var format = if (group > 1) {
            SimpleDateFormat("M月dd日", Locale.CHINA)
        } else {
            SimpleDateFormat("HH:mm", Locale.CHINA)
        }
        return format.format(date)
    }


    /**
     * 显示主播卡片
     * @param holder
     * @param calendarAnchorCard
     */
    private fun showLiveCard(holder: BaseViewHolder, calendarAnchorCard: CalendarAnchorCard) {
        // The name is cut to ten characters by getAnchorName before it is shown.
        holder.setText(R.id.anchor_name_tv, getAnchorName(calendarAnchorCard.anchor?.name))
        val avatarIv = holder.getView<ImageView>(R.id.anchor_avatar_iv)
        avatarIv.load(calendarAnchorCard.anchor?.avatar) {
            crossfade(500)
            placeholder(R.drawable.kbl_sdk_image_loading_f)
            error(R.drawable.kbl_sdk_load_error_f)
        }

        holder.setText(R.id.title_tv, calendarAnchorCard.live?.title)

        val animationView = holder.getView<LottieAnimationView>(R.id.animation_view)
        // A missing live object counts as status type 0.
        val liveStatusType = calendarAnchorCard.live?.liveStatus ?: 0
        val liveStatus = LiveStatus.byType(liveStatusType)
        // Both branches are needed so that a recycled row never keeps a running or hidden
        // animation from its previous card.
        if (liveStatus  == LiveStatus.LIVING) {
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
        } else {
            animationView.visibility = View.INVISIBLE
            animationView.cancelAnimation()
        }
        showLiveData(holder, calendarAnchorCard, liveStatus)
        holder.itemView.setOnClickListener {
            // The anchor id falls back to 0 when the anchor or its id is null.
            ARouter.getInstance().build("/fenleto/anchor").withInt("anchorId", calendarAnchorCard.anchor?.id ?: 0).navigation()
        }
        showLiveCommoditiesData(holder, calendarAnchorCard)
    }

    /**
     * 显示直播数据
     * @param holder
     * @param calendarAnchorCard
     */
    private fun showLiveData(holder: BaseViewHolder, calendarAnchorCard: CalendarAnchorCard, liveStatus: LiveStatus) {
        val liveVideo = holder.getView<CalendarPlayerView>(R.id.player_view)
        val liveCover = holder.getView<ImageView>(R.id.player_cover)


        // Rows in group 1 and above always show the cover image and never touch the player view.
        // Only lower groups can bind a stream.
        if (group >= 1) {
            //呈现封面
            liveCover.visibility = View.VISIBLE
            liveCover.load(calendarAnchorCard.live?.cover?.url) {
                placeholder(R.drawable.kbl_sdk_image_loading_double)
                error(R.drawable.kbl_sdk_load_error_double)
            }
        } else {
            if (liveStatus == LiveStatus.LIVING) {
                if (!calendarAnchorCard.live?.stream.isNullOrEmpty()) {
                    //直播中
                    liveCover.visibility = View.GONE
                    // A stream is bound only when the anchor is live and the stream string is
                    // non-empty.
                    liveVideo.bindData(calendarAnchorCard.live?.stream ?: "")
                } else {
                    //围观预览图
                    liveCover.visibility = View.VISIBLE
                    liveCover.load(calendarAnchorCard.live?.cover?.url) {
                        placeholder(R.drawable.kbl_sdk_image_loading_double)
                        error(R.drawable.kbl_sdk_load_error_double)
                    }
                    // When there is no stream, the recycled player is set to an empty stream so it
                    // does not keep showing a previous row's video.
                    liveVideo.setEmptyStream()
                }
            } else {
                //正常情况预览图
                liveCover.visibility = View.VISIBLE
                liveCover.load(calendarAnchorCard.live?.cover?.url) {
                    placeholder(R.drawable.kbl_sdk_image_loading_double)
                    error(R.drawable.kbl_sdk_load_error_double)
                }
                // This is the same reset as the live-without-stream case, for rows that are not
                // live.
                liveVideo.setEmptyStream()
            }
        }

    }

    /**
     * 显示直播商品数据
     * @param holder
     * @param calendarAnchorCard
     */
    private fun showLiveCommoditiesData(holder: BaseViewHolder, calendarAnchorCard: CalendarAnchorCard) {
        // All three slots are hidden first and then shown one per commodity. Only the first three
        // list entries are displayed. With two commodities, slots 1 and 2 are shown and slot 3
        // stays INVISIBLE, keeping its space.
        val anchorCommodity1Ll = holder.getView<View>(R.id.anchor_commodity_1_ll)
        anchorCommodity1Ll.visibility = View.INVISIBLE
        val anchorCommodity2Ll = holder.getView<View>(R.id.anchor_commodity_2_ll)
        anchorCommodity2Ll.visibility = View.INVISIBLE
        val anchorCommodity3Ll = holder.getView<View>(R.id.anchor_commodity_3_ll)
        anchorCommodity3Ll.visibility = View.INVISIBLE
        // Only the top-left and top-right corners are rounded, by 6dp in pixels. The bottom radii
        // are zero.
        val radius = UIUtil.dip2px(holder.itemView.context, 6.0).toFloat()
        calendarAnchorCard.commodityList?.forEachIndexed { index, commodity ->
            if (index == 0) {
                anchorCommodity1Ll.visibility = View.VISIBLE
                val imageView = holder.getView<ImageView>(R.id.anchor_commodity_photo_1_iv)
                imageView.load(commodity.pic) {
                    crossfade(500)
                    placeholder(R.drawable.kbl_sdk_image_loading_small)
                    error(R.drawable.kbl_sdk_load_error_small)
                    transformations(RoundedCornersTransformation(radius, radius, 0f, 0f))
                }
                holder.setText(R.id.anchor_commodity_title_1_tv, commodity.title)
                val priceTv = holder.getView<TextView>(R.id.anchor_commodity_price_1_tv)
                priceTv.setPriceText14Base12(commodity.price, true)
            } else if (index == 1) {
                anchorCommodity2Ll.visibility = View.VISIBLE
                val imageView = holder.getView<ImageView>(R.id.anchor_commodity_photo_2_iv)
                imageView.load(commodity.pic) {
                    crossfade(500)
                    placeholder(R.drawable.kbl_sdk_image_loading_small)
                    error(R.drawable.kbl_sdk_load_error_small)
                    transformations(RoundedCornersTransformation(radius, radius, 0f, 0f))
                }
                holder.setText(R.id.anchor_commodity_title_2_tv, commodity.title)
                val priceTv = holder.getView<TextView>(R.id.anchor_commodity_price_2_tv)
                priceTv.setPriceText14Base12(commodity.price, true)
            } else if (index == 2) {
                anchorCommodity3Ll.visibility = View.VISIBLE
                val imageView = holder.getView<ImageView>(R.id.anchor_commodity_photo_3_iv)
                imageView.load(commodity.pic) {
                    crossfade(500)
                    error(R.drawable.kbl_sdk_load_error_small)
                    placeholder(R.drawable.kbl_sdk_image_loading_small)
                    transformations(RoundedCornersTransformation(radius, radius, 0f, 0f))
                }
                holder.setText(R.id.anchor_commodity_title_3_tv, commodity.title)
                val priceTv = holder.getView<TextView>(R.id.anchor_commodity_price_3_tv)
                priceTv.setPriceText14Base12(commodity.price, true)
            }
        }
    }

    /**
     * Names longer than ten characters keep their first ten characters followed by "...". For
     * example, a 12-character name shows 10 characters plus "...", while a name of exactly 10 is
     * returned unchanged. A null or empty name gives an empty string.
     */
    private fun getAnchorName(name: String?): String {
        if (name.isNullOrEmpty()) {
            return ""
        }
        name?.let {
            return if (it.length > 10) {
                it.subSequence(0, 10).toString() + "..."
            } else {
                name
            }
        } ?: run {
            return ""
        }
    }


    /**
     * The two values must stay distinct, because they are the view types used by getItemType,
     * addItemType, convert and the subscribe observer.
     */
    companion object {
        const val Anchor: Int = 1
        const val Commodity: Int = 2
    }

}
