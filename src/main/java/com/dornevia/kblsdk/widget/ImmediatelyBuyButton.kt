/*
 * Styles a text view as a fixed buy button. init runs after the superclass has read the XML
 * attributes, so the label, colors, text size, padding and rounded background set here replace any
 * given in a layout.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils

/**
 *@description 立即购买按钮
 */
class ImmediatelyBuyButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = "立即购买"
        setTextColor(Color.WHITE)
        // Sized in sp, so the text follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        gravity = Gravity.CENTER
        val horizontal = ConvertUtils.dp2px(12F)
        setPadding(horizontal, ConvertUtils.dp2px(5F), horizontal, ConvertUtils.dp2px(5F))
        background = GradientDrawable().apply {
            cornerRadius = ConvertUtils.dp2px(16F).toFloat()
            setColor(Color.parseColor("#FB4E19"))
        }
    }
}
