/*
 * Renders a sort tab for a MagicIndicator navigator as a title, with an 8dp arrow placed 3dp to
 * its right on every tab except index 0. Selecting the tab swaps the title colour and switches to
 * the light arrow, deselecting restores both, and onReselected turns the arrow upside down or
 * back.
 */
package com.dornevia.kblsdk.widget.indicator

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TabSortTitleView(context: Context?, private val index: Int) : LinearLayout(context), IPagerTitleView {
    private var mNormalColor = Color.parseColor("#73000000")
    private var mSelectedColor = Color.parseColor("#FFFB4E19")

    private var mTitleTv = TextView(context).apply {
        id = generateViewId()
    }
    /**
     * This is initialised only when the constructor index is non-zero, and reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mArrowIv: AppCompatImageView

    init {
        addView(mTitleTv)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        context?.also { ctx ->
            if (index != 0) {
                mArrowIv = AppCompatImageView(ctx).also {
                    it.layoutParams =
                        LayoutParams(ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F)).also { lp -> lp.leftMargin = ConvertUtils.dp2px(3F) }
                    it.setImageResource(R.drawable.kbl_sdk_arrow_down_triangle)
                }
                addView(mArrowIv)
            }
        }
    }

    fun setText(title: String){
        mTitleTv.text = title
    }

    fun setTextSize(ts: Int){
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ts.toFloat())
    }

    /**
     * The colour setters only store the value, which appears on the next onSelected or
     * onDeselected call.
     */
    fun setNormalColor(normalColor: Int) {
        mNormalColor = normalColor
    }

    fun setSelectedColor(selectedColor: Int) {
        mSelectedColor = selectedColor
    }

    fun onReselected() {
        if (index != 0) {
            // Toggles the rotation: 180 becomes 0, and 0 or any other angle becomes 180.
            val angle = if (mArrowIv.rotation == 180F) 0F else 180F
            mArrowIv.rotation = angle
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        mTitleTv.setTextColor(mSelectedColor)

        // This index is the callback parameter, which shadows the constructor property. The arrow
        // exists only if the tab was built with a non-zero index, so the two must match.
        if (index != 0) {
            mArrowIv.setImageResource(R.drawable.kbl_sdk_arrow_down_triangle_light)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        mTitleTv.setTextColor(mNormalColor)

        if (index != 0) {
            mArrowIv.setImageResource(R.drawable.kbl_sdk_arrow_down_triangle)
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }


}
