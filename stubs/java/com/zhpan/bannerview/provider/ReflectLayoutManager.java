// Stand-in for BannerViewPager's ReflectLayoutManager: gives a ViewPager2 a layout manager with a set page-scroll duration.
package com.zhpan.bannerview.provider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public final class ReflectLayoutManager {

    private ReflectLayoutManager() {
    }

    /** Smooth page changes of viewPager2 then take scrollDuration milliseconds. */
    public static void reflectLayoutManager(ViewPager2 viewPager2, int scrollDuration) {
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager original = (LinearLayoutManager) recyclerView.getLayoutManager();
        ProxyLayoutManager proxy = new ProxyLayoutManager(viewPager2.getContext(), original.getOrientation(), scrollDuration);
        recyclerView.setLayoutManager(proxy);
        try {
            // ViewPager2 and its two helpers each keep the layout manager they were built with.
            setLayoutManagerField(viewPager2, proxy);
            setLayoutManagerField(field(viewPager2, "mPageTransformerAdapter").get(viewPager2), proxy);
            setLayoutManagerField(field(viewPager2, "mScrollEventAdapter").get(viewPager2), proxy);
        } catch (ReflectiveOperationException e) {
            // This stub throws when a field is missing. BannerViewPager's own ReflectLayoutManager
            // catches the reflection errors and only prints their stack traces, so the ViewPager2
            // keeps working with its original layout manager.
            throw new IllegalStateException("ViewPager2 has no layout manager fields to replace", e);
        }
    }

    private static void setLayoutManagerField(Object owner, LinearLayoutManager layoutManager) throws ReflectiveOperationException {
        field(owner, "mLayoutManager").set(owner, layoutManager);
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static final class ProxyLayoutManager extends LinearLayoutManager {
        private final int scrollDuration;

        ProxyLayoutManager(Context context, int orientation, int scrollDuration) {
            super(context, orientation, false);
            this.scrollDuration = scrollDuration;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected int calculateTimeForDeceleration(int dx) {
                    return scrollDuration;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        /** Like ViewPager2's own layout manager: focus changes do not scroll the pages. */
        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
            return false;
        }
    }
}
