/*
 * Shows one line of white text on a rounded left-to-right two-colour gradient, naming a coupon
 * amount. setData both sets the text and decides whether the tag is shown.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.util.isNullOr0

/**
 *@description 优惠券标签
 */
class KBLSDKNewCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        gravity = Gravity.CENTER
        maxLines = 1
        val horizontal = ConvertUtils.dp2px(4F)
        setPadding(horizontal, ConvertUtils.dp2px(1F), horizontal, ConvertUtils.dp2px(1F))
        // The gradient runs from the first colour at the left edge to the second at the right,
        // with 2dp corners.
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FF5365"), Color.parseColor("#FB4E19"))
        ).apply {
            cornerRadius = ConvertUtils.dp2px(2F).toFloat()
        }
    }

    /**
     * Gone for a null or zero coupon; otherwise e.g. 5.0 reads "5元优惠券".
     */
    fun setData(coupon: Double?) {
        isVisible = !coupon.isNullOr0()
        // The text comes from the Double's string form passed through trimEndZero, and it is set
        // even when the tag is hidden.
        text = "${coupon.toString().trimEndZero()}元优惠券"
    }
}
