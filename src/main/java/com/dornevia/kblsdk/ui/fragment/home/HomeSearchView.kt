/*
 * A rounded search bar that starts out showing a grey search icon and hint text, and sends any tap
 * to the route delegate's discover search with argument 1. initViewType later replaces that
 * content with one of two vertically auto-rotating banners: a plain banner, or one offset to the
 * right of a fixed label on a different background. homeSearchViewType records which banner is
 * built, so later calls with the same type do nothing. Every click path, on the bar or on a banner
 * page, goes to the same search route, and does nothing if the config or delegate is null.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeSearchBuyItTypeData
import com.dornevia.kblsdk.data.model.bean.HomeSearchViewTypeData
import com.dornevia.kblsdk.widget.banner.HomeTabSearchViewAdapter
import com.dornevia.kblsdk.widget.banner.HomeTabSearchViewBuyItAdapter
import com.zhpan.bannerview.BannerViewPager

class HomeSearchView(
    context: Context, attrs:
    AttributeSet
) :
    RelativeLayout(context, attrs) {

    // 当前的显示类型
    var homeSearchViewType: HomeSearchViewType? = null

    /**
     * Builds the default content shown until initViewType is first called; homeSearchViewType is
     * still null here, so that first call always rebuilds.
     */
    init {
        setBackgroundResource(R.drawable.kbl_sdk_bg_corners12_f8f8f8)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(AppCompatImageView(context).apply {
                setImageResource(R.drawable.kbl_sdk_icon_search)
                drawable.setTint(Color.parseColor("#9e9e9e"))
            }, LinearLayout.LayoutParams(
                ConvertUtils.dp2px(18f),
                ConvertUtils.dp2px(18f)
            ))
            addView(TextView(context).apply {
                text = "快来输入想要搜索的内容吧"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                setTextColor(Color.parseColor("#9E9E9E"))
            }, LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = ConvertUtils.dp2px(4f)
            })
        }, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
        // Covers the whole bar; after initViewType the banner pages set their own click listener
        // to the same route.
        setOnClickListener {
            goToSearchPage()
        }
    }

    /**
     * 设置子类型
     */
    fun initViewType(
        viewType: HomeSearchViewType,
        listViewType: List<HomeSearchViewTypeData> = mutableListOf(),
        listBuyItType: List<HomeSearchBuyItTypeData> = mutableListOf()
    ) {
        // A repeated call with the same type returns before the lists are read, so for example a
        // second SEARCH_VIEW call with new data keeps the old banner items.
        if (homeSearchViewType == viewType) {
            return
        }
        // 移除所有布局
        removeAllViews()
        // 根据不同的布局刷新布局
        when (viewType) {
            HomeSearchViewType.SEARCH_VIEW -> {
                generateSearchView(listViewType)
            }

            HomeSearchViewType.BUY_IT_VIEW -> {
                generateBuyItView(listBuyItType)
            }
            else -> {}
        }
    }

    /**
     * 纯轮播的搜索栏布局
     */
    private fun generateSearchView(
        listViewType: List<HomeSearchViewTypeData>
    ) {
        // Recording the type here is what lets the guard in initViewType skip the next call with
        // the same type.
        homeSearchViewType = HomeSearchViewType.SEARCH_VIEW
        //设置布局背景
        setBackgroundResource(R.drawable.kbl_sdk_bg_corners12_f8f8f8)
        //设置广告banner
        addView(
            BannerViewPager<HomeSearchViewTypeData>(context).apply {
                // The adapter is given the same list that create receives below, so both describe
                // the same pages.
                adapter = HomeTabSearchViewAdapter(listViewType)
                //设置自动轮播
                setAutoPlay(true)
                //设置轮播时间
                setInterval(5 * 1000)
                //设置布局方向
                setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                //是否显示indicator
                setIndicatorVisibility(View.GONE)
                // Page taps open the same search route as tapping the bar itself.
                setOnPageClickListener { _, _ ->
                    KBLSDK.getInstance().getConfig()?.getRouteDelegate()
                        ?.goToDiscoverSearch(1)
                }
                // create is called last, after the adapter and every option are set.
                create(listViewType)
            }, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * 左侧带“买它”文字的搜索栏布局
     */
    private fun generateBuyItView(listBuyItType: List<HomeSearchBuyItTypeData>) {
        // Swaps the background as well, because the label sits directly on this view's background
        // rather than on the banner.
        homeSearchViewType = HomeSearchViewType.BUY_IT_VIEW
        //设置布局背景
        setBackgroundResource(R.drawable.kbl_sdk_bg_buy_it_search_bar)
        //设置最左侧的text
        addView(
            TextView(context).also {
                it.text = "买它"
                it.textSize = 14f
                it.setTextColor(it.context.resources.getColor(R.color.white))
                it.gravity = Gravity.CENTER
                // The font is loaded from assets again each time this layout is built.
                val typeFace = Typeface.createFromAsset(it.context.assets, "fonts/YouSheBiaoTiHei.ttf")
                it.typeface = typeFace
            }, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                // The label starts 12dp in from the edge. The banner's 50dp start margin below
                // leaves it about 50 - 12 = 38dp, because its width follows its text.
                this.marginStart = ConvertUtils.dp2px(12f)
            }
        )
        //设置广告banner
        addView(
            BannerViewPager<HomeSearchBuyItTypeData>(context).apply {
                // A white banner inset by 1dp on three sides lets this view's background show as a
                // thin border around it.
                setBackgroundResource(R.drawable.kbl_sdk_bg_corners12_white)
                adapter = HomeTabSearchViewBuyItAdapter(listBuyItType)
                //设置自动轮播
                setAutoPlay(true)
                //设置轮播时间
                setInterval(5 * 1000)
                //设置布局方向
                setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                //是否显示indicator
                setIndicatorVisibility(View.GONE)
                setOnPageClickListener { _, _ ->
                    KBLSDK.getInstance().getConfig()?.getRouteDelegate()
                        ?.goToDiscoverSearch(1)
                }
                create(listBuyItType)
            }, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                // Left 50dp clears the label; 1dp top, right and bottom keep the parent background
                // visible around the banner.
                setMargins(
                    ConvertUtils.dp2px(50f),
                    ConvertUtils.dp2px(1f),
                    ConvertUtils.dp2px(1f),
                    ConvertUtils.dp2px(1f)
                )
            }
        )
    }

    /**
     * Shared by the default bar's click listener; when getConfig() or getRouteDelegate() is null
     * the safe calls make the tap a no-op.
     */
    private fun goToSearchPage() {
        KBLSDK.getInstance().getConfig()?.getRouteDelegate()
            ?.goToDiscoverSearch(1)
    }

    // 首页搜索栏的类型布局
    enum class HomeSearchViewType {
        /**
         * Banner only, filling the whole bar.
         */
        SEARCH_VIEW,    // 多套广告轮播
        /**
         * Banner moved right to make room for the label on its left.
         */
        BUY_IT_VIEW     // 多套广告轮播，但是最左侧的位置多了一块
    }
}
