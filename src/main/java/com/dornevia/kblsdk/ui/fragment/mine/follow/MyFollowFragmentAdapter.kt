/*
 * Supplies the follow pager's pages: the count follows the tab list, position 0 builds
 * AnchorFollowFragment and any other position TopicFollowFragment.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFollowFragmentAdapter(
    private val tabs: List<String>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return if(position == 0) AnchorFollowFragment()
        else TopicFollowFragment()
    }
}
