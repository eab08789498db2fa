// Stand-in for the image selector's CustomViewPager: a ViewPager that survives the multi-touch errors of zoomable pages.
package com.yuyh.library.imgsel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A pointer index that went stale while a page zoomed; the event is dropped.
            return false;
        }
    }
}
