/*
 * Shows a ranking screen: a collapsing header with banner images, a recommendation carousel, and a
 * tabbed pager of ranked lists. initView sets up a retry wrapper around the content, the carousel,
 * and an app-bar offset listener. That listener fades in the action bar and reports whether the
 * header is fully expanded to an activity-scoped view model. lazyLoadData shows loading and
 * requests the total rank. Each emission of mRankTotal fills the banners, rule icon and carousel,
 * then rebuilds the tab pager and opens the tab whose id matches the "tabId" argument.
 */
package com.dornevia.kblsdk.ui.fragment.rank

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.databinding.KblSdkFragmentRankTotalBinding
import com.dornevia.kblsdk.ext.bindRankTotalFragment
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.fragment.rank.adapter.RankTotalFragmentAdapter
import com.dornevia.kblsdk.ui.fragment.rank.adapter.RankTotalRecommendAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.RankTotalFragmentViewModel
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import net.lucode.hackware.magicindicator.buildins.UIUtil

class RankTotalFragment : BaseFragment<RankTotalFragmentViewModel, KblSdkFragmentRankTotalBinding>() {

    /**
     * Assigned in initView and used by the retry lambda and lazyLoadData, so initView must run
     * before either one.
     */
    private lateinit var mLoadSir: LoadService<Any>
    /**
     * Scoped to the activity, so other fragments of the same activity read the same mIsSrlEnable
     * value.
     */
    private val mControlViewModel: RankTotalOffsetControlViewModel by activityViewModels()

    private val mRecommendAdapter by lazy {
        RankTotalRecommendAdapter()
    }
    /**
     * Comes from the "tabId" argument, which falls back to -1 when absent; mTransPosition changes
     * only if some tab's id equals this value.
     */
    private var mTransTabId: Long? = -1
    /**
     * Index of the tab opened first; stays 0 when no tab id matches.
     */
    private var mTransPosition = 0

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_rank_total
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mDatabind = this.mDatabind
        mTransTabId = arguments?.getLong("tabId", -1)
        // The retry action re-shows loading and reloads, the same steps as lazyLoadData.
        mLoadSir = loadServiceInit(mDatabind.cl) {
            // 点击重试时触发的操作
            mLoadSir.showLoading()
            mViewModel.getTotalRank()
        }
        with(mDatabind.bvp) {
            setAdapter(mRecommendAdapter)
            setPageStyle(8, 1f)
            // The sums come to 136dp and 124dp of reveal width.
            setRevealWidth(UIUtil.dip2px(context, (10 + 92 + 34).toDouble()), UIUtil.dip2px(context, (10 + 80 + 34).toDouble()))
            setPageTransformer(RankTotalRecommendPagerTransformer(context))
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { _, position ->
                val item: CommodityFeedCard = (mDatabind.bvp.adapter as RankTotalRecommendAdapter).list[position]
                NavigationHelper.goToLiveList(item.commodityId)
            }
            create()
        }

        // Posted so it runs after the action bar is laid out and its height is known; the
        // collapsed header keeps the action bar plus 45dp visible.
        mDatabind.actionBar.post {
            mDatabind.ctl.minimumHeight = mDatabind.actionBar.height + UIUtil.dip2px(context, 45.0)
        }
        mDatabind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout1, verticalOffset ->
            val offset = verticalOffset * -1
            // Reaches 255 at half the scroll range; e.g. range 400 and offset 100 give 127, and
            // offsets past 200 exceed 255.
            val alpha = (offset * 255.0 * 2 / appBarLayout1.totalScrollRange).toInt()
            val actionBar = mDatabind.actionBar
            // The arrow turns black at about the point where the bar background becomes fully
            // opaque, so it stays visible against white.
            if (offset > appBarLayout1.totalScrollRange / 2) {
                actionBar.setBackArrowColor(Color.BLACK)
            } else {
                actionBar.setBackArrowColor(Color.WHITE)
            }

            when {
                alpha > 255 -> {
                    actionBar.setTitle("直播热卖榜")
                    actionBar.setActionBarBackGroundColor(Color.argb(255, 255, 255, 255))
                }

                else -> {
                    actionBar.setTitle("")
                    actionBar.setActionBarBackGroundColor(Color.argb(alpha, 255, 255, 255))
                }
            }

            // True only when the header is fully expanded, with verticalOffset 0.
            mControlViewModel.mIsSrlEnable.postValue(verticalOffset == 0)
        })
        // Hands the load service to the view model so it can switch the page between loading,
        // error and content states.
        mViewModel.init(mLoadSir)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mLoadSir.showLoading()
        mViewModel.getTotalRank()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the whole activity on any configuration change this fragment receives, instead
        // of adapting views in place.
        activity?.recreate()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.mRankTotal.observe(viewLifecycleOwner) {
            context?.also { context ->
                Glide.with(context).asBitmap().load(it.banner1)
                    .placeholder(R.drawable.kbl_sdk_image_loading_double)
                    .error(R.drawable.kbl_sdk_load_error_double)
                    .into(mDatabind.bgIv1)
                Glide.with(context).asBitmap().load(it.banner2)
                    .placeholder(R.drawable.kbl_sdk_image_loading_double)
                    .error(R.drawable.kbl_sdk_load_error_double)
                    .into(mDatabind.bgIv2)
                Glide.with(context).asBitmap().load(it.icon)
                    .placeholder(R.drawable.kbl_sdk_image_loading_double)
                    .error(R.drawable.kbl_sdk_load_error_double)
                    .into(mDatabind.bgIv3)

                with(mDatabind.ruleIcon) {
                    loadWithGlide(it.ruleIcon)
                    setOnClickListener { _ ->
                        ARouter.getInstance().build("/fenleto/rankRuleDetail")
                            .withString("ruleImageUrl", it.ruleDetail)
                            .navigation(context)
                    }
                }

                mDatabind.bvp.refreshData(it.topRankCommodity)
                // If topTabs is null, the pager is left unchanged, but the banners and carousel
                // above are already updated.
                val tabs = it?.topTabs ?: return@observe
                val titles = ArrayList<String>()
                tabs.forEachIndexed { index, tab ->
                    titles.add(tab.name ?: "")
                    val tabId = tab.id
                    // The Int tab id is widened to Long before comparing; if several tabs match,
                    // the last index wins.
                    mTransTabId?.also { tId ->
                        if (tabId?.toLong() == tId) {
                            mTransPosition = index
                        }
                    }
                }
                // The adapter becomes null when the fragment has no activity.
                mDatabind.vp2.adapter = activity?.let { fragmentActivity ->
                    RankTotalFragmentAdapter(tabs, it.list, fragmentActivity)
                }
                // Jumps without animation to the matched tab.
                mDatabind.vp2.setCurrentItem(mTransPosition, false)
                // Bound after the adapter is set, so the indicator pages through the new tabs.
                mDatabind.magicIndicator.bindRankTotalFragment(mDatabind.vp2, titles)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
