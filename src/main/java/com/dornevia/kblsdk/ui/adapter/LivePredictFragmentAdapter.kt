/*
 * Supplies ViewPager2 with one LivePredictSubFragment per entry in tabs, so the page count is
 * tabs.size; each new fragment gets its CategoryData in its arguments under the "category" key.
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.ui.fragment.livepredict.LivePredictSubFragment

class LivePredictFragmentAdapter(val tabs: ArrayList<CategoryData>, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): LivePredictSubFragment {
        val fragment = LivePredictSubFragment()
        fragment.arguments = bundleOf("category" to tabs[position])
        return fragment
    }

}
