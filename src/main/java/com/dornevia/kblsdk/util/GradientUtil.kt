package com.dornevia.kblsdk.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object GradientUtil {
    /**
     * A top-to-bottom gradient from comma-separated colours such as "#FFF3E0,#FFFFFF". One colour
     * gives a plain fill; null or an unreadable colour gives a transparent drawable.
     */
    fun generateGradientDrawable(colors: String?): GradientDrawable {
        val parsed = colors?.split(",")?.mapNotNull { runCatching { Color.parseColor(it.trim()) }.getOrNull() }.orEmpty()
        return when (parsed.size) {
            0 -> GradientDrawable().apply { setColor(Color.TRANSPARENT) }
            1 -> GradientDrawable().apply { setColor(parsed[0]) }
            else -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, parsed.toIntArray())
        }
    }
}
