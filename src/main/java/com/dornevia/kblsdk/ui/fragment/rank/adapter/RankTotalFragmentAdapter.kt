/*
 * Supplies one RankTotalSubFragment per tab to a ViewPager2, with that tab's id as cateId. Only
 * the first page also receives the preloaded ranking list, so the other pages load their own data.
 */
package com.dornevia.kblsdk.ui.fragment.rank.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.data.model.bean.RankRelateItem
import com.dornevia.kblsdk.data.model.bean.TopTab
import com.dornevia.kblsdk.ui.fragment.rank.RankTotalSubFragment

class RankTotalFragmentAdapter(
    private val tabs : List<TopTab>,
    private val list: List<RankRelateItem>?,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the only page whose fragment can skip its first load.
        return if (position == 0) {
            RankTotalSubFragment().apply {
                arguments = bundleOf(
                    "cateId" to tabs[position].id,
                    "list" to list
                )
            }
        } else {
            RankTotalSubFragment().apply {
                arguments = bundleOf(
                    "cateId" to tabs[position].id,
                )
            }
        }
    }
}
