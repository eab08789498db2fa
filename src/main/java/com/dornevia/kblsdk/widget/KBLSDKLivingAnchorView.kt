/*
 * Shows a fixed 直播中 badge followed by one line of anchor name, in a horizontal row centred
 * vertically. setData is the only input: it replaces the name and decides whether the whole row is
 * shown.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils

/**
 *@description 商品卡片上正在直播的主播
 */
class KBLSDKLivingAnchorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The name is kept to one line and cut with an ellipsis at its end, so a long name never makes
     * the row taller.
     */
    private val nameTv = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
        setTextColor(Color.parseColor("#993C3C43"))
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The badge wraps its own text, with 3dp of padding on each side and a 2dp rounded
        // background, so it keeps its full width.
        addView(TextView(context).apply {
            text = "直播中"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            setTextColor(Color.WHITE)
            val horizontal = ConvertUtils.dp2px(3F)
            setPadding(horizontal, 0, horizontal, 0)
            background = GradientDrawable().apply {
                cornerRadius = ConvertUtils.dp2px(2F).toFloat()
                setColor(Color.parseColor("#FB4E19"))
            }
        }, LayoutParams(-2, -2))
        // Width 0 with weight 1 gives the name all the space left after the badge and the 4dp gap,
        // so a long name is ellipsized instead of pushing the badge out.
        addView(nameTv, LayoutParams(0, -2, 1F).apply { marginStart = ConvertUtils.dp2px(4F) })
    }

    /**
     * Gone without an anchor name.
     */
    fun setData(name: String?) {
        // isVisible false means GONE, so the hidden row takes no space in its parent.
        isVisible = !name.isNullOrEmpty()
        nameTv.text = name
    }
}
