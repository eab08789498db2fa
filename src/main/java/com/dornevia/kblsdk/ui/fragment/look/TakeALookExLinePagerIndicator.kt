package com.dornevia.kblsdk.ui.fragment.look

import android.content.Context
import com.dornevia.kblsdk.widget.indicator.ExLinePagerIndicator

/**
 * Line indicator of the two look tabs. The gradient stands in for its own start colour only:
 * on a page whose colour (setColors) is another, such as white over the dark video page, and
 * while the line blends between page colours, the line is plain.
 */
internal class TakeALookExLinePagerIndicator(context: Context) : ExLinePagerIndicator(context) {

    override fun drawsGradient(): Boolean = paint.color == gradientColors?.first()
}
