/*
 * Feeds ViewPager2 one ActivitiesFragment per TagAnchors entry, so the page count always equals
 * the size of data.
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.data.model.bean.TagAnchors
import com.dornevia.kblsdk.ui.fragment.livesquare.ActivitiesFragment
import java.util.ArrayList

class ActivitiesTabFragmentAdapter(val data: ArrayList<TagAnchors>, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): ActivitiesFragment {
        return ActivitiesFragment().apply {
            // Each page gets its entry's items and tagId, read when the fragment is created, so
            // later changes to data reach only pages created afterwards.
            arguments = bundleOf("anchors" to data[position].items, "tagId" to data[position].tagId)
        }
    }
}
