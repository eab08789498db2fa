package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet

/**
 *@description 圆形图片
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KBLRoundImageView(context, attrs, defStyleAttr) {

    /**
     * Half the shorter side, so a square view becomes a circle and any other a pill.
     */
    override fun cornerRadius(width: Int, height: Int): Float = minOf(width, height) / 2F
}
