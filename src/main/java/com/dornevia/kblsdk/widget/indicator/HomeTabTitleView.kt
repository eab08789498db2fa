/*
 * Draws one tab of a MagicIndicator navigator as a vertical stack, with a 24dp icon above a
 * centred 14sp title. The navigator calls onSelected and onDeselected to switch the title colour
 * and, for tabs 0 to 2, to swap the icon between its selected and plain mipmaps. setTitle sets the
 * label text.
 */
package com.dornevia.kblsdk.widget.indicator

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeTabTitleView(context: Context?) : LinearLayout(context), IPagerTitleView {
    private var mNormalColor = Color.parseColor("#993C3C43")
    private var mSelectedColor = Color.parseColor("#FFFB4E19")

    private var mTitleTv = TextView(context).apply {
        id = generateViewId()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        gravity = Gravity.CENTER
    }
    private var mIconIv: ImageView? = null

    /**
     * The icon is built only when a context is given, so otherwise mIconIv stays null and the
     * select callbacks skip it through the safe call.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        context?.let { ctx ->
            mIconIv = AppCompatImageView(ctx).apply {
                val lp = LayoutParams(ConvertUtils.dp2px(24F), ConvertUtils.dp2px(24F))
                lp.bottomMargin = ConvertUtils.dp2px(2F)
                layoutParams = lp
                setImageResource(R.drawable.kbl_sdk_arrow_down_triangle)
                // This is added before mTitleTv, so the icon sits above the title in this vertical
                // layout.
                addView(this)
            }
        }

        addView(mTitleTv)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        mTitleTv.setTextColor(mSelectedColor)
        mIconIv?.apply {
            // The icon is chosen by tab position alone, so any index above 2 keeps its current
            // image, which at first is the down-arrow triangle.
            when (index) {
                0 -> {
                    setImageResource(R.mipmap.home_tab_home_selected)
                }
                1 -> {
                    setImageResource(R.mipmap.home_tab_look_selected)
                }
                2 -> {
                    setImageResource(R.mipmap.home_tab_mine_selected)
                }
                else -> {
                }
            }
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        mTitleTv.setTextColor(mNormalColor)
        mIconIv?.apply {
            when (index) {
                0 -> {
                    setImageResource(R.mipmap.home_tab_home)
                }
                1 -> {
                    setImageResource(R.mipmap.home_tab_look)
                }
                2 -> {
                    setImageResource(R.mipmap.home_tab_mine)
                }
                else -> {
                }
            }
        }
    }

    fun setTitle(title: String) {
        mTitleTv.text = title
    }

    /**
     * Both are left empty, so colours and icons change at the moment of selection, with no
     * blending while the pager scrolls between tabs.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }


}
