package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.dornevia.kblsdk.ext.getBeautyNum
import com.dornevia.kblsdk.util.isNullOr0

/**
 *@description 评论数view，点击由使用方处理
 */
class KBLSDKCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        setTextColor(Color.parseColor("#444444"))
    }

    /**
     * Without comments the view reads "评论"; otherwise the count in the same short form as the
     * like count beside it.
     */
    fun setData(commentNum: Int?) {
        text = if (commentNum.isNullOr0()) "评论" else getBeautyNum(commentNum)
    }
}
