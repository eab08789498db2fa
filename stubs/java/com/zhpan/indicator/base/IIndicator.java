// Stand-in for the indicator library's IIndicator, made a View so it can be looked up as one.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class IIndicator extends View {

    protected IIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows pageSize sliders with the one at checkedPosition checked. */
    public abstract void setPages(int pageSize, int checkedPosition);

    /** style: 0 circle, 2 dash, 4 round rect; widths in pixels. */
    public abstract void setSliderStyle(int style, int normalWidth, int checkedWidth, int normalColor, int checkedColor);
}
