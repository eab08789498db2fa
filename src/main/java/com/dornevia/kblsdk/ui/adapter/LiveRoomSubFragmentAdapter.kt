/*
 * Supplies one LiveRoomSubFragment per top tab to a ViewPager2, passing each fragment its tab id
 * and the live id as arguments; the tab with id 0 also receives the already loaded
 * LiveRoomTabContentBean.
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dornevia.kblsdk.data.model.bean.LiveRoomTabContentBean
import com.dornevia.kblsdk.data.model.bean.TopTab
import com.dornevia.kblsdk.ui.fragment.live.liveroom.LiveRoomSubFragment

class LiveRoomSubFragmentAdapter constructor(
    private val tabs: List<TopTab>,
    private val liveId: Long,
    private val liveRoomTabContentBean: LiveRoomTabContentBean,
    fragmentActivity: FragmentActivity
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): LiveRoomSubFragment {
        return LiveRoomSubFragment().apply {
            // Only tab id 0 gets contentBean, and other tabs receive just tabId and liveId;
            // bundleOf throws if contentBean's type is not one a Bundle can hold.
            arguments = if (tabs[position].id == 0) {
                bundleOf(
                    "tabId" to tabs[position].id,
                    "contentBean" to liveRoomTabContentBean,
                    "liveId" to liveId
                )
            } else {
                bundleOf(
                    "tabId" to tabs[position].id,
                    "liveId" to liveId
                )
            }
        }
    }
}
