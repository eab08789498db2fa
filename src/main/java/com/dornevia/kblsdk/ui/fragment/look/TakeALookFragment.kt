/*
 * Hosts a two-page ViewPager2 with a tab indicator. It keeps the page index in step with the
 * activity-scoped HomeActivityViewModel and the app-wide appViewModel, and swaps between a search
 * icon and a search box depending on the page. Each page change updates the status bar font and
 * reports the index to the activity view model, and -1 is reported when this screen loses focus.
 * The first lazy load fetches hot-search data into the view model, whose title LiveData fills the
 * search box text.
 */
package com.dornevia.kblsdk.ui.fragment.look

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_FRAGMENT_TAKE_A_LOOK
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentTakeALookBinding
import com.dornevia.kblsdk.ext.bindViewPagerTakeALookMain
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ui.fragment.look.adapter.TakeALookFragmentAdapter
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.TakeALookViewModel
import com.gyf.immersionbar.ImmersionBar
import com.fenleto.routecenter.LoginNavigationCallbackImpl
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = PATH_FRAGMENT_TAKE_A_LOOK)
class TakeALookFragment :
    BaseFragment<TakeALookViewModel, KblSdkFragmentTakeALookBinding>(), CancelAdapt {

    /**
     * Scoped to the host activity, so the focus flag and tab index observed below are shared with
     * the activity's other fragments.
     */
    private val mActivityViewModel: HomeActivityViewModel by activityViewModels()

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_take_a_look

    /**
     * Titles for pages 0 and 1, in pager order; the indicator binds them to vp2.
     */
    private val mTabs = arrayListOf("精选", "推荐")

    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind) {

            // 状态栏高度
            initStatusBarHeight(this@TakeALookFragment, mDatabind.statusBarHolder)
            // 搜索图标
            searchIv.setOnClickListener {
                // 搜索
                goToSearch()
            }
            // 搜索框
            searchContainer.setOnClickListener {
                // 搜索
                goToSearch()
            }

            vp2.apply {
                // The adapter is only set when the fragment is attached to an activity.
                activity?.let{
                    adapter = TakeALookFragmentAdapter(it)
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // needSelectedAction is false because the pager has already moved, so the
                        // callback only updates the status bar and the reported focus.
                        onTabChangeCallback(position, needSelectedAction = false)
                        searchIv.visibility = if (position == 1) View.VISIBLE else View.GONE
                        searchContainer.visibility = if (position == 0) View.VISIBLE else View.GONE
                    }

                    // Both search views hide while the user drags and are restored from
                    // currentItem once scrolling settles, so neither flashes between pages.
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            // 搜索图标是有出现
                            searchIv.visibility =
                                if (vp2.currentItem == 1) View.VISIBLE else View.GONE
                            // 搜索框出现
                            searchContainer.visibility =
                                if (vp2.currentItem == 0) View.VISIBLE else View.GONE
                        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            // 手指按下动画开始
                            // 隐藏搜索图标
                            searchIv.visibility = View.GONE
                            // 隐藏搜索框
                            searchContainer.visibility = View.GONE
                        }
                    }
                })
                // Starts on page 1 without animation and reports that page before any swipe
                // happens.
                setCurrentItem(1, false)
                // 页面切换高光
                mActivityViewModel.takeALookChangeFocusTo(1)
            }
            indicator.bindViewPagerTakeALookMain(vp2, mTabs)
        }

    }


    /**
     * The status bar uses dark font on every page except 1; for example, position 0 gives dark
     * text and position 1 gives light text.
     */
    private fun onTabChangeCallback(position: Int, needSelectedAction: Boolean = true) {
        // 改变沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(position != 1)
            .init()

        // 改变index
        if (needSelectedAction) {
            mDatabind.vp2.setCurrentItem(position, false)
        }
        mActivityViewModel.takeALookChangeFocusTo(position)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            mSearchTitle.observe(viewLifecycleOwner, {
                with(mDatabind) {
                    searchTitleTv.text = it
                }
            })
        }

        // 页面切换
        mActivityViewModel.mTakeALookHasFocus.observe(viewLifecycleOwner) {
            Log.i("====>", " mTakeALookHasFocus $it")
            if (it) {
                mActivityViewModel.takeALookChangeFocusTo(mDatabind.vp2.currentItem)
            } else {
                mActivityViewModel.takeALookChangeFocusTo(-1)
            }
        }

        mActivityViewModel.mTabTakeALookTabIndex.observe(viewLifecycleOwner) {
            val currentIndex = mDatabind.vp2.currentItem
            // Acts only when the requested index differs from the shown page; for example, with
            // page 1 shown, a request for 0 switches to page 0.
            if (it == null || currentIndex != it) {
                onTabChangeCallback(it)
            }
        }

        appViewModel.mTakeALookTabIndex.observe(viewLifecycleOwner) {
            val currentIndex = mDatabind.vp2.currentItem
            if (it == null || currentIndex != it) {
                // Moves the pager directly; onPageSelected then updates the status bar and the
                // reported focus.
                mDatabind.vp2.setCurrentItem(it, false)
            }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 改变沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        mViewModel.getHotSearch {
            // Whatever string the hot-search callback passes is shown as a short toast.
            ToastUtils.showShort(it)
        }
    }

    private fun goToSearch() {
        // Opens the search route through ARouter, passing LoginNavigationCallbackImpl as the
        // navigation callback.
        ARouter.getInstance().build("/fenleto/search").navigation(context, LoginNavigationCallbackImpl())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
