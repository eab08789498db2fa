/*
 * Hosts a two-page ViewPager2 for the follow screens, with pages from MyFollowFragmentAdapter and
 * magicIndicator given the same pager and tab list so titles and pages stay in step.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow

import android.os.Bundle
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentMyFollowBinding
import com.dornevia.kblsdk.ext.bindViewPagerHomeTab
import com.dornevia.kblsdk.viewmodel.state.MyFollowFragmentViewModel

/**
 * 功能：我的关注主界面
 * 类型：Fragment
 */
class MyFollowFragment: BaseFragment<MyFollowFragmentViewModel, KblSdkFragmentMyFollowBinding>() {

    /**
     * The list size sets the adapter's page count, and its order must match the adapter, where
     * position 0 is the anchor page.
     */
    private val mTabs =  arrayListOf(
        "用户", "话题"
    )

    override fun layoutId(): Int =  R.layout.kbl_sdk_fragment_my_follow

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {


            // The pages belong to this fragment, so they go with its view.
            vp2.adapter =  MyFollowFragmentAdapter(mTabs, this@MyFollowFragment)
            // The indicator gets the same list the adapter counts.
            magicIndicator.bindViewPagerHomeTab(vp2, mTabs)

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
