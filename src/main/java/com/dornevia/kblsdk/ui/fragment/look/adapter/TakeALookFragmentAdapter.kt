/*
 * Supplies a two-page ViewPager2: page 0 is TakeALookChoiceFragment and every other position is
 * TakeALookRecommendFragment.
 */
package com.dornevia.kblsdk.ui.fragment.look.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dornevia.kblsdk.ui.fragment.look.TakeALookChoiceFragment
import com.dornevia.kblsdk.ui.fragment.look.TakeALookRecommendFragment

internal class TakeALookFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TakeALookChoiceFragment()
        else -> TakeALookRecommendFragment()
    }
    /**
     * Fixed at two pages, so createFragment's else branch is reached only for position 1.
     */
    override fun getItemCount() = 2
}
