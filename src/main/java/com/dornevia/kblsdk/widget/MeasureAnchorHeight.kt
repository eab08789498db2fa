/*
 * Measures the anchor bar layout off-screen, so a caller can know its height before the bar is
 * shown.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.dornevia.kblsdk.R

/**
 * The height the anchor bar (kbl_sdk_anchor_view) takes across the whole screen width.
 */
internal fun measureAnchorHeight(context: Context): Int {
    // The layout is inflated without a parent and never attached; it is only measured.
    val anchorView = LayoutInflater.from(context).inflate(R.layout.kbl_sdk_anchor_view, null, false)
    // The width is fixed to the app screen width and the height is left unconstrained, so
    // measuredHeight is the bar's natural height at that width.
    anchorView.measure(
        View.MeasureSpec.makeMeasureSpec(ScreenUtils.getAppScreenWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return anchorView.measuredHeight
}
