// Stand-in for BannerViewPager: pages a list with an inner ViewPager2, loops, auto-plays and reports page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopTask = this::showNextPage;
    private final LifecycleEventObserver lifecycleObserver = this::onLifecycleEvent;
    private BaseBannerAdapter<? extends T> adapter;
    private OnPageClickListener onPageClickListener;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback;
    private ViewPager2.PageTransformer pageTransformer;
    private IIndicator indicator;
    private boolean autoPlay = true;
    private int interval = 3000;
    private boolean looping;
    private int pageStyle;
    private float pageScale = 1f;
    private int leftRevealWidth;
    private int rightRevealWidth;
    private boolean showIndicatorWhenOneItem;
    private int indicatorVisibility = VISIBLE;
    private int indicatorStyle;
    private int indicatorNormalWidth = dp(8);
    private int indicatorCheckedWidth = dp(8);
    private int indicatorNormalColor = Color.parseColor("#8C6C6D72");
    private int indicatorCheckedColor = Color.parseColor("#8C18171C");

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int realPosition = adapter.getRealPosition(position);
                if (indicator != null) {
                    indicator.setPages(adapter.getListSize(), realPosition);
                }
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeCallback != null) {
                    onPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<? extends T> adapter) {
        this.adapter = adapter;
    }

    public BaseBannerAdapter<? extends T> getAdapter() {
        return adapter;
    }

    /** Plays while the owner is resumed and stops when it pauses. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    /** Only the last callback registered is told; positions are those of the list. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        onPageChangeCallback = callback;
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        pageTransformer = transformer;
        return this;
    }

    /** Any style but 0 shows the neighbouring pages; pages off centre shrink to pageScale. */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
        this.rightRevealWidth = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (this.indicator != null && this.indicator.getParent() == this) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> showIndicatorWhenOneItem(boolean show) {
        showIndicatorWhenOneItem = show;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    /** The sliders move without animation in every slide mode. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /** 0 circle, 2 dash, 4 round rect. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorNormalWidth = normalWidth;
        indicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        showPages(data);
    }

    public void refreshData(List<T> data) {
        showPages(data);
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getListSize() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            looping = false;
            handler.removeCallbacks(loopTask);
        }
    }

    private void showNextPage() {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        if (count > 1) {
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next % count, next < count);
        }
        handler.postDelayed(loopTask, interval);
    }

    private void showPages(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        // The adapter may be typed narrower than the pager, as a non-null item type for a nullable one.
        @SuppressWarnings("unchecked")
        BaseBannerAdapter<T> pages = (BaseBannerAdapter<T>) adapter;
        pages.setData(data);
        adapter.enableLoop();
        adapter.setPageClickListener(onPageClickListener);
        viewPager.setAdapter(adapter);
        applyPageStyle();
        int size = adapter.getListSize();
        if (size > 1) {
            int middle = BaseBannerAdapter.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % size, false);
        }
        showIndicator(size);
        startLoop();
    }

    private void applyPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Every non-zero style is laid out the same way here, with neighbouring pages spaced by a
        // 20 dp margin. None of them overlaps, unlike BannerViewPager, whose multi-page overlap
        // style draws the neighbouring pages partly under the centre page.
        if (pageStyle != 0) {
            int margin = dp(20);
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(margin + leftRevealWidth, 0, margin + rightRevealWidth, 0);
            } else {
                recyclerView.setPadding(0, margin + leftRevealWidth, 0, margin + rightRevealWidth);
            }
            recyclerView.setClipToPadding(false);
            transformer.addTransformer(new MarginPageTransformer(margin));
            if (pageScale < 1f) {
                transformer.addTransformer((page, position) ->
                        page.setScaleY(pageScale + (1f - pageScale) * (1f - Math.min(1f, Math.abs(position)))));
            }
        }
        if (pageTransformer != null) {
            transformer.addTransformer(pageTransformer);
        }
        viewPager.setPageTransformer(transformer);
    }

    private void showIndicator(int size) {
        if (indicator == null) {
            indicator = new IndicatorView(getContext(), null);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            params.bottomMargin = dp(10);
            addView(indicator, params);
        }
        indicator.setSliderStyle(indicatorStyle, indicatorNormalWidth, indicatorCheckedWidth, indicatorNormalColor, indicatorCheckedColor);
        indicator.setPages(size, 0);
        indicator.setVisibility(size > 1 || showIndicatorWhenOneItem ? indicatorVisibility : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5f);
    }
}
