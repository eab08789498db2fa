/*
 * A centred pager tab title with 10 dp of padding on each side. The indicator calls onSelected and
 * onDeselected to switch both weight and colour, and calls onEnter and onLeave during a swipe to
 * blend the two colours with an ArgbEvaluator by the percentage given.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Title cell of the home tabs: the selected tab is bold and dark, the others grey, with the
 * colour blended while the pager moves between them.
 */
class HomeTabTopTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private val mNormalColor = Color.parseColor("#FF999999")
    private val mSelectedColor = Color.parseColor("#FF222222")
    private val mEvaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        val padding = ConvertUtils.dp2px(10f)
        setPadding(padding, 0, padding, 0)
        // A new title starts grey and normal weight until the indicator selects it.
        setTextColor(mNormalColor)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(mSelectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        typeface = Typeface.DEFAULT
        setTextColor(mNormalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // At leavePercent 0 the text keeps the selected colour and at 1 it reaches the normal
        // grey. Only the colour moves here; the weight waits for onDeselected.
        setTextColor(mEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // This blends the other way: the entered tab darkens from grey as enterPercent goes from 0
        // to 1.
        setTextColor(mEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor) as Int)
    }
}
