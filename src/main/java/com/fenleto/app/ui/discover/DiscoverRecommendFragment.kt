/*
 * Shows the recommend page as a row of column tabs over a ViewPager2 of
 * DiscoverRecommendSubFragment pages, one page per column. Column data comes from the view model's
 * getColumns LiveData. getColumn is called on lazy load, on retry from the load-state page or the
 * error view, and on a DiscoverRecommendColumnChange event. Each emission rebuilds the adapter,
 * the TabLayoutMediator and the tab-selected listener, dropping the previous mediator and listener
 * first. The position field carries the selected tab across a refresh so it can be restored once
 * the new columns arrive.
 */
package com.fenleto.app.ui.discover

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.loadDiscoverRecommendServiceInit
import com.dornevia.kblsdk.ext.showDiscoverRecommendLoading
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kingja.loadsir.core.LoadService
import com.fenleto.app.R
import com.fenleto.app.databinding.FragmentDiscoverRecommendBinding
import com.fenleto.app.event.DiscoverRecommendColumnChange
import com.fenleto.app.viewmodel.DiscoverRecommendFragmentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverRecommendFragment :
    BaseFragment<DiscoverRecommendFragmentViewModel, FragmentDiscoverRecommendBinding>() {

    /**
     * Tab index saved by refreshEvent and reselected in createObserver; it stays 0 until a refresh
     * event arrives.
     */
    private var position: Int = 0

    private var mediator: TabLayoutMediator? = null

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    //替换加载状态页面要用的LoadService
    private lateinit var loadSir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {

        EventBus.getDefault().register(this)

        mDatabind.container.apply {
            // The callback is a retry: it shows the loading state again and refetches the columns.
            loadSir = loadDiscoverRecommendServiceInit(this) {
                //点击重试
                loadSir.showDiscoverRecommendLoading()
                mViewModel.getColumn(loadSir, mDatabind.error.root)

            }
        }

        mDatabind.error.root.setOnClickListener {
            // Tapping the error view refetches; the cast assumes the root of the error layout is a
            // LinearLayout.
            mViewModel.getColumn(loadSir, it as LinearLayout)
        }
    }

    /**
     *懒加载
     */
    override fun lazyLoadData() {
        loadSir.showDiscoverRecommendLoading()
        mViewModel.getColumn(loadSir, mDatabind.error.root)
    }


    override fun createObserver() {

        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.getColumns().observe(viewLifecycleOwner) {
            //绑定栏目数据 更新ViewPager2数据
            mDatabind.apply {
                // A new adapter is built each time the column list changes. Its fragments use this
                // fragment's child fragment manager and its view lifecycle.
                this.vp2.adapter =
                    object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                        // The page count and each page's channel come from the list delivered in
                        // this emission.
                        override fun getItemCount(): Int = it.size

                        override fun createFragment(position: Int): Fragment {
                            val mFragment = DiscoverRecommendSubFragment()
                            val bundle = Bundle()
                            // Each page receives its column id as "channelId", and a null id
                            // becomes 0.
                            bundle.putInt("channelId", it[position].id ?: 0)
                            mFragment.arguments = bundle
                            return mFragment
                        }
                    }
                //联动indicator
                mediator?.detach()
                // With autoRefresh true the tabs are rebuilt when the adapter data changes, and
                // with smoothScroll false a tab tap jumps straight to its page. Each tab gets a
                // centered 16dp TextView as its custom view.
                mediator = TabLayoutMediator(mDatabind.tabLayout, mDatabind.vp2, true, false) { tab, position ->
                    tab.text = it[position].name ?: ""
                    val view = TextView(requireContext()).apply {
                        text = it[position].name ?: ""
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        gravity = Gravity.CENTER
                    }
                    // Only the first tab starts with the selected style, and the listener below
                    // restyles tabs when the selection changes.
                    updateTabTextState(position == 0, view)
                    tab.customView = view
                }
                mediator?.attach()

                // Removes the old listener so listeners do not pile up after repeated column
                // updates.
                tabSelectedListener?.let { mDatabind.tabLayout.removeOnTabSelectedListener(it) }
                tabSelectedListener = object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            // The cast relies on every tab having the TextView custom view set by
                            // the mediator.
                            updateTabTextState(true, tab.customView as TextView)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let {
                            updateTabTextState(false, tab.customView as TextView)
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                }
                tabSelectedListener?.let { mDatabind.tabLayout.addOnTabSelectedListener(it) }

                // Restores the saved tab if it still exists, otherwise selects the first. Example:
                // a saved position of 3 selects tab 3 when there are 5 columns, but tab 0 when
                // there are only 2.
                mDatabind.tabLayout.selectTab(
                    mDatabind.tabLayout.getTabAt(
                        if (position < it.size) {
                            position
                        } else {
                            0
                        }
                    )
                )
            }

        }
    }

    /**
     * Selected text is bold in the first color, and unselected text is regular weight in the
     * second.
     */
    private fun updateTabTextState(isSelected: Boolean, textView: TextView) {
        when {
            isSelected -> {
                textView.paint.apply {
                    typeface = Typeface.DEFAULT_BOLD
                }
                textView.setTextColor(Color.parseColor("#444444"))
            }

            !isSelected -> {
                textView.paint.apply {
                    typeface = Typeface.DEFAULT
                }
                textView.setTextColor(Color.parseColor("#9E9E9E"))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this)
    }


    //刷新推荐
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun refreshEvent(discoverRecommendColumnChange: DiscoverRecommendColumnChange) {
        // Saves the current tab before refetching so the observer can select it again.
        position = mDatabind.tabLayout.selectedTabPosition
        mViewModel.getColumn(loadSir, mDatabind.error.root)
    }

    override fun layoutId(): Int = R.layout.fragment_discover_recommend


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
