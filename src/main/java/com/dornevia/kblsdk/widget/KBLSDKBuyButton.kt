package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.util.isNullOr0

/**
 *@description 秒杀商品的购买按钮
 */
class KBLSDKBuyButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        gravity = Gravity.CENTER
        val horizontal = ConvertUtils.dp2px(12F)
        setPadding(horizontal, ConvertUtils.dp2px(5F), horizontal, ConvertUtils.dp2px(5F))
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FF5365"), Color.parseColor("#FB4E19"))
        ).apply {
            cornerRadius = ConvertUtils.dp2px(16F).toFloat()
        }
    }

    /**
     * With a coupon the button asks to take it first. The button takes no clicks itself, so a tap
     * reaches the row's item click, which takes the subsidy and opens the platform.
     */
    fun setData(coupon: Double?) {
        text = if (coupon.isNullOr0()) "立即抢购" else "领券抢购"
    }
}
