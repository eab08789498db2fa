// Stand-in for the indicator library's IndicatorView: a row of sliders, the current page's checked.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.IIndicator;

public class IndicatorView extends IIndicator {

    private static final int STYLE_CIRCLE = 0;
    private static final int STYLE_DASH = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private int pageSize;
    private int checkedPosition;
    private int style;
    private int normalWidth;
    private int checkedWidth;
    private int normalColor;
    private int checkedColor;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPages(int pageSize, int checkedPosition) {
        this.pageSize = pageSize;
        this.checkedPosition = checkedPosition;
        requestLayout();
        invalidate();
    }

    @Override
    public void setSliderStyle(int style, int normalWidth, int checkedWidth, int normalColor, int checkedColor) {
        this.style = style;
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        requestLayout();
        invalidate();
    }

    private int sliderHeight() {
        return style == STYLE_CIRCLE ? Math.max(normalWidth, checkedWidth) : normalWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize == 0 ? 0 : (pageSize - 1) * normalWidth * 2 + checkedWidth;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = sliderHeight();
        float top = (getHeight() - height) / 2f;
        float left = getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == checkedPosition;
            int width = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            if (style == STYLE_CIRCLE) {
                canvas.drawCircle(left + width / 2f, top + height / 2f, width / 2f, paint);
            } else {
                slider.set(left, top, left + width, top + height);
                float radius = style == STYLE_DASH ? 0 : height / 2f;
                canvas.drawRoundRect(slider, radius, radius, paint);
            }
            left += width + normalWidth;
        }
    }
}
