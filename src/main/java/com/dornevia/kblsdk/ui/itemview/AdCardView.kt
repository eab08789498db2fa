/*
 * Shows one ad inside a feed card, choosing the ad source from a priority list and falling back to
 * a fixed placeholder image. setFeedCard stores the card, fixes up its slot_priority list, then
 * bindView either reuses an ad or placeholder already cached on the AdFeedCard or starts requestAd
 * on the first priority entry. Each failed request walks findNextToRequest down the list until an
 * ADX creative loads or the placeholder is shown. Results are written back onto the AdFeedCard, so
 * onAttachedToWindow can redisplay them when the view is reattached. setViewModel must be called
 * before an ADX request runs, because requests go through state.
 */
package com.dornevia.kblsdk.ui.itemview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.collection.arrayMapOf
import androidx.databinding.DataBindingUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.AdFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.ad.ADX
import com.dornevia.kblsdk.data.model.bean.ad.AdPriority
import com.dornevia.kblsdk.data.model.enums.AdPlatformTypeEnum
import com.dornevia.kblsdk.data.model.enums.AdTypeEnum
import com.dornevia.kblsdk.data.model.enums.ErrorCodeMapping
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.databinding.KblSdkWidgetAdCardBinding
import com.dornevia.kblsdk.util.AdReportManager
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class AdCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), IFeedCardView {

    private lateinit var feedCard: FeedCard
    private lateinit var data: AdFeedCard
    private lateinit var state: BaseViewModel
    private val retryTimes = AtomicInteger(5)

    private var mAdType: AdTypeEnum = AdTypeEnum.DOUBLE_FEED
    private var mCanDraggable = false
    private var __DOWN_X__ = 0f
    private val testPostIds = arrayMapOf(
        Pair(AdTypeEnum.DOUBLE_FEED, 8485000001L),
        Pair(AdTypeEnum.LIVE_FLOW, 8485000003L),
        Pair(AdTypeEnum.ANCHOR_HOME, 8485000004L),
        Pair(AdTypeEnum.COMMODITY_DETAIL, 8485000002L),
        Pair(AdTypeEnum.HOME_LUCKY_BAG, 8485000005L),
    )

    private var __DOWN_Y__ = 0f
    private var __UP_X__ = 0f
    private var __UP_Y__ = 0f

    /**
     * Stays 0 until the app goes to the background after a deeplink launch, when it holds that
     * moment in milliseconds; the 5 second check in handleAdxClick reads it.
     */
    var deeplinkInvoked: Long = 0L

    private var onClickClose: (FeedCard) -> Unit = {}
    private lateinit var binding: KblSdkWidgetAdCardBinding

    /**
     * inflate attaches the layout to this view; the ad type attribute defaults to 1 before byType
     * maps it.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.kbl_sdk_widget_ad_card, this, true
        )
        context.obtainStyledAttributes(attrs, R.styleable.kbl_sdk_AdCardView).apply {
            mAdType = AdTypeEnum.byType(
                getInt(
                    R.styleable.kbl_sdk_AdCardView_kbl_sdk_ad_type,
                    1
                )
            )
        }.recycle()
        // feedCard is lateinit, so setFeedCard must have run before the close button can be
        // tapped.
        binding.closeAddIv.setOnClickListener {
            onClickClose.invoke(
                feedCard
            )
        }
    }

    fun setOnClickClose(onClickClose: (FeedCard) -> Unit) {
        this.onClickClose = onClickClose
    }

    /**
     * Cards of other types are ignored and the previous state is kept; obj must be an AdFeedCard
     * or the cast throws.
     */
    override fun setFeedCard(feedCard: FeedCard) {
        if (feedCard.cardType != FeedCardType.AD) return
        this.feedCard = feedCard
        data = this.feedCard.obj as AdFeedCard
        checkDataOrSetDefault(data)
        bindView()
    }

    /**
     * 后台没配广告，设置一个默认值
     */
    private fun checkDataOrSetDefault(data: AdFeedCard) {
        // A null or empty list becomes a single ADX entry with priority 2, whose id comes from
        // testPostIds for the current mAdType. Otherwise the list is sorted by ascending priority,
        // so priorities [3,1,2] become [1,2,3] and the entry with 1 is requested first.
        if (data.slot_priority == null || data.slot_priority!!.isEmpty()) {
            data.slot_priority = mutableListOf<AdPriority>().apply {
                add(
                    AdPriority(
                        testPostIds[mAdType].toString(),
                        AdPlatformTypeEnum.ADX.type,
                        2
                    )
                )
            }
        } else {
            data.slot_priority = data.slot_priority!!.sortedBy {
                it.priority
            }
        }
    }

    override fun setViewModel(stateViewModel: BaseViewModel) {
        state = stateViewModel
    }
    /**
     * A cached adxAD wins over a cached placeholder, which wins over a new request, so a rebound
     * card does not fetch again.
     */
    private fun bindView() {
        data.run {
            if (adxAD != null) {
                displayADX(adxAD!!)
                return@run
            } else if (placeHolder != null) {
                displayPlaceHolder()
                return@run
            } else {
                if (slot_priority?.isNotEmpty() == true) {
                    requestAd(slot_priority!![0])
                }
            }
        }

        // Returns false so the click listener still fires; the coordinates, relative to the image,
        // are later sent with the click report.
        findViewById<ImageView>(R.id.adx_img).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    __DOWN_X__ = event.x
                    __DOWN_Y__ = event.y

                }

                MotionEvent.ACTION_UP -> {
                    __UP_X__ = event.x
                    __UP_Y__ = event.y
                }

                else -> {

                }
            }
            false
        }

        findViewById<ImageView>(R.id.adx_img).setOnClickListener {
            handleAdxClick(data.adxAD)
        }
    }

    /**
     * Only the first bid of the first seatbid is used. The click is reported before any navigation
     * starts.
     */
    private fun handleAdxClick(second: ADX?) {
        second ?: return
        reportClickAdx(second)

        val _deeplink = second.seatbid?.get(0)?.bid?.get(0)?.deeplink ?: ""
        val _landing = second.seatbid?.get(0)?.bid?.get(0)?.landing ?: ""
        deeplinkInvoked = 0

        if (!TextUtils.isEmpty(_deeplink)) {
            var listener: Utils.OnAppStatusChangedListener? = null
            // Going to the background is taken as proof that the deeplink opened. A return to the
            // foreground within 1000 ms of leaving resets the flag, which is treated as a failed
            // launch. Example: backgrounded at t=1000 and foregrounded at t=1500 puts it back to
            // 0, so the landing page opens after the timeout.
            listener = object : Utils.OnAppStatusChangedListener {
                override fun onForeground(activity: Activity?) {
                    if (abs(System.currentTimeMillis() - deeplinkInvoked) < 1000) {
                        deeplinkInvoked = 0
                    }
                }

                override fun onBackground(activity: Activity?) {
                    deeplinkInvoked = System.currentTimeMillis()
                    listener?.run {
                        AppUtils.unregisterAppStatusChangedListener(this)
                    }
                }
            }

            AppUtils.registerAppStatusChangedListener(listener)
            val invoke = NavigationHelper.gotoDeeplink(context as Activity, _deeplink)
            if (invoke) {
                // 这不代表跳转成功，所以必须设置超时
                postDelayed({
                    listener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
                    if (deeplinkInvoked == 0L) {
                        NavigationHelper.gotoWebView(_landing)
                    }
                }, 5000)
            } else {
                // The deeplink could not be started at all, so the listener is dropped at once and
                // the landing page is tried.
                listener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
                if (!TextUtils.isEmpty(_landing)) {
                    NavigationHelper.gotoWebView(_landing)
                }
            }
        } else {
            if (!TextUtils.isEmpty(_landing)) {
                NavigationHelper.gotoWebView(_landing)
            }
        }
    }

    /**
     * Entries are handled by sdk_type; every type other than KS is requested as ADX.
     */
    private fun requestAd(adPriority: AdPriority) {
        val platform = AdPlatformTypeEnum.byType(adPriority.sdk_type)

        when (platform) {

            AdPlatformTypeEnum.KS -> {
                displayKS()
                requestKuiShouAd(adPriority)
            }

            else -> {
                // A fresh UUID per request is kept on the card as thirdPlatformAmpId and sent with
                // the request. The card is captured, so a result that arrives after setFeedCard
                // has switched cards is still cached and reported on the old card. Display and
                // fallback happen only while that card is still data.
                val uuid = UUID.randomUUID().toString()
                data.thirdPlatformAmpId = uuid
                val card = data
                // adPriority.id must not be null. The union report status is 1 on success, 0 for
                // the ERROR_AD code and -1 for any other error.
                state.request({ HTTP_REQUEST_COROUTINE.getOneADX(adPriority.id!!, uuid) }, {
                    card.adxAD = it
                    if (data === card) displayADX(it)
                    AdReportManager.reportUnionView(
                        state, card, AdPlatformTypeEnum.ADX,
                        1, ""
                    )
                }, {
                    if (it.errCode == ErrorCodeMapping.ERROR_AD.code) {
                        AdReportManager.reportUnionView(
                            state, card, AdPlatformTypeEnum.ADX,
                            0, it.errorMsg
                        )
                    } else {
                        AdReportManager.reportUnionView(
                            state, card, AdPlatformTypeEnum.ADX,
                            -1, it.errorMsg
                        )
                    }
                    if (data === card) findNextToRequest(adPriority)
                })
            }
        }

    }

    /**
     * Only the KS image becomes visible; requestKuiShouAd then moves straight on to the next
     * entry.
     */
    private fun displayKS() {
        binding.kwImg.visible()
        binding.adxImg.gone()
        binding.placeHolderAdImg.gone()
    }

    private fun requestKuiShouAd(adPriority: AdPriority) {
        findNextToRequest(adPriority)
    }

    /**
     * indexOf uses equality on AdPriority. When the entry is the last one, getOrNull returns null
     * and the placeholder is shown. An entry missing from the list gives index -1, so the first
     * entry is requested next.
     */
    private fun findNextToRequest(adPriority: AdPriority) {
        val index = data.slot_priority?.indexOf(adPriority) ?: -1
        val nextAdPriority = data.slot_priority?.getOrNull(index + 1)
        if (nextAdPriority != null) {
            requestAd(nextAdPriority)
        } else {
            displayPlaceHolder()
        }
    }

    private fun findActivity(): Activity {
        return context as Activity
    }

    /**
     * Recording the URL in data.placeHolder makes later bindView and onAttachedToWindow calls take
     * the placeholder branch without requesting again. The corner radius is 12 dp converted to
     * pixels.
     */
    private fun displayPlaceHolder() {
        binding.kwImg.gone()
        binding.adxImg.gone()
        binding.placeHolderAdImg.visible()
        this.visible()

        val topLeftdp = AutoSizeUtils.dp2px(context, 12f).toFloat()

        // 使用默认的占位图
        val url = "https://static.example/test/commodity/def37383-2025-490b-8850-7b98e21ab862.png"
        // 缓存默认的占位图
        if (data.placeHolder != url) {
            data.placeHolder = url
        }
        binding.placeHolderAdImg.load(url) {
            transformations(RoundedCornersTransformation(topLeftdp))
            placeholder(R.drawable.kbl_sdk_image_loading)
            error(R.drawable.kbl_sdk_load_error)
            crossfade(0)
            placeholder(R.drawable.kbl_sdk_image_loading)
        }

    }

    /**
     * With no image URL the placeholder is shown, but adxAD stays cached and the impression is
     * still reported.
     */
    private fun displayADX(one: ADX) {
        binding.kwImg.gone()
        binding.adxImg.visible()
        binding.placeHolderAdImg.gone()

        val url = one.seatbid?.get(0)?.bid?.get(0)?.img?.url

        if (url == null) {
            displayPlaceHolder()
            if (isAttachedToWindow) reportViewAdx(one)
            this.visible()
            return
        }

        binding.adxImg.load(url) {
            crossfade(0)
            placeholder(R.drawable.kbl_sdk_image_loading_double)
            error(R.drawable.kbl_sdk_load_error_double)
        }
        // Impressions are sent only while attached, and onAttachedToWindow calls displayADX again,
        // so each attach reports the impression once more.
        if (isAttachedToWindow) reportViewAdx(one)
        this.visible()

    }


    /**
     * Only http or https URLs are called. Each gets the current time in milliseconds and in whole
     * seconds; for example, ts=12345 gives __TS__=12345 and __TS__SECOND__=12.
     */
    private fun reportViewAdx(one: ADX) {
        one.seatbid?.get(0)?.bid?.get(0)?.monitor?.impress_urls?.forEach {
            if (URLUtil.isNetworkUrl(it)) {
                val ts = System.currentTimeMillis()
                AdReportManager.adOwnerTrack(Uri.parse(it).buildUpon()
                    .appendQueryParameter("__TS__", ts.toString())
                    .appendQueryParameter("__TS__SECOND__", (ts / 1000).toString())
                    .build().toString())
            }
        }
    }

    /**
     * Adds the last recorded down and up coordinates, which are 0 if the image was never touched.
     */
    private fun reportClickAdx(one: ADX?) {
        one?.seatbid?.get(0)?.bid?.get(0)?.monitor?.click_urls?.forEach {
            if (URLUtil.isNetworkUrl(it)) {
                val ts = System.currentTimeMillis()
                AdReportManager.adOwnerTrack(Uri.parse(it).buildUpon()
                    .appendQueryParameter("__TS__", ts.toString())
                    .appendQueryParameter("__TS__SECOND__", (ts / 1000).toString())
                    .appendQueryParameter("__DOWN_X__", __DOWN_X__.toString())
                    .appendQueryParameter("__DOWN_Y__", __DOWN_Y__.toString())
                    .appendQueryParameter("__UP_X__", __UP_X__.toString())
                    .appendQueryParameter("__UP_Y__", __UP_Y__.toString())
                    .build().toString())
            }
        }
    }


    /**
     * Resets all three images to the loading drawable so a reattached view does not show stale
     * images, then redisplays any cached ad or placeholder. The isInitialized guard covers a view
     * attached before setFeedCard has run.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ImageView>(R.id.kw_img).setImageResource(R.drawable.kbl_sdk_image_loading_double)
        findViewById<ImageView>(R.id.adx_img).setImageResource(R.drawable.kbl_sdk_image_loading_double)
        findViewById<ImageView>(R.id.place_holder_ad_img).setImageResource(R.drawable.kbl_sdk_image_loading_double)
        if (this::data.isInitialized) {
            data.adxAD?.run {
                displayADX(this)
            } ?: data.placeHolder?.run { displayPlaceHolder() }
        }

        retryTimes.set(5)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        retryTimes.set(0)
    }

    fun setDraggable(canDrag: Boolean) {
        mCanDraggable = canDrag
    }

}
