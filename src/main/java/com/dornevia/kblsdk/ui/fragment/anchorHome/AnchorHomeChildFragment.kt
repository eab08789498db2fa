/*
 * Shows one category of an anchor's commodities in a paged list with pull-to-refresh. initView
 * reads category and anchorId from the arguments and passes them, with the adapter, to the view
 * model. It then starts the first load. Refresh, load-more and empty-view taps all go through
 * getData, which hands the refresh layout to the view model. Filter state lives in view model
 * LiveData, and the observers restyle the filter labels and arrow icons. Item clicks go to an
 * optional listener, or else fall back to opening commodity detail.
 */
package com.dornevia.kblsdk.ui.fragment.anchorHome

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.ComplexCommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.databinding.KblSdkAnchorHomeChildFragmentBinding
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.ui.adapter.AnchorHomeChildFragmentAdapter
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel
import kotlinx.android.synthetic.main.kbl_sdk_anchor_home_child_fragment.*
import kotlin.properties.Delegates

internal open class AnchorHomeChildFragment :
    BaseFragment<AnchorHomeChildViewModel, KblSdkAnchorHomeChildFragmentBinding>() {
    /**
     * Assigned only in initView from the arguments, so reading it before then throws.
     */
    private var anchorId by Delegates.notNull<Int>()
    private lateinit var category: String
    private var mOnCommodityItemClickListener: OnCommodityItemClickListener? = null

    /**
     * Built lazily on first use in initView, once the fragment has a context for inflating the
     * empty view.
     */
    private val adapter: AnchorHomeChildFragmentAdapter by lazy {

        AnchorHomeChildFragmentAdapter(ArrayList(), mViewModel, this@AnchorHomeChildFragment).apply {
            setOnItemClickListener { _, _, position ->
                navigateToCommodityDetail(data[position])
            }

            setEmptyView(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.kbl_sdk_anchor_home_empty_view, null).apply {
                        setOnClickListener {
                            // Tapping the empty view reloads from the first page, the same as a
                            // pull-to-refresh.
                            getData(true)
                        }
                    }
            )
        }
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_anchor_home_child_fragment


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The arguments must carry a non-null "category", or the !! throws.
            category = it.getString("category")!!
            anchorId = it.getInt("anchorId")
        }

        mDatabind.apply {
            rv.adapter = adapter
            model = mViewModel
        }

        mViewModel.initData(anchorId, category, adapter)

        if (mViewModel.isShowFilter) filterLayout.visibility = View.VISIBLE
        if (mViewModel.isShowLiveCommodityInfo) commodityInfo.visibility = View.VISIBLE
        if (mViewModel.isShowCouponInfo) couponInfo.visibility = View.VISIBLE
        // Load-more asks for the next page, while refresh and the empty view pass true to start
        // over.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(false)
        }
        swipeRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        // The first page is requested with isRefresh false.
        getData(false)
        swipeRefreshLayout.setColorSchemeResources(R.color.kbl_sdk_swipe_refresh_color_yellow)
    }

    private fun getData(isRefresh: Boolean) {
        mViewModel.getGoodsList(
            isRefresh,
            swipeRefreshLayout
        )
    }

    override fun createObserver() {
        super.createObserver()

        // isShowFilter is checked once, at registration, so the filter observers exist only if it
        // was true then.
        if (mViewModel.isShowFilter) {
            mViewModel.filterAllIndex.observe(viewLifecycleOwner) {
                // Any value above zero draws the label as selected (bold, color 444); zero or less
                // draws it as unselected.
                setTextViewStyle(filterAllTv, it > 0)
            }

            mViewModel.filterSalesStatus.observe(viewLifecycleOwner) {
                setTextViewStyle(filterSalesTv, it > 0)

                // Reads the LiveData's current value, which is the same as the value just
                // delivered.
                setDrawable(salesFilterIv, mViewModel.filterSalesStatus.value!!)
            }

            mViewModel.filterPriceStatus.observe(viewLifecycleOwner) {
                setTextViewStyle(filterPriceTv, it > 0)

                setDrawable(priceFilterIV, mViewModel.filterPriceStatus.value!!)
            }

            mViewModel.filterNewStatus.observe(viewLifecycleOwner) {
                setTextViewStyle(filterNewTv, it > 0)
            }
        }
    }

    fun setOnCommodityClickListener(listener: OnCommodityItemClickListener?) {
        mOnCommodityItemClickListener = listener
    }

    /**
     * Open so subclasses can replace it. A listener set through setOnCommodityClickListener takes
     * priority. Without one, the card's obj is cast to ComplexCommodityFeedCard, and this throws
     * if it holds another type. Only commodityType 1 opens the detail screen; any other type shows
     * a short toast.
     */
    open fun navigateToCommodityDetail(feedCard: FeedCard) {
        mOnCommodityItemClickListener?.apply {
            onCommodityItemClicked(adapter, feedCard)
        } ?: run {

            //直投商品类型跳转直投商品详情
            if ((feedCard.obj as ComplexCommodityFeedCard).commodityType == 1) {
                CommodityDetailActivity.launch(
                    requireActivity(),
                    commodityId = (feedCard.obj as ComplexCommodityFeedCard).commodityId ?: "",
                    liveId = (feedCard.obj as ComplexCommodityFeedCard).liveId
                )
            }else{
                ToastUtils.showShort("暂无商品详情")
            }
        }
    }

    private fun setTextViewStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(textView.resources.getColor(R.color.kbl_sdk_color_444))
            textView.paint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor(textView.resources.getColor(R.color.kbl_sdk_color_9E9E9E))
            textView.paint.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * The mapping is crossed: status 1 shows the state_2 image and status 2 shows state_1. Any
     * value other than 0, 1 or 2 leaves the current image unchanged.
     */
    private fun setDrawable(imageView: ImageView, status: Int) {
        when (status) {
            0 -> {
                imageView.setImageResource(R.mipmap.kbl_sdk_filter_state_0)
            }

            1 -> {
                imageView.setImageResource(R.mipmap.kbl_sdk_filter_state_2)

            }
            2 -> {
                imageView.setImageResource(R.mipmap.kbl_sdk_filter_state_1)
            }
        }
    }
}
