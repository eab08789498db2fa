package com.dornevia.kblsdk.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.ui.fragment.userhome.DocumentListFragment

/**
 * One document list per tab of a user page; the tab index tells the list which documents to show.
 */
class UserHomeFragmentAdapter(
    private val userId: String,
    private val tabs: List<String>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): DocumentListFragment = DocumentListFragment().apply {
        arguments = bundleOf("userId" to userId, "tabIndex" to position)
    }
}
