/*
 * Shows one commodity's detail in a collapsing header above a two-column list of similar items,
 * and sends taps on them to outside pages. In initView the arguments supply title, commodity id
 * and live id, which are handed to the view model together with the adapter. lazyLoadData and
 * pull-to-refresh fetch the detail, and createObserver binds the detail LiveData to the header
 * views. The header's goods area opens the in-app detail screen, while the buy button and the list
 * items share onItemClick, which picks a link and a route by platform.
 */
package com.dornevia.kblsdk.ui.fragment.findsimilar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentFindSimilarBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.seekCommodityId
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ext.seekTitle
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.ui.adapter.FindSimilarAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.kblsdk.viewmodel.state.FindSimilarViewModel
import com.google.android.material.appbar.AppBarLayout

class FindSimilarFragment : BaseFragment<FindSimilarViewModel, KblSdkFragmentFindSimilarBinding>() {

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_find_similar
    }

    /**
     * Built lazily on first use in initView. Load-more asks the view model for the next page. Only
     * items whose isEmptyType() returns 0 react to taps. List items pass an empty commodityLink
     * and a null platform, so they always use their own link and the webview route.
     */
    private val mSimilarAdapter by lazy {
        FindSimilarAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getSimilarCommodityList()
            }
            setOnItemClickListener { _, _, position ->
                if (data[position].isEmptyType() == 0) {
                    onItemClick(
                        data[position].link,
                        "",
                        null,
                        null,
                        data[position].itemId
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            // All view setup is skipped when no context is attached, but setData below still runs.
            // The offset runs from 0 when expanded to -totalScrollRange when collapsed, so alpha
            // goes from 0 to 255. For example, an offset of -150 with a range of 300 gives alpha
            // 127.
            context?.let { context ->
                // Fade the action bar in as the app bar collapses
                appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    actionBar.setBackgroundColor(
                        Color.argb(
                            (-verticalOffset * 255.0 / appBarLayout.totalScrollRange).toInt(),
                            255,
                            255,
                            255
                        )
                    )
                })
                // The collapsed header keeps 30dp plus the status bar height, so the action bar is
                // not scrolled away under the status bar.
                ctl.minimumHeight =
                    ConvertUtils.dp2px(30f) + StatusBarUtil.getStatusBarHeight(context)
                rv.layoutManager = rv.initTwoColumn(mSimilarAdapter)
                // A refresh reloads only the detail, and the spinner stops when the view model
                // invokes the callback.
                srl.init {
                    mViewModel.getDetail {
                        srl.isRefreshing = false
                    }
                }
                goodsContainer.setOnClickListener {
                    onGoodsDetailClick()
                }
                // Nothing happens until the detail has loaded. Unlike list items, this passes
                // commodityLink and platform, so the route depends on the commodity's platform.
                buyIt.setOnClickListener {
                    mViewModel.mCommodityDetail.value?.let {
                        onItemClick(
                            it.link,
                            it.commodityLink,
                            it.platform,
                            it.liveId,
                            it.commodityId,
                        )
                    }
                }
            }
        }

        mViewModel.setData(
            seekTitle(arguments),
            seekCommodityId(arguments),
            seekLiveId(arguments),
            mSimilarAdapter
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // This is the first detail load. The callback is empty because no refresh spinner is
        // showing.
        mViewModel.getDetail {

        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mCommodityDetail.observe(viewLifecycleOwner) {
            mDatabind.apply {
                goodIv.loadWithGlide(it.pic, 8)
                titleTv.text = it.title

                // A null or empty description hides the view instead of leaving a blank gap.
                if (it.description.isNullOrEmpty()){
                    descTv.visibility = View.GONE
                }else{
                    descTv.visibility = View.VISIBLE
                    descTv.text = it.description
                }
                preferentialView.setData(null, it.coupon)
                // The label reads 抢购 when the coupon is null or 0, and 领券 otherwise.
                buyIt.text = if (it.coupon.isNullOr0()) "抢购"
                else "领券"
                priceView.setData(it.price, it.priceDesc)
            }
        }
    }

    private fun onGoodsDetailClick() {
        // The screen opens only if the detail has loaded, the activity is attached and commodityId
        // is non-null. Otherwise the tap is silently ignored.
        mViewModel.mCommodityDetail.value?.let { detail ->
            activity?.let { activity ->
                detail.commodityId?.let {
                    CommodityDetailActivity.launch(
                        activity,
                        true,
                        it,
                        detail.liveId
                    )
                }
            }
        }
    }

    private fun onItemClick(
        link: String?,
        commodityLink: String?,
        platformId: Int?,
        liveId: Long?,
        commodityId: String?
    ) {
        // Only when both links are null or empty does the user get a toast and no navigation.
        if (commodityLink.isNullOrEmpty() && link.isNullOrEmpty()) {
            ToastUtils.showShort("链接走丢了")
            return
        }
        // commodityLink wins when it is present. For example, commodityLink "" and link "a" gives
        // url "a". Here link is known to be non-empty, so orEmpty only satisfies the type.
        val url = if (commodityLink.isNullOrEmpty()) link.orEmpty() else commodityLink

        activity?.let { it ->
            when (platformId) {
                1 -> NavigationHelper.gotoTaobaoPage(it, url)
                2 -> NavigationHelper.gotoDeeplink(it, url)
                else -> {
                    val value = JSONObject().apply {
                        put("uri", url)
                    }.toJSONString()
                    NavigationHelper.navigation(
                        "WEBVIEW_PAGE",
                        value
                    )
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
