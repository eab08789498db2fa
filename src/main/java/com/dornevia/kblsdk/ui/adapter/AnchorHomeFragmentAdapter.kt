/*
 * Maps ViewPager2 positions to the anchor home page's fragments, with one page per tab title.
 * Position 1 becomes a SecondKillFragment when showSecondKill is set, and otherwise a category
 * child. Position 3 is a review fragment resolved through ARouter. Every other position becomes an
 * AnchorHomeChildFragment whose category is that tab's title, and each child gets the shared
 * commodity click listener.
 */
package com.dornevia.kblsdk.ui.adapter

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.ui.fragment.anchorHome.AnchorHomeChildFragment
import com.dornevia.kblsdk.ui.fragment.anchorHome.OnCommodityItemClickListener
import com.dornevia.kblsdk.ui.fragment.anchorHome.SecondKillFragment

/**
 * @Description:主播主页适配器
 */
class AnchorHomeFragmentAdapter(
    val tabs: List<String>,
    val anchorId: Int,
    fragmentActivity: FragmentActivity,
    val liveId: Long?,
    val name: String?,
    private val showSecondKill: Boolean,
    private var onCommodityItemClickListener: OnCommodityItemClickListener? = null
) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Because the count is tabs.size, the review page at position 3 exists only when there are at
     * least four tabs.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> {
            if (showSecondKill) {
                SecondKillFragment().apply {
                    arguments = Bundle().apply {
                        // liveId must be non-null whenever showSecondKill is true, or the !!
                        // throws NullPointerException.
                        putLong("liveId", liveId!!)
                    }
                }
            } else {
                AnchorHomeChildFragment().apply {
                    arguments = Bundle().apply {
                        // The category sent is the tab title text itself, e.g. tabs[2] for the
                        // third page.
                        putString("category", tabs[position])
                        putInt("anchorId", anchorId)
                        putString("anchorName", name)
                    }
                    setOnCommodityClickListener(onCommodityItemClickListener)
                }
            }
        }
        // navigation() returns an untyped object, and the cast throws if the route does not
        // resolve to a Fragment.
        3 -> {
            Log.e("anchorName", name.toString())
            (ARouter.getInstance().build("/fenleto/AnchorHomeReviewFragment").navigation() as Fragment)
                .apply {
                    // Here a null name becomes an empty string, whereas the child-fragment
                    // branches store null as is.
                    arguments = bundleOf("anchorId" to anchorId, "anchorName" to (name ?: ""))
                }
        }
        else -> {
            AnchorHomeChildFragment().apply {
                arguments = Bundle().apply {
                    putString("category", tabs[position])
                    putInt("anchorId", anchorId)
                    putString("anchorName", name)
                }
                setOnCommodityClickListener(onCommodityItemClickListener)
            }
        }
    }
}
