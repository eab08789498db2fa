package com.dornevia.kblsdk.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.ui.fragment.seaHouse.hotLive.HotLiveSubFragment

/**
 * One page of hot lives per live square category; each page knows its category and position.
 */
class LiveSquareFragmentAdapter(private val tabs: List<CategoryData>, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): HotLiveSubFragment = HotLiveSubFragment().apply {
        arguments = bundleOf("category" to tabs[position], "position" to position)
    }
}
