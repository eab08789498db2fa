/*
 * Shows a ranking page: a collapsing header filled from the rank response (banner, gradient title,
 * icons, rule icon) above a list driven by RankFragmentAdapter. initView sizes the header views
 * and links the app bar offset to the action bar fade and to whether pull-to-refresh is enabled.
 * It then hands the adapter and the argument rank id to the view model before the first
 * getRankData call. Every load, first or pulled, ends in onGetData, which stops the spinner and
 * repaints the header. The rule detail url stored there is read later by the rule icon's click,
 * while list clicks post analytics and navigate or claim a subsidy.
 */
package com.dornevia.kblsdk.ui.fragment.rank

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.LinearLayout
import coil.load
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.RankItemBean
import com.dornevia.kblsdk.data.model.bean.RankRelateItem
import com.dornevia.kblsdk.data.model.bean.RankResponseBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentRankBinding
import com.dornevia.kblsdk.ext.getRealPlatformName
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.seekRankId
import com.dornevia.kblsdk.ui.adapter.RankFragmentAdapter
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.RankFragmentViewModel
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible

class RankFragment : BaseFragment<RankFragmentViewModel, KblSdkFragmentRankBinding>() {

    /**
     * Replaced on every onGetData with response.ruleDetail; while null, tapping the rule icon
     * shows a toast instead of navigating.
     */
    private var mRankRuleDetailImageUrl: String? = null

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_rank

    override fun initView(savedInstanceState: Bundle?) {
        // post runs after actionBar has been laid out, so its height is real rather than 0; ctl
        // then cannot shrink below the action bar.
        mDatabind.actionBar.post {
            mDatabind.ctl.minimumHeight = mDatabind.actionBar.height
        }
        // Each cast assumes the view's parent is a LinearLayout, otherwise ClassCastException;
        // sizes are design values passed through getScaleSize.
        val topIvLayoutParams = mDatabind.topIv.layoutParams as LinearLayout.LayoutParams
        topIvLayoutParams.width = 120.getScaleSize()
        topIvLayoutParams.height = 32.getScaleSize()
        topIvLayoutParams.topMargin = 40.getScaleSize()

        val rankTitleTvLayoutParams =
            mDatabind.rankTitleTv.layoutParams as LinearLayout.LayoutParams
        rankTitleTvLayoutParams.height = 37.getScaleSize()
        rankTitleTvLayoutParams.topMargin = 4.getScaleSize()

        val bottomIvLayoutParams = mDatabind.bottomIv.layoutParams as LinearLayout.LayoutParams
        bottomIvLayoutParams.width = 168.getScaleSize()
        bottomIvLayoutParams.height = 28.getScaleSize()
        bottomIvLayoutParams.topMargin = 7.getScaleSize()
        // i is 0 when the app bar is fully expanded and falls to -totalScrollRange when collapsed;
        // srl is enabled only at 0, and re-enabling also clears any stale refreshing state.
        mDatabind.appBarLayout.addOnOffsetChangedListener { _, i ->
            if (i == 0) {
                if (!mDatabind.srl.isEnabled) {
                    mDatabind.srl.isEnabled = true
                    mDatabind.srl.isRefreshing = false
                }
            } else {
                if (mDatabind.srl.isEnabled) {
                    mDatabind.srl.isEnabled = false
                }
            }
            // Maps the offset to 0..255. With totalScrollRange 400 and i = -200, alpha = 127, so
            // the arrow stays white. At i = -400, alpha is 255. If the range is 0, 0.0 / 0 is NaN
            // and toInt gives 0.
            val alpha = (-i * 255.0 / mDatabind.appBarLayout.totalScrollRange).toInt()
            //前部分透明到不透明的渐变
            mDatabind.actionBar.setBackgroundColor(
                Color.argb(
                    alpha,
                    255,
                    255,
                    255
                )
            )

            // The arrow turns black only once the white background is more than half opaque.
            if (alpha > 127) {
                mDatabind.actionBar.setBackArrowColor(Color.BLACK)
            } else {
                mDatabind.actionBar.setBackArrowColor(Color.WHITE)
            }
            //后部分透明到不透明的渐变
            mDatabind.actionBar.setTitleColor(Color.argb(alpha, 0, 0, 0))
        }

        mDatabind.rv.adapter = mRankAdapter

        // A pull refresh reloads through the same onGetData callback as the first load.
        mDatabind.srl.init {
            mViewModel.getRankData { onGetData(it) }
        }
        // The url is read at click time, so it reflects the most recent response.
        mDatabind.rankRuleIv.setOnClickListener {
            val url = mRankRuleDetailImageUrl
            if (url != null) {
                NavigationHelper.goToRankRuleDetail(url)
            } else {
                ToastUtils.showShort("缺少入选规则")
            }
        }

        // initData runs before the first getRankData so the view model already holds the adapter
        // and the rank id from the arguments.
        mViewModel.initData(mRankAdapter, arguments.seekRankId())
        mViewModel.getRankData { onGetData(it) }
        AnalyticsHelper.postShowAnalytics(
            EventPageName.PAGE_NAME_RANK,
            hashMapOf("rankId" to "${arguments.seekRankId()}")
        )
    }

    private fun onGetData(response: RankResponseBean) {
        // Only a pull refresh sets this flag; on the first load it is already false.
        if (mDatabind.srl.isRefreshing) {
            mDatabind.srl.isRefreshing = false
        }
        // A null or empty banner, or a detached fragment with no context, leaves bgIv untouched.
        response.banner?.let {
            if (it.isNotEmpty()) {
                context?.let { ctx ->
                    Glide.with(ctx).asBitmap().load(it)
                        .placeholder(R.drawable.kbl_sdk_image_loading_double)
                        .error(R.drawable.kbl_sdk_load_error_double)
                        .into(GlideAutoSizeUtil(mDatabind.bgIv))
                }
            }
        }
        val title = response.title
        val fontColorStr = response.fontColor
        // The gradient title is applied only when both title and fontColor are present; otherwise
        // rankTitleTv keeps whatever it showed before.
        if (!title.isNullOrEmpty() && !fontColorStr.isNullOrEmpty()) {
            // Takes at most four comma-separated colors and ignores any extra. "#FF0000,#00FF00"
            // gives [red, green, 0, 0], and 0 is transparent. Color.parseColor throws on any
            // unparsable entry, including one with a space after the comma.
            val fontColorArray = IntArray(4)
            fontColorStr.split(",").forEachIndexed { index, s ->
                if (index < 4) {
                    fontColorArray[index] = Color.parseColor(s)
                }
            }
            // Exactly four stops, matching the four-entry color array; LinearGradient requires
            // equal lengths.
            val positionArray = floatArrayOf(0f, 0.25f, 0.75f, 1f)
            mDatabind.rankTitleTv.apply {
                text = title
                // The gradient width is estimated as textSize times character count, e.g. 37px × 5
                // chars = 185px. MIRROR reflects the colors past that width.
                paint.shader = LinearGradient(
                    0f, 0f,
                    paint.textSize * text.length, 0f,
                    fontColorArray,
                    positionArray,
                    Shader.TileMode.MIRROR
                )
                // The shader alone does not trigger a redraw; invalidate makes the new gradient
                // appear.
                invalidate()
            }
        }

        response.topIcon?.let { mDatabind.topIv.load(it) }
        response.bottomIcon?.let { mDatabind.bottomIv.load(it) }
        // When ruleIcon is set and load returns non-null, the icon stays visible and the method
        // returns early. Every other case hides the icon. Both paths store ruleDetail.
        if (response.ruleIcon != null) {
            mDatabind.rankRuleIv.visible()
            val result =
                mDatabind.rankRuleIv.load(response.ruleIcon)
            if (result != null) {
                mRankRuleDetailImageUrl = response.ruleDetail
                return
            }
        }
        mDatabind.rankRuleIv.gone()
        mRankRuleDetailImageUrl = response.ruleDetail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created lazily the first time initView assigns it to rv, so the click handlers can use
     * mViewModel.
     */
    private val mRankAdapter: RankFragmentAdapter by lazy {
        RankFragmentAdapter().apply {
            // Child clicks fire only for views with id discountLl.
            addChildClickViewIds(R.id.discountLl)
            setOnItemChildClickListener { _, _, position ->
                val rankItemBean = data[position].obj as RankItemBean
                // Assumes every discountLl click comes from a RankItemBean row; the callback value
                // fills the "to" field of the analytics event.
                mViewModel.acquireSubsidy(rankItemBean.commodityId) {
                    val analyticsParams = hashMapOf(
                        "page" to EventPageName.PAGE_NAME_RANK.typeName,
                        "pos" to position.toString(),
                        "type" to "2",
                        "cardType" to AnalyticsCardType.CARD_TYPE_COUPON.typeName,
                        "platform" to rankItemBean.platformIcon.getRealPlatformName(),
                        "commodityId" to (rankItemBean.commodityId ?: ""),
                        "liveId" to (rankItemBean.liveId?.toString() ?: ""),
                        "rankId" to (rankItemBean.cateRank?.id?.toString() ?: ""),
                        "from" to EventPageName.PAGE_NAME_RANK.typeName,
                        "to" to AnalyticsHelper.getPlatformNameWithAppInfo(it)
                    )
                    AnalyticsHelper.postAnalytics(analyticsParams)
                }
            }
            // Clicks are ignored while the fragment has no activity.
            setOnItemClickListener { _, _, position ->
                activity?.let {
                    val feedCard = data[position]
                    // Only rank items and related-rank items react; any other card type does
                    // nothing.
                    when (feedCard.cardType) {
                        FeedCardType.RANK_FRAGMENT_RANK_ITEM -> {
                            val rankItemBean = feedCard.obj as RankItemBean
                            val analyticsParams = hashMapOf(
                                "page" to EventPageName.PAGE_NAME_RANK.typeName,
                                "pos" to position.toString(),
                                "type" to "2",
                                "cardType" to AnalyticsCardType.CARD_TYPE_COMMODITY.typeName,
                                "platform" to rankItemBean.platformIcon.getRealPlatformName(),
                                "commodityId" to (rankItemBean.commodityId ?: ""),
                                "liveId" to (rankItemBean.liveId?.toString() ?: ""),
                                "rankId" to (rankItemBean.cateRank?.id?.toString() ?: ""),
                                "from" to EventPageName.PAGE_NAME_RANK.typeName,
                                "to" to EventPageName.PAGE_NAME_LIVE_LIST.typeName
                            )
                            AnalyticsHelper.postAnalytics(analyticsParams)
                            NavigationHelper.goToLiveList(rankItemBean.commodityId)
                        }
                        FeedCardType.RANK_FRAGMENT_RELATE_ITEM -> {
                            val rankRelateItem = feedCard.obj as RankRelateItem
                            // A related item without an id neither posts analytics nor navigates.
                            rankRelateItem.id?.let { id ->
                                val analyticsParams = hashMapOf(
                                    "page" to EventPageName.PAGE_NAME_RANK.typeName,
                                    "pos" to position.toString(),
                                    "type" to "2",
                                    "cardType" to AnalyticsCardType.CARD_TYPE_RANK.typeName,
                                    "rankId" to id.toString(),
                                    "from" to EventPageName.PAGE_NAME_RANK.typeName,
                                    "to" to EventPageName.PAGE_NAME_RANK.typeName
                                )
                                AnalyticsHelper.postAnalytics(analyticsParams)
                                // Opens another rank page with this id; that page loads its own
                                // data through the same flow.
                                NavigationHelper.goToRank(id)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
