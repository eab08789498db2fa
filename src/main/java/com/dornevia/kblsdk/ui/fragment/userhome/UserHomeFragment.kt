/*
 * Shows a user's home page: a collapsing header with user info, a follow button hidden on the
 * viewer's own page, and tabs in a ViewPager2 linked to a magic indicator. The user id and tab
 * index come from the arguments and seed the view model, the pager adapter and the first page
 * shown. User data is fetched again on each resume and observed to refresh the follow button. An
 * app bar offset listener moves the small avatar as the header collapses.
 */
package com.dornevia.kblsdk.ui.fragment.userhome

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentUserHomeBinding
import com.dornevia.kblsdk.ext.bindCommentTabViewPage
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ext.seekTabIndex
import com.dornevia.kblsdk.ext.seekUserId
import com.dornevia.kblsdk.ui.adapter.UserHomeFragmentAdapter
import com.dornevia.kblsdk.viewmodel.state.UserHomeFragmentViewModel
import com.google.android.material.appbar.AppBarLayout
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.properties.Delegates

class UserHomeFragment : BaseFragment<UserHomeFragmentViewModel, KblSdkFragmentUserHomeBinding>() {
    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_user_home
    }

    /**
     * These are pixel sizes converted from dp in registerScrollListener. The notNull delegate
     * throws if a value is read before that, and they are only assigned when the activity is
     * non-null.
     */
    private var defaultMargin by Delegates.notNull<Int>()
    private var targetMargin by Delegates.notNull<Int>()
    private var animateScrollY by Delegates.notNull<Int>()


    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.setData(arguments.seekUserId(), arguments.seekTabIndex())
        initStatusBarHeight(mDatabind.statusBarSpacer)
        mDatabind.model = mViewModel
        mDatabind.backIv.setOnClickListener {
            activity?.finish()
        }
        activity?.let {
            mDatabind.vp2.apply {
                // Two pages on each side of the current tab stay alive, so nearby tabs are not
                // rebuilt when swiping.
                offscreenPageLimit = 2
                adapter = UserHomeFragmentAdapter(arguments.seekUserId(), mViewModel.tabList, it)
                // Passing false jumps straight to the requested tab without a scroll animation.
                setCurrentItem(arguments.seekTabIndex(), false)
            }
            mDatabind.magicIndicator.bindCommentTabViewPage(
                mDatabind.vp2,
                mViewModel.tabList,
                normalColor = Color.parseColor("#9E9E9E"),
                selectedColor = Color.parseColor("#444444"),
                fontBold = false,
                fontSize = 16f
            )
        }
        mDatabind.followBtn.visibility = if (mViewModel.isSelf()) View.GONE else View.VISIBLE
        registerScrollListener()
        mDatabind.shareIV.setOnClickListener {
            KBLSDK.instance.config?.routeDelegate?.shareUserHome(
                mViewModel.isSelf(),
                arguments.seekUserId()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserData()
    }


    private fun registerScrollListener() {
        activity?.apply {
            defaultMargin = AutoSizeUtils.dp2px(this, 44f)
            targetMargin = AutoSizeUtils.dp2px(this, 5f)
            animateScrollY = AutoSizeUtils.dp2px(this, 92f)
        }
        // The same LayoutParams object is changed on every offset event and then assigned back,
        // which makes the view lay itself out again.
        val layoutParams = mDatabind.smallIv.layoutParams as FrameLayout.LayoutParams
        mDatabind.appBar.outlineProvider = null
        mDatabind.mCollapsingToolbarLayout.outlineProvider = ViewOutlineProvider.BOUNDS
        mDatabind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            // Slide the small avatar from defaultMargin + targetMargin down to targetMargin while collapsing
            if (offset >= -animateScrollY) {
                // The offset is 0 when the header is fully expanded and turns negative as it
                // collapses. In dp terms, offset 0 gives 44+0+5=49, offset -46 gives 44-22+5=27,
                // and offset -92 gives 5.
                layoutParams.topMargin =
                    (defaultMargin + (offset.toFloat() / animateScrollY) * defaultMargin + targetMargin).toInt()
            } else {
                layoutParams.topMargin = targetMargin
            }
            mDatabind.smallIv.layoutParams = layoutParams
        })
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.userInfo.observe(viewLifecycleOwner) {
            // A missing follow state is treated as 0 before it is passed to the button.
            mDatabind.followBtn.setData(arguments.seekUserId(), it.follow ?: 0, mViewModel, false, this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
