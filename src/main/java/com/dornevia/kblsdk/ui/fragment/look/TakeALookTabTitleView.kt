/*
 * Tab title text view for a MagicIndicator common navigator that bolds the selected tab and blends
 * its text color as the pager scrolls. Only onEnter and onLeave set the color. They use
 * ArgbEvaluator to blend between a normal color and a selected color, and the pair depends on the
 * tab index. onSelected and onDeselected change only the typeface.
 */
package com.dornevia.kblsdk.ui.fragment.look

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ConvertUtils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

internal class TakeALookTabTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {
    private val mPadding = ConvertUtils.dp2px(10f)
    /**
     * Color pair for tab 0: the selected end is opaque black and the normal end is partly
     * transparent.
     */
    private val mNormalColor1 = Color.parseColor("#99EBEBF5")
    private val mSelectedColor1 = Color.parseColor("#FF000000")

    /**
     * Color pair for tab 1, whose selected end is opaque white.
     */
    private val mNormalColor2 = Color.parseColor("#993C3C43")
    private val mSelectedColor2 = Color.parseColor("#FFFFFFFF")

    init {
        gravity = Gravity.CENTER
        setPadding(mPadding, 0, mPadding, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        typeface = Typeface.DEFAULT
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // leavePercent 0 gives the selected color and 1 gives the normal one, so 0.5 puts each
        // ARGB channel halfway between them. Indexes other than 0 and 1 keep their current color.
        when (index) {
            0 -> {
                this@TakeALookTabTitleView.setTextColor(
                    ArgbEvaluator().evaluate(leavePercent, mSelectedColor1, mNormalColor1) as Int
                )
            }
            1 -> {
                this@TakeALookTabTitleView.setTextColor(
                    ArgbEvaluator().evaluate(leavePercent, mSelectedColor2, mNormalColor2) as Int
                )
            }
        }
    }

    /**
     * Mirror of onLeave: enterPercent 0 gives the normal color and 1 the selected one.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        when (index) {
            0 -> {
                this@TakeALookTabTitleView.setTextColor(
                    ArgbEvaluator().evaluate(enterPercent, mNormalColor1, mSelectedColor1) as Int
                )
            }
            1 -> {
                this@TakeALookTabTitleView.setTextColor(
                    ArgbEvaluator().evaluate(enterPercent, mNormalColor2, mSelectedColor2) as Int
                )
            }
        }
    }
}
