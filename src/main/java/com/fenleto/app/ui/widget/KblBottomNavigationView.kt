/*
 * Shows a three-tab bottom bar and keeps a ViewPager2, the tab icons and colours, and an optional
 * listener in step with each other. Every change, whether from a tap or from setCurrentItem, runs
 * through the same click handlers. Each handler notifies the listener, checks for a reselect
 * against the previous index, stores the new index, jumps the pager without animation and repaints
 * all tabs. bindToViewPager and addOnBottomNavigationViewChangedListener may be called at any
 * time, because the handlers skip a null pager or listener.
 */
package com.fenleto.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.dornevia.mvvm.ext.util.layoutInflater
import com.fenleto.app.R
import com.fenleto.app.databinding.WidgetBottomNavigationViewBinding

class KblBottomNavigationView : RelativeLayout {
    /**
     * Null when the context yields no layout inflater. In that case no child view is added and
     * every method quietly does nothing.
     */
    private val mBinding: WidgetBottomNavigationViewBinding?

    interface OnBottomNavigationViewChangedListener {
        fun onTabSelected(position: Int) {}

        fun onTabReselected(position: Int) {}
    }

    private var mListener: OnBottomNavigationViewChangedListener? = null

    private var mViewPager: ViewPager2? = null
    /**
     * Index of the tab last shown, starting at 0, so the very first tap on tab 0 is reported as a
     * reselect.
     */
    private var mCurrentIndex: Int = 0

    private val normalTextColor = Color.parseColor("#993C3C43")
    private val selectedTextColor = Color.parseColor("#FFFB4E19")

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        mBinding = context.layoutInflater?.let { WidgetBottomNavigationViewBinding.inflate(it) }
        mBinding?.let { bind ->
            addView(bind.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

            // Order matters here: onTabSelected fires for every tap, then checkReselected compares
            // against the old index before it is overwritten. Tapping the tab already shown (say
            // index 1 while mCurrentIndex is 1) therefore yields both onTabSelected(1) and
            // onTabReselected(1).
            bind.ll1.setOnClickListener {
                mListener?.onTabSelected(0)
                checkReselected(0)
                mCurrentIndex = 0
                mViewPager?.setCurrentItem(0, false)
                resetTabUI(0)
            }

            bind.ll2.setOnClickListener {

                mListener?.onTabSelected(1)
                checkReselected(1)

                mCurrentIndex = 1
                mViewPager?.setCurrentItem(1, false)
                resetTabUI(1)
            }

            // The third tab uses the ll4, iconIv4 and title4 views but index 2, matching the third
            // pager page.
            bind.ll4.setOnClickListener {

                mListener?.onTabSelected(2)
                checkReselected(2)

                mCurrentIndex = 2
                mViewPager?.setCurrentItem(2, false)
                resetTabUI(2)
            }
        }
    }

    /**
     * Each of the three when blocks handles one tab on its own, marking it selected only when its
     * index matches and normal otherwise. An index outside 0 to 2 would leave all three
     * unselected.
     */
    private fun resetTabUI(tabIndex: Int) {
        mBinding?.let {
            when (tabIndex) {
                0 -> {
                    it.iconIv1.setImageResource(R.mipmap.home_tab_home_selected)
                    it.title1.setTextColor(selectedTextColor)
                }

                else -> {
                    it.iconIv1.setImageResource(R.mipmap.home_tab_home)
                    it.title1.setTextColor(normalTextColor)
                }
            }

            when (tabIndex) {
                1 -> {
                    it.iconIv2.setImageResource(R.mipmap.home_tab_look_selected)
                    it.title2.setTextColor(selectedTextColor)
                }

                else -> {
                    it.iconIv2.setImageResource(R.mipmap.home_tab_look)
                    it.title2.setTextColor(normalTextColor)
                }
            }

            when (tabIndex) {
                2 -> {
                    it.iconIv4.setImageResource(R.mipmap.home_tab_mine_selected)
                    it.title4.setTextColor(selectedTextColor)
                }

                else -> {
                    it.iconIv4.setImageResource(R.mipmap.home_tab_mine)
                    it.title4.setTextColor(normalTextColor)
                }
            }
        }
    }

    private fun checkReselected(position: Int) {
        if (position == mCurrentIndex) {
            mListener?.onTabReselected(position)
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun addOnBottomNavigationViewChangedListener(listener: OnBottomNavigationViewChangedListener) {
        mListener = listener
    }

    /**
     * Swiping is disabled so pages change only through the tabs, which keeps mCurrentIndex and the
     * icons matching the pager.
     */
    fun bindToViewPager(vp2: ViewPager2) {
        this.mViewPager = vp2
        vp2?.isUserInputEnabled = false
    }

    /**
     * Uses performClick so that a change made in code runs the same listener, reselect and repaint
     * path as a tap. Indexes other than 0 to 2 are ignored.
     */
    fun setCurrentItem(tabIndex: Int) {
        mBinding?.apply {
            when (tabIndex) {
                0 -> {
                    ll1.performClick()
                }

                1 -> {
                    ll2.performClick()
                }

                2 -> {
                    ll4.performClick()
                }

                else -> {}
            }
        }
    }
}
