/*
 * A home screen fragment with two tabs in a ViewPager2 driven by a magic indicator, opening on
 * index 1. The selected index survives recreation through the saved state bundle. An app-level
 * index LiveData can switch pages, and the activity ViewModel is told the visible tab, or -1 when
 * the home tab loses focus. Selecting index 0 while not logged in opens the login page, except
 * before the first onResume.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.getAppViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentHomeTabNewBinding
import com.dornevia.kblsdk.ext.bindViewPagerHomeTab
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ui.adapter.HomeTabFragmentNewAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.HomeTabFragmentNewViewModel
import com.gyf.immersionbar.ImmersionBar
import com.fenleto.routecenter.LoginNavigationCallbackImpl

class HomeTabFragmentNew :
    BaseFragment<HomeTabFragmentNewViewModel, KblSdkFragmentHomeTabNewBinding>() {

    /**
     * List order fixes the page positions: index 0 is the tab that asks for login, index 1 is the
     * default.
     */
    private val tabs = listOf("关注", "推荐")

    private var mCurrentPosition = 1 // 默认是推荐状态

    private val mActivityViewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Stays true until the first onResume, so page selections made while the view is first set up
     * never open the login page.
     */
    private var mIsFirst = true

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_home_tab_new

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // getInt returns 0 if the key is missing, which would open index 0 instead of the
            // default 1.
            mCurrentPosition = savedInstanceState.getInt("currentPosition")
        }

        //设置状态栏高度
        initStatusBarHeight(mDatabind.statusBarHolder)

        mDatabind.vp2.apply {
            activity?.let {
                adapter = HomeTabFragmentNewAdapter(tabs, it)
            }
            // false jumps straight to the page without a scroll animation.
            setCurrentItem(mCurrentPosition, false)
        }
        mDatabind.apply {
            magicIndicator.bindViewPagerHomeTab(vp2, tabs, { position ->
                mCurrentPosition = position
                mActivityViewModel.homeTabChangeFocusTo(position)
                // A null isLogin value counts as logged out, as does false.
                if (getAppViewModel().isLogin.value != true && !mIsFirst && position == 0) {
                    NavigationHelper.goToLoginPage()
                }
            }, false)
            // This container uses its own route with a login navigation callback, not the route
            // delegate used by HomeSearchView.
            searchContainer.setOnClickListener {
                ARouter.getInstance().build("/fenleto/search")
                    .navigation(context, LoginNavigationCallbackImpl())
            }
        }
        // The callback is empty; the title reaches the screen through the mSearchTitle observer
        // below.
        mViewModel.getHotSearch {}
    }

    override fun onResume() {
        super.onResume()
        mIsFirst = false
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mSearchTitle.observe(viewLifecycleOwner) {
            mDatabind.searchTitleTv.text = it
        }
        // Lets other screens pick the visible tab through the app-level LiveData, again without
        // animation.
        getAppViewModel().mHomeTabIndex.observe(viewLifecycleOwner) { mDatabind.vp2.setCurrentItem(it, false) }
        mActivityViewModel.mHomeTabHasFocus.observe(viewLifecycleOwner) {
            Log.i("====>", " mHomeTabHasFocus   $it")

            // On regaining focus the status bar font is turned dark and the current page is
            // announced again; on losing focus -1 is reported instead of a page.
            if (it) {
                ImmersionBar.with(this, false).apply {
                    statusBarDarkFont(true)
                    init()
                }
                mActivityViewModel.homeTabChangeFocusTo(mDatabind.vp2.currentItem)
            } else
                mActivityViewModel.homeTabChangeFocusTo(-1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before calling super so the position is in the bundle that initView reads back.
        outState.putInt("currentPosition", mCurrentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
