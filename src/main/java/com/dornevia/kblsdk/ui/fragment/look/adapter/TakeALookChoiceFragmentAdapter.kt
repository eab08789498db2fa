/*
 * Supplies ViewPager2 pages with one TakeALookChoiceSubFragment per tab, passing each fragment its
 * tab id and position as arguments.
 */
package com.dornevia.kblsdk.ui.fragment.look.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.data.model.bean.TopTab
import com.dornevia.kblsdk.ui.fragment.look.TakeALookChoiceSubFragment

internal class TakeALookChoiceFragmentAdapter(
    private val tabs: List<TopTab>,
    private val list: List<FollowAnchorWithCommodity>,
    fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count follows tabs alone, and list never changes it.
     */
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Only page 0 also receives list, so the anchors passed in reach just the first
        // sub-fragment.
        return when (position) {
            0 -> TakeALookChoiceSubFragment().apply { arguments = bundleOf("tabIndex" to tabs[position].id, "position" to position, "list" to list) }
            else -> TakeALookChoiceSubFragment().apply { arguments = bundleOf("tabIndex" to tabs[position].id, "position" to position) }
        }
    }
}
