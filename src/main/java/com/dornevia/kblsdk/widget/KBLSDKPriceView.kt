/*
 * A price display made of two bottom-aligned text views: the price in a custom asset font, and an
 * optional description next to it. init creates both views with fixed ids, and setData finds them
 * by those ids, sizes them from one base size and fills them.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ext.setPriceTextBigDef20

/**
 *@description 价格格式化自定义view
 */
class KBLSDKPriceView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    /**
     * Gravity BOTTOM lines up the larger price digits and the smaller description on their bottom
     * edges.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        minimumHeight = ConvertUtils.dp2px(30F)
        TextView(context).apply {
            setTextColor(Color.parseColor("#FF5365"))
            typeface = Typeface.createFromAsset(context.assets, "fonts/Kaiboluo.ttf")
            id = R.id.kbl_sdk_normal_price_id
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        }.let {
            addView(it, LayoutParams(-2, -2))
        }

        TextView(context).apply {
            id = R.id.kbl_sdk_normal_price_desc_id
            setTextColor(Color.parseColor("#FF5365"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        }.let {
            addView(it, LayoutParams(-2, -2).apply {
                marginStart = ConvertUtils.dp2px(2F)
            })
        }
    }

    /**
     * The description is always two sp smaller than baseTextSize. With the defaults, the price
     * base is 12sp, its large part is 20sp via setPriceTextBigDef20, and the description is 10sp.
     */
    fun setData(price: Double?, priceDesc: String? = "", bigTextSize: Int = 20, baseTextSize: Int = 12) {
        findViewById<TextView>(R.id.kbl_sdk_normal_price_id).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize.toFloat())
            setPriceTextBigDef20(price, bigTextSize = bigTextSize)
        }

        findViewById<TextView>(R.id.kbl_sdk_normal_price_desc_id).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, (baseTextSize - 2).toFloat())
            // INVISIBLE rather than GONE keeps the description's space, so the price does not
            // shift when a description appears. Any earlier text is only hidden.
            if(priceDesc.isNullOrEmpty()) {
                visibility = View.INVISIBLE
            }else {
                visibility = View.VISIBLE
                text = priceDesc
            }
        }
        invalidate()
    }
}
