/*
 * Draws 27 index labels stacked in equal cells and maps touches to the cell under the finger. A
 * touch highlights its label through setCurrentLetter. The listener is called only when that label
 * differs from the current one, and the same setter serves outside callers that follow list
 * scrolling.
 */
package com.fenleto.app.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

/**
 * 字母索引条：A-Z 与 #，自上而下均分高度。按住滑动时每经过一个新字母回调一次
 */
class QuickIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ConvertUtils.sp2px(11f).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private var currentLetter = ""
    private var letterUpdateListener: LetterUpdateListener? = null

    fun setLetterUpdateListener(listener: LetterUpdateListener) {
        letterUpdateListener = listener
    }

    /**
     * 高亮当前字母，列表滚动时调用
     */
    fun setCurrentLetter(letter: String) {
        if (letter != currentLetter) {
            currentLetter = letter
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a height of 540 px gives cells of 20 px.
        val cellHeight = height.toFloat() / letters.size
        // 文字基线使字母在各自格子内垂直居中
        val baselineOffset = (cellHeight - paint.ascent() - paint.descent()) / 2
        letters.forEachIndexed { index, letter ->
            paint.color = if (letter == currentLetter) Color.parseColor("#FF5365") else Color.parseColor("#666666")
            canvas.drawText(letter, width / 2f, cellHeight * index + baselineOffset, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: with height 540, y 100 gives 100/540*27 = 5.0, so index 5, which is F.
                // A y above the top or below the bottom is clamped to A or #.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.lastIndex)
                val letter = letters[index]
                if (letter != currentLetter) {
                    setCurrentLetter(letter)
                    letterUpdateListener?.onLetterUpdate(letter)
                }
            }
        }
        // Returning true for every event keeps the MOVE events of the gesture coming to this view.
        return true
    }

    interface LetterUpdateListener {
        fun onLetterUpdate(letter: String)
    }
}
