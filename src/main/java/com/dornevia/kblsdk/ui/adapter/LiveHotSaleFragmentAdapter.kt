/*
 * Supplies a ViewPager2 with one LiveHotSaleSubFragment per category tab, in the order of tabs.
 * Each page receives its CategoryData in its arguments under the key "category".
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.ui.fragment.livehotsale.LiveHotSaleSubFragment

class LiveHotSaleFragmentAdapter(
    val tabs: ArrayList<CategoryData>,
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): LiveHotSaleSubFragment {
        return LiveHotSaleSubFragment().apply {
            // bundleOf accepts only types a Bundle can hold, such as Parcelable or Serializable
            // values; for any other type it throws IllegalArgumentException.
            arguments = bundleOf("category" to tabs[position])
        }
    }
}
