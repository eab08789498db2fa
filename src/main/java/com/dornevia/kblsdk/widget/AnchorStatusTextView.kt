/*
 * Shows an anchor name followed by a status, shortening the name with "..." so the status always
 * stays whole on one line. setAnchorText waits for layout when the width is still zero, then
 * calculateText measures both parts with the view's paint and keeps as many name characters as
 * fit.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AnchorStatusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setAnchorText(anchorName: String?, anchorStatus: String?) {
        // A width of zero means layout has not happened yet, so the measuring is posted to run
        // after it.
        if (width == 0) {
            post {
                // The status gets a leading space, so it is measured and shown apart from the
                // name.
                calculateText(anchorName ?: "", " ${anchorStatus ?: ""}")
            }
        } else {
            calculateText(anchorName ?: "", " ${anchorStatus ?: ""}")
        }
    }

    private fun calculateText(anchorName: String, anchorStatus: String) {
        val anchorStatusWidth = (paint.measureText(anchorStatus) + 0.5f).toInt()
        // The name may use only the width the status leaves over. This can be negative, and then
        // only "..." and the status are shown.
        val anchorNameAvailableWidth = width - anchorStatusWidth
        // 计算 anchorName 的文本宽度
        val anchorNameTextWidth = (paint.measureText(anchorName) + 0.5f).toInt()
        if (anchorNameTextWidth <= anchorNameAvailableWidth) {
            text = anchorName + anchorStatus
        } else {
            // 计算可以容纳的字符数
            var totalWidth = paint.measureText("...")
            val truncatedText = StringBuilder()
            for (char in anchorName) {
                val charWidth = paint.measureText(char.toString())
                totalWidth += charWidth
                if ((totalWidth + 0.5f).toInt() > anchorNameAvailableWidth) {
                    break
                }
                truncatedText.append(char)
            }
            val newText = truncatedText.append("...").toString() + anchorStatus
            text = newText
        }
    }
}
