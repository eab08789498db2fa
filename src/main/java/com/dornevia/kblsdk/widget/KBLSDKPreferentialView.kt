package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.util.isNullOr0

/**
 *@description 优惠标签：券和补贴
 */
class KBLSDKPreferentialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val couponTv = tag(Color.parseColor("#FF5365"))
    private val subsidyTv = tag(Color.parseColor("#FB4E19"))

    init {
        orientation = HORIZONTAL
        addView(couponTv, LayoutParams(-2, -2))
        addView(subsidyTv, LayoutParams(-2, -2).apply { marginStart = ConvertUtils.dp2px(4F) })
    }

    /**
     * A tag in the given colour: coloured text on a thin frame of the same colour.
     */
    private fun tag(color: Int) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        setTextColor(color)
        maxLines = 1
        val horizontal = ConvertUtils.dp2px(3F)
        setPadding(horizontal, 0, horizontal, 0)
        background = GradientDrawable().apply {
            cornerRadius = ConvertUtils.dp2px(2F).toFloat()
            setStroke(ConvertUtils.dp2px(0.5F), color)
        }
    }

    /**
     * A null or zero amount hides its tag, e.g. a coupon of 5.0 shows "券5" alone. With neither
     * the whole view is gone.
     */
    fun setData(subsidy: Double?, coupon: Double?) {
        couponTv.isVisible = !coupon.isNullOr0()
        couponTv.text = "券${coupon.toString().trimEndZero()}"
        subsidyTv.isVisible = !subsidy.isNullOr0()
        subsidyTv.text = "补贴${subsidy.toString().trimEndZero()}"
        isVisible = couponTv.isVisible || subsidyTv.isVisible
    }
}
