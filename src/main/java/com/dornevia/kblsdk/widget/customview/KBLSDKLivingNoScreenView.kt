/*
 * A placeholder laid out as a vertical stack centred in the view: a fixed 主播正在直播中 message above a
 * rounded 进入直播间 label. It holds no state and sets no click listener of its own, so taps are
 * handled by whoever uses the view.
 */
package com.dornevia.kblsdk.widget.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

/**
 *@description 商品正在直播但没有可播放画面时的占位，点击由使用方进入直播间
 */
class KBLSDKLivingNoScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The message is white 15sp text and wraps its own content.
        addView(TextView(context).apply {
            text = "主播正在直播中"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        }, LayoutParams(-2, -2))
        // The label has 14dp side padding, 5dp vertical padding and a rounded 14dp background, and
        // it sits 12dp below the message through its top margin.
        addView(TextView(context).apply {
            text = "进入直播间"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            val horizontal = ConvertUtils.dp2px(14F)
            setPadding(horizontal, ConvertUtils.dp2px(5F), horizontal, ConvertUtils.dp2px(5F))
            background = GradientDrawable().apply {
                cornerRadius = ConvertUtils.dp2px(14F).toFloat()
                setColor(Color.parseColor("#FB4E19"))
            }
        }, LayoutParams(-2, -2).apply { topMargin = ConvertUtils.dp2px(12F) })
    }
}
