/*
 * Gives ViewPager2 one fragment page per tab string. The first page is always HomeTabFocusFragment
 * and every later page is a HomeTabFragmentRecommend.
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.ui.fragment.home.HomeTabFocusFragment
import com.dornevia.kblsdk.ui.fragment.home.HomeTabFragmentRecommend

class HomeTabFragmentNewAdapter(private val tabs: List<String>, fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // The tab strings only set the page count; their text is not read here.
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is created for each request, so every position after 0 gets its own
        // HomeTabFragmentRecommend.
        return if (position == 0) HomeTabFocusFragment() else HomeTabFragmentRecommend()
    }
}
