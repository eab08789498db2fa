/*
 * Supplies ViewPager2 with one page per tab string. Position 0 builds HomeTabFragmentNew, position
 * 1 resolves a fragment through the ARouter path, and every other position builds MineFragment.
 */
package com.fenleto.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.ui.fragment.home.HomeTabFragmentNew
import com.dornevia.kblsdk.ui.fragment.mine.MineFragment

class HomeFragmentAdapter(private val tabs: List<String>, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    // 本身就是个Adapter 需要给ViewPager2使用
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> {
                fragment = HomeTabFragmentNew()
            }
            // The navigation result is cast to Fragment, so the route must resolve to a Fragment
            // or the cast throws.
            1 -> {
                // 通过ARouter路由获取页面
                fragment = ARouter
                    .getInstance()
                    .build("/kblsdk/takeALook")
                    .navigation() as Fragment

            }
            else -> {
                fragment = MineFragment()
            }
        }
        return fragment
    }

}
