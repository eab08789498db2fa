/*
 * Hosts a tabbed pager listing anchors, with one page per entry in a fixed list of platform
 * labels. Each page is a new AllAnchorFragment that receives its label as the "tab" argument.
 * TabLayoutMediator titles the tabs from the same list, so the page order and the tab titles
 * always match.
 */
package com.fenleto.app.ui.mine.allanchor

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_AllAnchor
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.fenleto.app.databinding.ActivityAllAnchorBinding
import com.fenleto.app.ui.BaseContainerActivity

@Route(path = PATH_AllAnchor)
class AllAnchorActivity : BaseContainerActivity() {
    /**
     * The order of this list sets both the page order and the tab order, and each label is also
     * what its page receives as "tab".
     */
    internal val tabs = listOf("全部", "淘宝", "抖音", "快手", "小红书", "微信", "bilibili", "微博")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAllAnchorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FragmentStateAdapter creates pages on demand and may drop and rebuild pages that are off
        // screen, so a page must rely only on its arguments.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return tabs.size
            }

            override fun createFragment(position: Int): Fragment {
                return AllAnchorFragment().apply {
                    arguments = Bundle().apply {
                        putString("tab", tabs[position])
                    }
                }
            }
        }
        // attach() must come after the adapter is set, because the mediator reads the page count
        // from it.
        TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }

    override fun isDarkFont(): Boolean = true
}
