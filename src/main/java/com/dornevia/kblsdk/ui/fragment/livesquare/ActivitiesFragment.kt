/*
 * Shows live rooms in a list filled either from anchors carried in the fragment arguments or, when
 * none are there, from the view model's bannerTags data after a load by tag id. Tapping a row
 * opens that entry's live room.
 */
package com.dornevia.kblsdk.ui.fragment.livesquare

import android.os.Bundle
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentActivitiesBinding
import com.dornevia.kblsdk.ext.seekActivitiesTagAnchors
import com.dornevia.kblsdk.ext.seekTagId
import com.dornevia.kblsdk.ui.adapter.ActivitiesLivingAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.ActivitiesViewModel

/**
 * 直播广场 ———————— 活动页面
 */
class ActivitiesFragment : BaseFragment<ActivitiesViewModel, KblSdkFragmentActivitiesBinding>() {

    /**
     * The adapter starts empty, and the click handler reads data at the tapped position from
     * whatever list was set last.
     */
    private val livingAdapter: ActivitiesLivingAdapter by lazy {  ActivitiesLivingAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, position ->
            NavigationHelper.goToLiveRoom(data[position].liveId)
        }
    } }

    override fun layoutId() = R.layout.kbl_sdk_fragment_activities

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.activitiesRv.adapter=livingAdapter

        // Use the anchors passed in the arguments, otherwise load them by tag id
        arguments.seekActivitiesTagAnchors()?.let {
            livingAdapter.setList(it)
        }?: let {
            arguments.seekTagId()?.let {
                // If the tag id is also missing, nothing loads and the list stays empty.
                mViewModel.getActivitiesAnchor(it.toString())

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the whole list, and tying it to viewLifecycleOwner stops updates
        // once the view is gone.
        mViewModel.bannerTags.observe(viewLifecycleOwner) {
            livingAdapter.setList(it.lives)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
