/*
 * Supplies one page per tab title to a ViewPager2, and the page count follows tabs.size. Each page
 * is a new SearchResultSubFragment that receives its tab index and the shared search keyword
 * through its arguments bundle.
 */
package com.dornevia.kblsdk.ui.fragment.search.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.ui.fragment.search.SearchResultSubFragment

class SearchResultFragmentAdapter(
    private val tabs: MutableList<String>, private val searchKeyWord: String?,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): SearchResultSubFragment {
        val fragment = SearchResultSubFragment()
        fragment.arguments = bundleOf("tabIndex" to position, "searchKeyWord" to searchKeyWord)
        return fragment
    }
}
