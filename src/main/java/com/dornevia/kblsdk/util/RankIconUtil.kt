package com.dornevia.kblsdk.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils

/**
 * Rank badges for the first three rows: gold, silver and bronze discs with the rank number.
 */
object RankIconUtil {
    private val badgeColors = intArrayOf(
        Color.parseColor("#FFC53D"),
        Color.parseColor("#B4BCCC"),
        Color.parseColor("#D9925B")
    )

    /**
     * Shows the badge for the 0-based position, and hides the view from the fourth row on.
     */
    fun loadRankImage(imageView: ImageView, position: Int) {
        imageView.isVisible = position in badgeColors.indices
        if (imageView.isVisible) imageView.setImageBitmap(drawBadge(position))
    }

    private fun drawBadge(position: Int): Bitmap {
        val size = ConvertUtils.dp2px(20f)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = badgeColors[position] }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = size * 0.6f
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = true
        val baseline = size / 2f - (paint.descent() + paint.ascent()) / 2
        canvas.drawText((position + 1).toString(), size / 2f, baseline, paint)
        return bitmap
    }
}
