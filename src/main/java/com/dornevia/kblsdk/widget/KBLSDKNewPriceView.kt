package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.ext.setPriceTextBigDef20
import com.dornevia.kblsdk.ext.toPriceText

/**
 *@description 价格view：现价、价格说明和划线原价
 */
class KBLSDKNewPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val priceTv = priceText(12F, Color.parseColor("#FF5365"))
    private val priceDescTv = priceText(10F, Color.parseColor("#FF5365"))
    private val originalPriceTv = priceText(10F, Color.parseColor("#9E9E9E")).apply {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    init {
        orientation = HORIZONTAL
        // Bottom gravity lines the small texts up with the foot of the big price digits.
        gravity = Gravity.BOTTOM
        addView(priceTv, LayoutParams(-2, -2))
        addView(priceDescTv, LayoutParams(-2, -2).apply { marginStart = ConvertUtils.dp2px(2F) })
        addView(originalPriceTv, LayoutParams(-2, -2).apply { marginStart = ConvertUtils.dp2px(4F) })
    }

    private fun priceText(sizeSp: Float, color: Int) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
        maxLines = 1
    }

    /**
     * The original price is struck through, and shown only when it is above the price: without a
     * price to compare, any original price is shown.
     */
    fun setData(price: Double?, priceDesc: String?, originalPrice: Double?) {
        priceTv.setPriceTextBigDef20(price)
        priceDescTv.isVisible = !priceDesc.isNullOrEmpty()
        priceDescTv.text = priceDesc
        if (originalPrice == null || (price != null && originalPrice <= price)) {
            originalPriceTv.isVisible = false
        } else {
            originalPriceTv.isVisible = true
            originalPriceTv.text = originalPrice.toPriceText()
        }
    }
}
