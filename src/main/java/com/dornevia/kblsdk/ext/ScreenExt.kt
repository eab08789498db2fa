package com.dornevia.kblsdk.ext

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import com.blankj.utilcode.util.ScreenUtils

/**
 * Width of the design drafts in dp.
 */
private const val DESIGN_WIDTH = 375f

/**
 * A size of the 375 dp wide design in px for this screen, for pages that opt out of density
 * adaptation: on a 1080 px wide screen 100 gives 288. height is the screen length the design
 * width stands for, the app screen's width unless given.
 */
fun Int.getScaleSize(height: Int = ScreenUtils.getAppScreenWidth()): Int = (this * height / DESIGN_WIDTH).toInt()

@JvmName("getScaleSizeOf")
fun getScaleSize(size: Int): Int = size.getScaleSize()

/**
 * The colour a theme attribute resolves to in this context's theme.
 */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return if (typedValue.resourceId != 0) getColor(typedValue.resourceId) else typedValue.data
}
