/*
 * Wires the SDK's screens to their widgets through extension and top-level helpers: LoadSir state
 * pages, RecyclerView and SwipeRecyclerView setup, MagicIndicator tab bars bound to ViewPager2,
 * enlarged price text, Glide image loading and the choice of which feed card should autoplay. A
 * LoadService is built once per screen with a fixed set of callbacks, and the show helpers then
 * switch among those pages; loadListData and loadCalendarListData drive the refresh spinner,
 * load-more footer, adapter and state page from a single ListDataUiState. Each bind function gives
 * the indicator a navigator whose adapter reads the tab list, then registers a pager callback that
 * forwards every page event back to the indicator, so the tab list has to match the pager's pages.
 * The play-position finders walk the visible range and ask checkers that measure how much of a
 * card is on screen and flip play flags stored on the data items, so repeated calls can give
 * different answers.
 */
package com.dornevia.kblsdk.ext

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CalendarAnchorCard
import com.dornevia.kblsdk.data.model.bean.CalendarCommodityCard
import com.dornevia.kblsdk.data.model.bean.CommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.FollowAnchorWithCommodity
import com.dornevia.kblsdk.data.model.bean.HotSaleCommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.model.bean.LivingFeedCard
import com.dornevia.kblsdk.data.model.bean.TopTab
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.network.stateCallback.ListDataUiState
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.ui.adapter.FragmentHomeTabNewFocusAdapter
import com.dornevia.kblsdk.ui.adapter.TwoColumnFeedCardAdapter
import com.dornevia.kblsdk.ui.fragment.home.HomeTabTopTitleView
import com.dornevia.kblsdk.ui.fragment.look.TakeALookExLinePagerIndicator
import com.dornevia.kblsdk.ui.fragment.look.TakeALookTabTitleView
import com.dornevia.kblsdk.util.CustomStaggeredGridLayoutManager
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.SettingUtil
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.kblsdk.widget.indicator.ColorFlipPagerTitleView
import com.dornevia.kblsdk.widget.indicator.ExCommonNavigator
import com.dornevia.kblsdk.widget.indicator.ExLinePagerIndicator
import com.dornevia.kblsdk.widget.indicator.HomeTabTitleView
import com.dornevia.kblsdk.widget.indicator.TabSortTitleView
import com.dornevia.kblsdk.widget.loadCallBack.CommodityDetailLoadingCallback
import com.dornevia.kblsdk.widget.loadCallBack.DiscoverRecommendCallback
import com.dornevia.kblsdk.widget.loadCallBack.EmptyCalendarCallback
import com.dornevia.kblsdk.widget.loadCallBack.EmptyCallback
import com.dornevia.kblsdk.widget.loadCallBack.EmptyFutureCallback
import com.dornevia.kblsdk.widget.loadCallBack.ErrorCallback
import com.dornevia.kblsdk.widget.loadCallBack.FocusOnLoadingCallback
import com.dornevia.kblsdk.widget.loadCallBack.HotRankLoadingCallback
import com.dornevia.kblsdk.widget.loadCallBack.LoadingCallback
import com.dornevia.kblsdk.widget.loadCallBack.LoadingLiveListCallback
import com.dornevia.kblsdk.widget.loadCallBack.LoadingTwoColumnCallback
import com.dornevia.kblsdk.widget.recyclerview.DefineLoadMoreView
import com.dornevia.mvvm.base.appContext
import com.dornevia.mvvm.ext.util.toHtml
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import kotlin.math.pow
import kotlin.math.sqrt
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Switches to the LoadingLiveListCallback page; LoadSir can only show callbacks added to this
 * service, and loadLiveListServiceInit is the builder in this set that adds this one.
 */
fun LoadService<*>.showLoadingDark(){
    this.showCallback(LoadingLiveListCallback::class.java)
}

/**
 * Rewrites the text of the error page's R.id.error_text through a LoadSir transport; an empty
 * message skips the transport entirely, so the error view keeps whatever text it already had.
 */
fun LoadService<*>.setErrorText(message: String) {
    if (message.isNotEmpty()){
        // The transport runs against the ErrorCallback's inflated view, so the text is in place
        // before or when that page is shown; the unused context argument is part of LoadSir's
        // transport signature.
        this.setCallBack(ErrorCallback::class.java){
                context, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/**
 * Sets the text before switching pages so the visible error page carries the message; with the
 * default empty string only the switch happens and the previous text stays.
 */
fun LoadService<*>.showError(message: String = ""){
    this.setErrorText(message)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * The empty, loading and skeleton helpers below differ only in which callback class they show, and
 * each works only on a service whose builder registered that class.
 */
fun LoadService<*>.showEmpty(){
    this.showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showTwoColumnLoading(){
    this.showCallback(LoadingTwoColumnCallback::class.java)
}

fun LoadService<*>.showCalendarAnchorEmpty(){
    this.showCallback(EmptyCalendarCallback::class.java)
}

fun LoadService<*>.showFutureEmpty(){
    this.showCallback(EmptyFutureCallback::class.java)
}

fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}

fun LoadService<*>.showCommodityDetailLoading(){
    this.showCallback(CommodityDetailLoadingCallback::class.java)
}

fun LoadService<*>.showFocusOnLoading(){
    this.showCallback(FocusOnLoadingCallback::class.java)
}

fun LoadService<*>.showDiscoverRecommendLoading(){
    this.showCallback(DiscoverRecommendCallback::class.java)
}

fun LoadService<*>.showHotRankLoading(){
    this.showCallback(HotRankLoadingCallback::class.java)
}

/**
 * Registers this view with LoadSir's default callback set and returns the service; LoadSir passes
 * reload requests from its state pages to callback, so that lambda should restart the data load.
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.getDefault().register(this) { callback() }
    // Starts on the success state so the real content stays visible until a loading, empty or
    // error page is explicitly requested.
    loadService.showSuccess()
    // Tints the loading page with the color SettingUtil returns for the app context, unlike the
    // builders below, which use a fixed color resource.
    SettingUtil.setLoadingColor(SettingUtil.getColor(appContext),loadService)
    return loadService
}

/**
 * Uses a private LoadSir builder instead of the default, so only the four callbacks added here can
 * be shown on this service; showCommodityDetailLoading is the page-specific one.
 */
fun View.loadCommodityDetailServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
        .addCallback(CommodityDetailLoadingCallback())
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCallback())
        .build()
        .register(this) { callback() }
    loadService.showSuccess()
    // Every custom builder in this group that sets a loading color takes it from
    // R.color.kbl_sdk_FFE275; loadTwoColumnServiceInit and loadLiveListServiceInit set none.
    SettingUtil.setLoadingColor(this.context.resources.getColor(R.color.kbl_sdk_FFE275),loadService)
    return loadService
}

/**
 * Does nothing for a null fragment; for a non-null one requireContext throws if the fragment is
 * not attached, so call it after the fragment has a context.
 */
fun Fragment?.initStatusBarHeight(statusBarHolder:View){
    this?.also {
        // Only the height field of the existing layout params is written and no layout is
        // requested here, so the change shows on the holder's next layout pass.
        statusBarHolder.layoutParams.height = StatusBarUtil.getStatusBarHeight(it.requireContext())
    }
}

/**
 * Same pattern as the other builders: the set includes HotRankLoadingCallback, which is what makes
 * showHotRankLoading valid on this service.
 */
fun View.loadHotRankServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCallback())
        .addCallback(HotRankLoadingCallback())
        .build()
        .register(this) { callback() }
    loadService.showSuccess()
    SettingUtil.setLoadingColor(this.context.resources.getColor(R.color.kbl_sdk_FFE275),loadService)
    return loadService
}

/**
 * The set includes DiscoverRecommendCallback, the page shown by showDiscoverRecommendLoading.
 */
fun View.loadDiscoverRecommendServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCallback())
        .addCallback(DiscoverRecommendCallback())
        .build()
        .register(this) { callback() }
    loadService.showSuccess()
    SettingUtil.setLoadingColor(this.context.resources.getColor(R.color.kbl_sdk_FFE275),loadService)
    return loadService
}

/**
 * The set includes FocusOnLoadingCallback, the page shown by showFocusOnLoading.
 */
fun View.loadFocusOnServiceInit(callback:()->Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCallback())
        .addCallback(FocusOnLoadingCallback())
        .build()
        .register(this) {
            callback()
        }
    loadService.showSuccess()
    SettingUtil.setLoadingColor(this.context.resources.getColor(R.color.kbl_sdk_FFE275),loadService)
    return loadService
}

/**
 * Registers both calendar empty pages; loadCalendarListData picks between them, so services fed
 * through that function need this builder rather than the default set.
 */
fun View.loadCalendarServiceInit(group:Int, callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
        .addCallback(LoadingCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCalendarCallback())
        .addCallback(EmptyFutureCallback())
        .build()
        .register(this) { callback() }
    loadService.showSuccess()
    SettingUtil.setLoadingColor(this.context.resources.getColor(R.color.kbl_sdk_FFE275),loadService)
    return loadService
}

/**
 * Attaches the layout manager before the adapter and returns the same RecyclerView so calls can be
 * chained.
 */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    this.layoutManager = layoutManger
    // Tells RecyclerView its own size does not depend on the adapter's contents, so item changes
    // do not force the RecyclerView itself to be re-laid-out; this holds only when its size comes
    // from the parent.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    // Passing false turns off nested scrolling, which is how callers keep this list from scrolling
    // inside a scrolling parent.
    this.isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Same setup as RecyclerView.init, with one extra step for quick adapters.
 */
fun SwipeRecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): SwipeRecyclerView {
    this.layoutManager = layoutManger
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    if (bindAdapter is BaseQuickAdapter<*, *>) {
        // Hands the quick adapter this SwipeRecyclerView explicitly so its attach-time setup runs
        // against this view after it has been set as the adapter.
        bindAdapter.onAttachedToRecyclerView(this)
    }
    this.isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Creates the load-more footer, tints it and installs it both as a footer and as the load-more
 * view; the returned DefineLoadMoreView lets callers update it later, for example through
 * setUiTheme.
 */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener, clickable:Boolean = true): DefineLoadMoreView {
    val loadView = DefineLoadMoreView(appContext)
    loadView.setLoadViewColor(SettingUtil.getOneColorStateList(appContext))
    loadView.setLoadMoreListener {
        // With clickable false a tap on the footer is ignored, while scroll-triggered loading
        // through the listener registered below still works.
        if (!clickable){
            return@setLoadMoreListener
        }
        // Shows the footer's loading state before asking for the next page so repeated taps see
        // that a load is already running.
        loadView.onLoading()
        loadmoreListener.onLoadMore()
    }
    // The footer must be added and set as the load-more view before the listener, so
    // SwipeRecyclerView reports load-more progress through this same view.
    addFooterView(loadView)
    setLoadMoreView(loadView)
    setLoadMoreListener(loadmoreListener)
    return loadView
}

/**
 * Links a back-to-top button to the list: the scroll listener hides it at the top, and the click
 * scrolls back to position 0, jumping or animating depending on how far down the list is.
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is false only when the list cannot move further up, i.e. it
            // is already at the top; this listener only hides the button.
            if (!this@initFloatBtn.canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    floatbtn.backgroundTintList = SettingUtil.getOneColorStateList(appContext)
    floatbtn.setOnClickListener {
        // Layout managers other than staggered grid and linear get a click listener that does
        // nothing.
        if (this.layoutManager is StaggeredGridLayoutManager) {
            val manager = this.layoutManager as StaggeredGridLayoutManager
            // The array has two slots, one per column, so findLastCompletelyVisibleItemPositions
            // can report the last fully visible position of each span.
            val lastItems = IntArray(2)
            manager.findLastCompletelyVisibleItemPositions(lastItems)
            // Far down the list the scroll jumps instead of animating: with last positions [7, 10]
            // the 10 exceeds 8 and scrollToPosition is used; with [5, 6] the list smooth-scrolls.
            if (lastItems.any { it > 8 }) {
                this.scrollToPosition(0)
            } else {
                this.smoothScrollToPosition(0)
            }
        } else if (this.layoutManager is LinearLayoutManager) {
            val manager = this.layoutManager as LinearLayoutManager
            // Same jump-or-animate rule for linear lists with a threshold of 40: a last visible
            // position of 45 jumps, one of 12 animates.
            if (manager.findLastVisibleItemPosition() >= 40) {
                this.scrollToPosition(0)
            } else {
                this.smoothScrollToPosition(0)
            }
        }

    }
}

/**
 * Shows the button once the scroll passes three quarters of the screen height and scrolls to
 * offset when it is tapped; offset is a y coordinate inside the scroll view, not a distance.
 */
fun NestedScrollView.initFloatBtn(flotBtn: ImageView, offset: Int) {
    val windowHeight = context.resources.displayMetrics.heightPixels
    // The threshold uses integer division before multiplying: a 2400 px screen gives 2400 / 4 * 3
    // = 1800, so the button appears from scrollY 1801 and is GONE at or below 1800.
    this.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        if (scrollY > windowHeight / 4 * 3) {
            flotBtn.visibility = View.VISIBLE
        } else {
            flotBtn.visibility = View.GONE
        }
    })
    flotBtn.setOnClickListener {
        this.smoothScrollTo(0, offset)
    }
}

/**
 * Makes the view follow the finger, keeps it inside the screen, treats a tap with little travel as
 * a click and otherwise snaps it to the nearest side edge on release; the listener keeps its own
 * touch state in the captured variables.
 */
fun View.dragFreely(clickAction: () -> Any?) {
    var x = 0f
    var y = 0f
    var rawx = 0f
    var rawy = 0f
    // Bounds come from the display size, so the view is assumed to be positioned in screen-sized
    // coordinates, with x and y relative to a parent covering the screen.
    val screenW = context.resources.displayMetrics.widthPixels
    val screenY = context.resources.displayMetrics.heightPixels
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // event.x and event.y are the touch point inside the view, kept so the view does
                // not jump to put its corner under the finger; rawx and rawy record the start for
                // the tap test.
                x = event.x
                y = event.y
                rawx = event.rawX
                rawy = event.rawY

            }
            MotionEvent.ACTION_MOVE -> {
                var nextY = 0f
                // New top-left corner = finger position on screen minus the grab offset inside the
                // view.
                var moveX = event.rawX - x
                nextY = event.rawY - y
                // Clamps x to [0, screenW - measuredWidth]: on a 1080 px screen a 200 px wide view
                // stops at 880.
                if (moveX <= 0) {
                    moveX = 0f
                } else if ((moveX + measuredWidth) >= screenW) {
                    moveX = screenW - measuredWidth.toFloat()
                }
                // Vertically the view keeps a 60 px margin from the bottom: with a 2400 px screen
                // and a 150 px tall view the lowest y is 2400 - 60 - 150 = 2190.
                if (nextY <= 0) {
                    nextY = 0f
                } else if ((nextY + measuredHeight) >= screenY - 60) {
                    nextY = (screenY - 60 - measuredHeight).toFloat()
                }
                this.x = moveX
                this.y = nextY
                // Moving the view through x and y changes its translation-based position;
                // requestLayout is called after each move.
                requestLayout()
            }
            MotionEvent.ACTION_UP -> {
                // Travel is measured from the ACTION_DOWN point in raw screen coordinates, not
                // from the last move.
                val moveX = event.rawX - rawx
                val moveY = event.rawY - rawy
                val sqrt = sqrt(moveX.pow(2) + moveY.pow(2))
                LogUtils.d("sqrt===" + sqrt)
                // Less than 10 px of straight-line travel counts as a tap, e.g. a release 6 px
                // right and 7 px down gives about 9.2 px and runs clickAction.
                if (sqrt < 10) {
                    //设置触发点击事件的距离抖动范围
                    //开发者添加自己处理点击事件的函数
                    clickAction()
                    // Returning false for a tap reports the release as not consumed, and the view
                    // is left where it was without snapping.
                    return@setOnTouchListener false
                }
                //判断手指抬起时的坐标，是靠左还是靠右，靠哪边近就靠哪边
                if (event.rawX > screenW / 2f) {
                    // Snaps to whichever half holds the finger, 20 px from the edge: on a 1080 px
                    // screen a release at rawX 900 puts a 200 px view at x 860, one at 300 puts it
                    // at 20.
                    this.x = (screenW - measuredWidth - 20).toFloat()
                } else {
                    this.x = 20f
                }
                var nextY = 0f
                // The vertical position is recomputed from the release point with the same clamp
                // as during the move, so only x snaps while y stays where the finger left it.
                nextY = event.rawY - y
                if (nextY <= 0) {
                    nextY = 0f
                } else if ((nextY + measuredHeight) >= screenY - 60) {
                    nextY = (screenY - 60 - measuredHeight).toFloat()
                }
                this.y = nextY
                requestLayout()
            }
            else -> performClick()
        }
        // All other touch actions are consumed after the when block, which is why any action
        // outside down, move and up falls through to performClick.
        true
    }
}

/**
 * The default color is parsed from a literal on every call; callback runs for each
 * pull-to-refresh, and the caller must set isRefreshing back to false, as loadListData does.
 */
fun SwipeRefreshLayout.init(color: Int = Color.parseColor("#FFE275"), callback: () -> Unit) {
    setOnRefreshListener {
        callback()
    }
    setColorSchemeColors(color)
}

/**
 * Colors the toolbar with SettingUtil's color for the app context and sets a plain title; the
 * toolbar is returned for chaining.
 */
fun Toolbar.init(titleStr: String = ""): Toolbar {
    this.setBackgroundColor(SettingUtil.getColor(appContext))
    this.title = titleStr
    return this
}

/**
 * The title goes through toHtml before being set, so markup in titleStr is rendered; the
 * navigation icon defaults to a white back arrow.
 */
fun Toolbar.initClose(titleStr: String = "", backImg: Int = R.drawable.kbl_sdk_icon_back_white,onBack:Toolbar.() -> Unit): Toolbar {
    this.setBackgroundColor(SettingUtil.getColor(appContext))
    this.title = titleStr.toHtml()
    this.setNavigationIcon(backImg)
    setNavigationOnClickListener {
        // onBack is an extension lambda on Toolbar, so inside it the toolbar is the receiver, e.g.
        // for reaching its context.
        onBack()
    }
    return this
}

/**
 * Same as initClose but leaves the background untouched and uses a different default icon.
 */
fun Toolbar.initCalendarClose(titleStr: String = "", backImg: Int = R.drawable.kbl_sdk_back_arrow,onBack:Toolbar.() -> Unit): Toolbar {
    this.title = titleStr.toHtml()
    this.setNavigationIcon(backImg)
    setNavigationOnClickListener {
        onBack()
    }
    return this
}


/**
 * Shows a price with its integer part enlarged: a null price shows the placeholder "-.-",
 * otherwise the text from toPriceText gets a 30 dp AbsoluteSizeSpan while the other characters
 * keep the view's own size.
 */
fun TextView.setPriceText30Base16(price: Double?,camelCase:Boolean = true):TextView{
    if (price == null){
        this.text = "-.-"
    }else{
        val priceStr = price.toPriceText()
        val spannableString = SpannableString(priceStr)
        if (camelCase) {
            // The span starts at index 1, so the first character is never enlarged, and ends
            // before the first "." or, failing that, the first "w": for "¥12.50" the end is
            // "12".length + 1 = 3, covering "12"; for "¥12w" also 3; for "¥12" it runs to the end.
            spannableString.setSpan(
                AbsoluteSizeSpan(30, true),
                1,
                if (priceStr.contains("."))
                    priceStr.substring(1, priceStr.indexOf("."))
                        .length + 1
                else if (priceStr.contains("w"))
                    priceStr.substring(1, priceStr.indexOf("w")).length + 1
                else
                    priceStr.substring(1).length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // With camelCase false the string is set without any span, so all of it uses the view's
        // text size.
        this.text = spannableString
    }
    return this
}

/**
 * Same span rule as setPriceText30Base16 with a 40 dp integer part.
 */
fun TextView.setPriceText40Base20(price: Double?,camelCase:Boolean = true):TextView{
    if (price == null){
        this.text = "-.-"
    }else{
        val priceStr = price.toPriceText()
        val spannableString = SpannableString(priceStr)
        if (camelCase){
            spannableString.setSpan(
                AbsoluteSizeSpan(40, true),
                1,
                if (priceStr.contains("."))
                    priceStr.substring(1, priceStr.indexOf("."))
                        .length + 1
                else if (priceStr.contains("w"))
                    priceStr.substring(1, priceStr.indexOf("w")).length + 1
                else
                    priceStr.substring(1).length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        this.text = spannableString
    }
    return this
}

/**
 * Same span rule with a 24 dp integer part.
 */
fun TextView.setPriceText24Base14(price: Double?,camelCase:Boolean = true):TextView{
    if (price == null){
        this.text = "-.-"
    }else{
        val priceStr = price.toPriceText()
        val spannableString = SpannableString(priceStr)
        if (camelCase) {
            spannableString.setSpan(
                AbsoluteSizeSpan(24, true),
                1,
                if (priceStr.contains("."))
                    priceStr.substring(1, priceStr.indexOf("."))
                        .length + 1
                else if (priceStr.contains("w"))
                    priceStr.substring(1, priceStr.indexOf("w")).length + 1
                else
                    priceStr.substring(1).length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        this.text = spannableString
    }
    return this
}

/**
 * Same span rule with a 14 dp integer part.
 */
fun TextView.setPriceText14Base12(price: Double?,camelCase:Boolean = true):TextView{
    if (price == null){
        this.text = "-.-"
    }else{
        val priceStr = price.toPriceText()
        val spannableString = SpannableString(priceStr)
        if (camelCase) {
            spannableString.setSpan(
                AbsoluteSizeSpan(14, true),
                1,
                if (priceStr.contains("."))
                    priceStr.substring(1, priceStr.indexOf("."))
                        .length + 1
                else if (priceStr.contains("w"))
                    priceStr.substring(1, priceStr.indexOf("w")).length + 1
                else
                    priceStr.substring(1).length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        this.text = spannableString
    }
    return this
}



/**
 * @desc 对 控件通过设置 banten主色调
 * @param color banten主色调
 * @param anyList 多种类型的控件列表，多个
 */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    // Applies one color to mixed widgets by type; null entries and objects of other types are
    // skipped without error.
    anyList.forEach {
        if (it != null) {
            // Branches are tried in order and the first match wins, so a view matching several
            // types, for example a TextView subclass that is also listed below, gets only the
            // first treatment.
            when (it) {
                is LoadService<*> -> SettingUtil.setLoadingColor(color,it)
                is FloatingActionButton -> it.backgroundTintList = SettingUtil.getOneColorStateList(color)
                is SwipeRefreshLayout -> it.setColorSchemeColors(color)
                is DefineLoadMoreView -> it.setLoadViewColor(SettingUtil.getOneColorStateList(color))
                is Toolbar ->it.setBackgroundColor(color)
                is TextView ->it.setTextColor(color)
                is LinearLayout -> it.setBackgroundColor(color)
                is ConstraintLayout -> it.setBackgroundColor(color)
                is FrameLayout -> it.setBackgroundColor(color)
            }
        }
    }
}

/**
 * @desc 设置适配器动画
 * @param mode 模式
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // Mode 0 turns item animation off; any other mode picks an animation type by position.
    if (mode == 0) {
        this.animationEnable = false
    } else {
        this.animationEnable = true
        // Mode n selects AnimationType.values()[n - 1]: mode 1 is the first declared type, mode 2
        // the second; a negative mode or one above the number of types throws
        // ArrayIndexOutOfBoundsException.
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * Builds a tab bar from TopTab names and keeps it in step with the pager: the navigator's adapter
 * supplies one title per tab plus a fixed-size line indicator, and the pager callback feeds page
 * events back; action receives each selected position.
 */
fun MagicIndicator.bindViewPagerLiveRoom(viewPager: ViewPager2,
                             mDataList: List<TopTab> ,
                             action:(Int) -> Unit = {},needsDefaultBackground:Boolean = true){
    if (needsDefaultBackground)this.setBackgroundColor(Color.WHITE)
    val mCommonNavigator = CommonNavigator(context)
    // Adjust mode makes the tabs share the width equally instead of scrolling; it is on only for
    // fewer than five tabs, so four tabs fill the bar and six scroll.
    if (mDataList.size<5){
        mCommonNavigator.isAdjustMode = true
    }
    // scrollPivotX 0.65 makes the navigator scroll so the selected tab sits at 65% of its width.
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // A new title view is created for each index the navigator asks for; index follows the
            // order of mDataList.
            val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = mDataList[index].name
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            // Normal and selected colors are the same resource, so the title color does not change
            // with selection here.
            simplePagerTitleView.setNormalColor(context.resources.getColor(R.color.kbl_sdk_main_indicator_title_color))
            simplePagerTitleView.setSelectedColor(context.resources.getColor(R.color.kbl_sdk_main_indicator_title_color))
            // Tapping a title jumps to its page without animation; the pager callback below then
            // updates the indicator.
            simplePagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,false) }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at exactly lineWidth (12 dp) instead of the title or
            // text width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 7.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.parseColor("#FFE275"))
            return indicator
        }
    }
    // The navigator must be assigned before the pager callback can forward events to it through
    // the indicator.
    this.navigator = mCommonNavigator
    // Forwarding all three events keeps the indicator's animation in sync with drags, not only
    // with final selections.
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerLiveRoom.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerLiveRoom.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerLiveRoom.onPageScrollStateChanged(state)
        }
    })
    // Pushes the pager's current page so the indicator shows the right selection when the pager
    // did not start on page 0.
    this.navigator.onPageSelected(viewPager.currentItem)
}

/**
 * Same structure as bindViewPagerLiveRoom for plain string titles, always in adjust mode and with
 * fixed #444444 titles; no initial selection is pushed at the end, so the indicator updates only
 * when the pager reports a page.
 */
fun MagicIndicator.bindViewPagerAnchorProfile(viewPager: ViewPager2,
                                       mDataList: List<String> = ArrayList(),
                                       action:(Int) -> Unit = {},needsDefaultBackground:Boolean = true){
    if (needsDefaultBackground)this.setBackgroundColor(Color.WHITE)
    val mCommonNavigator = CommonNavigator(context)
    mCommonNavigator.isAdjustMode = true
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = mDataList[index]
            // setTextSize(float) on a TextView is in sp, so this is 16 sp.
            simplePagerTitleView.setTextSize(16f)

            simplePagerTitleView.setNormalColor(Color.parseColor("#444444"))
            simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"))
            simplePagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,false) }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 7.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.parseColor("#FFE275"))
            return indicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerAnchorProfile.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerAnchorProfile.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerAnchorProfile.onPageScrollStateChanged(state)
        }
    })

}

/**
 * String-title tab bar with no background change and no adjust mode, so the titles keep their own
 * width and scroll when they overflow.
 */
fun MagicIndicator.bindRankTotalFragment(viewPager: ViewPager2,
                                       mDataList: List<String> = ArrayList(),action:(Int) -> Unit = {}){
    val mCommonNavigator = CommonNavigator(context)
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = mDataList[index]
            simplePagerTitleView.setTextSize(17f)

            simplePagerTitleView.setNormalColor(Color.parseColor("#A6000000"))
            simplePagerTitleView.setSelectedColor(Color.parseColor("#613400"))
            simplePagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,false) }
            return simplePagerTitleView
        }

        // Uses the SDK's ExLinePagerIndicator with a 3 dp tall, 12 dp wide line, and no corner
        // radius set here.
        override fun getIndicator(context: Context): IPagerIndicator {
            val exLinePagerIndicator = ExLinePagerIndicator(context)
            exLinePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            exLinePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            exLinePagerIndicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
            exLinePagerIndicator.startInterpolator = AccelerateInterpolator()
            exLinePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
            exLinePagerIndicator.setColors(Color.parseColor("#FF613400"))
            return exLinePagerIndicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindRankTotalFragment.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindRankTotalFragment.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindRankTotalFragment.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}

/**
 * Home tab bar with a white background and equal-width tabs; titles are HomeTabTitleView instances
 * and index 1 is the tab that requires login.
 */
fun MagicIndicator.bindViewPagerHomeActivity(viewPager: ViewPager2,
                                             mDataList: List<String> = ArrayList(),
                                          action:(Int) -> Unit = {}){
    this.setBackgroundColor(Color.WHITE)
    val mCommonNavigator = CommonNavigator(context)
    mCommonNavigator.isAdjustMode = true
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = HomeTabTitleView(context)
            colorTransitionPagerTitleView.setTitle(mDataList[index])
            colorTransitionPagerTitleView.setOnClickListener {
                // If the SDK has no config or no route delegate, the whole block is skipped and
                // tapping a title does nothing.
                KBLSDK.instance.config?.routeDelegate?.also { routeDelegate ->
                    if (!routeDelegate.hasLogin() && index == 1) {
                        // 跳转登录页
                        routeDelegate.gotoLoginPage()
                        // When the user is not logged in and taps index 1, the switch is stored as
                        // an after-login action, posted to the UI thread because it may run from a
                        // non-UI thread after login.
                        appViewModel.setAfterLoginAction {
                            ThreadUtils.runOnUiThread {
                                viewPager.setCurrentItem(index, false)
                            }
                        }
                    } else {
                        viewPager.setCurrentItem(index, false)
                    }
                }
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // 不显示指示线
            val exLinePagerIndicator = ExLinePagerIndicator(context)
            // A zero-height, zero-width line keeps the navigator supplied with an indicator while
            // drawing nothing.
            exLinePagerIndicator.lineHeight = 0f
            exLinePagerIndicator.lineWidth = 0f

            return exLinePagerIndicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerHomeActivity.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerHomeActivity.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerHomeActivity.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}

/**
 * Uses the SDK's ExCommonNavigator instead of CommonNavigator, with grey unselected and black
 * selected titles at 17 sp and no visible indicator.
 */
fun MagicIndicator.bindViewPagerTakeALook(viewPager: ViewPager2,
                                       mDataList: List<String> = ArrayList(),
                                       action:(Int) -> Unit = {}){
    val mCommonNavigator = ExCommonNavigator(context)
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = mDataList[index]
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17f)

            simplePagerTitleView.setNormalColor(Color.parseColor("#73000000"))
            simplePagerTitleView.setSelectedColor(Color.BLACK)
            simplePagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,false) }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // 不显示指示线
            val exLinePagerIndicator = ExLinePagerIndicator(context)
            exLinePagerIndicator.lineHeight = 0f
            exLinePagerIndicator.lineWidth = 0f

            return exLinePagerIndicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerTakeALook.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerTakeALook.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerTakeALook.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}

/**
 * Here every tab except index 1 requires login, the reverse of bindViewPagerHomeActivity; the gate
 * is skipped entirely when the SDK has no route delegate.
 */
fun MagicIndicator.bindViewPagerTakeALookMain(viewPager: ViewPager2,
                                          mDataList: List<String> = ArrayList(),
                                          action:(Int) -> Unit = {}){
    val mCommonNavigator = CommonNavigator(context)
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: TakeALookTabTitleView = TakeALookTabTitleView(context)
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            simplePagerTitleView.text = mDataList[index]
            simplePagerTitleView.setOnClickListener {
                KBLSDK.instance.config?.routeDelegate?.also { routeDelegate ->
                    if (!routeDelegate.hasLogin() && index != 1) {
                        // 跳转登录页
                        routeDelegate.gotoLoginPage()
                        // The UI-thread post wraps the registration of the after-login action, not
                        // the page switch itself.
                        ThreadUtils.runOnUiThread {
                            appViewModel.setAfterLoginAction {
                                viewPager.setCurrentItem(index, false)
                            }
                        }
                    } else {
                        viewPager.setCurrentItem(index, false)
                    }
                }

            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = TakeALookExLinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // Sets a gradient for the line and then a separate color list.
            indicator.setGradientColors(Color.parseColor("#FFFB4E19"), Color.parseColor("#FFFFB5A0"))
            indicator.setColors(Color.parseColor("#FFFB4E19"), Color.parseColor("#FFFFFF"))
            return indicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerTakeALookMain.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerTakeALookMain.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerTakeALookMain.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}

/**
 * Same login gate as bindViewPagerTakeALookMain, with HomeTabTopTitleView titles, a 24 dp gradient
 * line and an optional white background.
 */
fun MagicIndicator.bindViewPagerHomeTab(viewPager: ViewPager2,
                                              mDataList: List<String> = ArrayList(),
                                              action:(Int) -> Unit = {},needsDefaultBackground:Boolean = true){
    if (needsDefaultBackground)this.setBackgroundColor(Color.WHITE)
    val mCommonNavigator = CommonNavigator(context)
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: HomeTabTopTitleView = HomeTabTopTitleView(context)
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            simplePagerTitleView.text = mDataList[index]
            simplePagerTitleView.setOnClickListener {
                KBLSDK.instance.config?.routeDelegate?.also { routeDelegate ->
                    if (!routeDelegate.hasLogin() && index != 1) {
                        // 跳转登录页
                        routeDelegate.gotoLoginPage()
                        ThreadUtils.runOnUiThread {
                            appViewModel.setAfterLoginAction {
                                viewPager.setCurrentItem(index, false)
                            }
                        }
                    } else {
                        viewPager.setCurrentItem(index, false)
                    }
                }

            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = ExLinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setGradientColors(Color.parseColor("#FFFB4E19"), Color.parseColor("#FFFFB5A0"))
            return indicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerHomeTab.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerHomeTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerHomeTab.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}

/**
 * Search result tabs where a second tap on the current tab asks for a re-sort: action(index, true)
 * marks a reselect, and action(position, false) comes from an actual page change.
 */
fun MagicIndicator.bindSearchResultTab(viewPager: ViewPager2,
                                              mDataList: List<String> = ArrayList(),
                                           action:(Int,Boolean) -> Unit){
    val mCommonNavigator = CommonNavigator(context)
    mCommonNavigator.isAdjustMode = true
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: TabSortTitleView = TabSortTitleView(context,index)
            simplePagerTitleView.setText(mDataList[index])
            simplePagerTitleView.setTextSize(14)

            simplePagerTitleView.setNormalColor(Color.parseColor("#73000000"))
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFB4E19"))
            // The reselect check runs before setCurrentItem, so it compares against the page shown
            // at the moment of the tap.
            simplePagerTitleView.setOnClickListener {
                //如果当前页面被选中，二次点击，触发排序回调
                if (index==viewPager.currentItem)
                {
                    action(index,true)
                    simplePagerTitleView.onReselected()
                }


                // For the current page this call does not change the page, so ViewPager2 reports
                // no new selection and the false-flag action does not follow the reselect.
                viewPager.setCurrentItem(index,false)

            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // 不显示指示线
            val exLinePagerIndicator = ExLinePagerIndicator(context)
            exLinePagerIndicator.lineHeight = 0f
            exLinePagerIndicator.lineWidth = 0f

            return exLinePagerIndicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Here action runs before the indicator is updated, the reverse of the other bind
            // functions.
            action(position,false)
            this@bindSearchResultTab.onPageSelected(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindSearchResultTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindSearchResultTab.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}
/**
 * Calendar tab bar on ExCommonNavigator with a yellow rounded indicator; action is optional and
 * invoked only when provided, and no initial selection is pushed.
 */
fun MagicIndicator.bindViewPagerCalendar(viewPager: ViewPager2, mDataList: List<String> = ArrayList(), action:((Int) -> Unit)? = null) {
    this.setBackgroundColor(Color.WHITE)
    val mCommonNavigator = ExCommonNavigator(context)
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
            colorTransitionPagerTitleView.text = mDataList[index]
            colorTransitionPagerTitleView.setTextSize(16f)

            colorTransitionPagerTitleView.setNormalColor(context.resources.getColor(R.color.kbl_sdk_9E9E9E))
            colorTransitionPagerTitleView.setSelectedColor(context.resources.getColor(R.color.kbl_sdk_444444))
            colorTransitionPagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,false) }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = ExLinePagerIndicator(context)
            indicator.mode = 4
            indicator.lineHeight = UIUtil.dip2px(context, 8.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 32.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 7.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(context.resources.getColor(R.color.kbl_sdk_FFE275))
            // The indicator is shifted 4 dp left and 5 dp up from where the navigator places it.
            indicator.translationX = UIUtil.dip2px(context, -4.0).toFloat()
            indicator.translationY = UIUtil.dip2px(context, -5.0).toFloat()
            return indicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerCalendar.onPageSelected(position)
            action?.invoke(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerCalendar.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerCalendar.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Discover tab bar: a 16 dp tall, 26 dp wide rounded yellow block, shifted 8 dp by yOffset and 15
 * dp right by translation; no initial selection is pushed.
 */
fun MagicIndicator.bindViewPagerDiscover(viewPager: ViewPager2, mDataList: List<String> = ArrayList(), action:((Int) -> Unit)? = null) {
    this.setBackgroundColor(Color.WHITE)
    val mCommonNavigator = ExCommonNavigator(context)
    mCommonNavigator.scrollPivotX = 0.65f
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
            colorTransitionPagerTitleView.text = mDataList[index]
            colorTransitionPagerTitleView.setTextSize(18f)

            colorTransitionPagerTitleView.setNormalColor(context.resources.getColor(R.color.kbl_sdk_9E9E9E))
            colorTransitionPagerTitleView.setSelectedColor(context.resources.getColor(R.color.kbl_sdk_444444))
            colorTransitionPagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,false) }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 16.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 26.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 7.0).toFloat()
            indicator.yOffset = UIUtil.dip2px(context, 8.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(context.resources.getColor(R.color.kbl_sdk_FFE275))
            indicator.translationX = UIUtil.dip2px(context, 15.0).toFloat()

            return indicator
        }
    }
    this.navigator = mCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPagerDiscover.onPageSelected(position)
            action?.invoke(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPagerDiscover.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPagerDiscover.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Backs the pager with a FragmentStateAdapter tied to fragment, so the pages live in that
 * fragment's child fragment manager and follow its lifecycle.
 */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        // Returns the instance already held at position; the page count is read from the same
        // list, so the two stay consistent only while the list is unchanged.
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * Hides the keyboard for whichever view currently has focus; a null activity or no focused view
 * leaves the keyboard as it is.
 */
fun hideSoftKeyboard(activity: Activity?) {
    if (activity != null) {
        val view = activity.currentFocus
        if (view != null) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * Applies one loaded page of list data to a list screen: stops the refresh spinner, updates the
 * load-more footer, then fills the adapter or shows an empty or error state.
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
){
    swipeRefreshLayout.isRefreshing = false
    // The footer is told about emptiness and whether more pages exist before the success check, so
    // it is updated even when the load failed.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)

    if (data.isSuccess) {
        // An empty result on the first page shows the empty page and leaves the adapter's current
        // rows untouched.
        if (data.isFirstEmpty) loadService.showEmpty()
        else {
            // A refresh replaces the whole adapter list; a later page is appended, and its
            // listData must be non-null because of the !! assertion.
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
            else {
                baseQuickAdapter.addData(data.listData!!)
                loadService.showSuccess()
            }
        }
    } else {
        // A failed refresh covers the screen with the error page and message; a failed later page
        // only puts the footer into its error state with code 0, keeping the rows already shown.
        if (data.isRefresh) loadService.showError(data.errMessage)
        else recyclerView.loadMoreError(0, data.errMessage)
    }
}

/**
 * Same flow as loadListData except for the empty page, which depends on category; the service has
 * to come from loadCalendarServiceInit, which registers both calendar empty callbacks.
 */
fun <T> loadCalendarListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
    group: Int,
    category: Int
){
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)

    if (data.isSuccess) {
        // Category -2 selects the future empty page; every other category, including -1, shows the
        // anchor calendar empty page.
        if (data.isFirstEmpty) {
            //显示empty页面
            if (category == -2) loadService.showFutureEmpty()
            else loadService.showCalendarAnchorEmpty()

        }
        else {
            if (data.isRefresh) {
                baseQuickAdapter.setList(data.listData)
                loadService.showSuccess()
            }
            else {
                baseQuickAdapter.addData(data.listData!!)
                loadService.showSuccess()
            }
        }
    } else {
        if (data.isRefresh) loadService.showError(data.errMessage)
        else recyclerView.loadMoreError(0, data.errMessage)
    }
}
/**
 * Configurable tab bar on ExCommonNavigator: colors, font size and boldness, and whether a line is
 * drawn are parameters; unlike most bind functions here, tapping a title scrolls to the page with
 * animation.
 */
fun MagicIndicator.bindCommentTabViewPage(viewPager: ViewPager2,
                                          mDataList: List<String> = ArrayList(),
                                          normalColor: Int = "#444444".toColorInt(),
                                          selectedColor: Int = "#FF689B".toColorInt(),
                                          indicatorColor: Int = "#FF689B".toColorInt(),
                                          needIndicator: Boolean = true,
                                          fontSize: Float = 18f,
                                          fontBold: Boolean = false,
                                          action:((Int) -> Unit)? = null){
    val mExCommonNavigator = ExCommonNavigator(context)
    mExCommonNavigator.scrollPivotX = 0.65f
    mExCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorFlipPagerTitleView(context)
            colorTransitionPagerTitleView.text = mDataList[index]
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize)
            // Fake bold draws a thickened stroke through the paint instead of switching to a bold
            // typeface.
            colorTransitionPagerTitleView.paint.isFakeBoldText = fontBold
            // 16 dp horizontal padding on each title sets the spacing between tabs, since this
            // navigator is not in adjust mode.
            colorTransitionPagerTitleView.setPadding(ConvertUtils.dp2px(16f),0,ConvertUtils.dp2px(16f),0)
            colorTransitionPagerTitleView.setNormalColor(normalColor)
            colorTransitionPagerTitleView.setSelectedColor(selectedColor)
            colorTransitionPagerTitleView.setOnClickListener { viewPager.setCurrentItem(index,true) }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = ExLinePagerIndicator(context)
            if (needIndicator){
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(indicatorColor)
                indicator.translationY = UIUtil.dip2px(context, -4.0).toFloat()

            }else{
                // Without an indicator only the height is zeroed, which is enough for the line to
                // draw nothing.
                indicator.lineHeight = 0f
            }

            return indicator
        }
    }
    this.navigator = mExCommonNavigator
    viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindCommentTabViewPage.onPageSelected(position)
            action?.invoke(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindCommentTabViewPage.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindCommentTabViewPage.onPageScrollStateChanged(state)
        }
    })
    this.navigator.onPageSelected(viewPager.currentItem)
}


/**
 * Wires a two-column feed adapter: load more, item clicks dispatched by card type, and clicks on
 * specific child views; activity is used to start the commodity detail screen, and the adapter is
 * returned for chaining.
 */
fun TwoColumnFeedCardAdapter.init(activity: Activity,loadMore:()->Unit): TwoColumnFeedCardAdapter{
    // The quick adapter's load-more module calls this when its load-more view comes into view;
    // loadMore should fetch the next page.
    this.loadMoreModule.setOnLoadMoreListener {
        loadMore()
    }
    setOnItemClickListener { _, _, position ->
        val feedCard = this.getItem(position)
        // Each branch casts obj to the model class for its card type, so a card whose obj class
        // does not match its type fails at the cast; types not listed are ignored.
        when(feedCard.cardType){
            FeedCardType.ANCHOR->{
                // The nullable cast lets a missing obj or anchor fall through to the toast instead
                // of navigating.
                val anchorCard = feedCard.obj as CalendarAnchorCard?
                anchorCard?.anchor?.let {
                    NavigationHelper.goToAnchorHome(it.id)
                }?: ToastUtils.showShort("主播数据异常")
            }
            FeedCardType.ANCHOR_COMPLEX_COMMODITY->{
                val calendarCommodityCard = feedCard.obj as CalendarCommodityCard
                // Only commodity type 1 opens the detail screen; any other value only shows a
                // toast, and a null commodityId is passed as an empty string.
                when(calendarCommodityCard.commodityType){
                    1->{
                        CommodityDetailActivity.launch(activity, commodityId = calendarCommodityCard.commodityId?:"", liveId = calendarCommodityCard.liveId)
                    }
                    else->{
                        ToastUtils.showShort("暂无商品详情")
                    }
                }
            }
            FeedCardType.LIVING_CARD->{

                feedCard.obj?.let {
                    val roomId = (it as LivingFeedCard).liveId
                    // A missing live id shows a toast; a card with no obj at all is ignored
                    // without any message.
                    roomId?.let {
                        NavigationHelper.goToLiveRoom(roomId.toLong())
                    }?:ToastUtils.showShort("缺少直播间id")
                }
            }
            FeedCardType.COMMODITY->{
                feedCard.obj?.let {
                    NavigationHelper.goToLiveList(commodityId = (it as CommodityFeedCard).commodityId)
                }
            }
            FeedCardType.HOT_SALE_COMMODITY->{
                val calendarCommodityCard = feedCard.obj as HotSaleCommodityFeedCard
                when(calendarCommodityCard.commodityType){
                    1->{
                        // Hot-sale cards open the detail screen with liveId 0 because this card
                        // carries no live id.
                        CommodityDetailActivity.launch(activity, commodityId = calendarCommodityCard.commodityId?:"", liveId = 0)
                    }
                    else->{
                        ToastUtils.showShort("暂无商品详情")
                    }
                }
            }
            else->{

            }
        }
    }
    // Child clicks are only reported for ids registered here, so a new clickable view in the item
    // layouts must also be added to this list.
    addChildClickViewIds(
        R.id.anchor_avatar_iv,
        R.id.anchorNameTv,
        R.id.platformTv,
        R.id.iconRank,
        R.id.rankGoodsNameTv,
        R.id.rankDescTv,
        R.id.recommendLL,
        R.id.livingLL
    )
    // Child clicks are routed by view id first and by card type second; the item at position is
    // the card that owns the tapped view.
    setOnItemChildClickListener { _, view, position ->
        val anchorCard = this.getItem(position)

        when(view.id){
            R.id.anchor_avatar_iv,
            R.id.anchorNameTv,
            R.id.platformTv->{

                // Anchor avatar, name and platform views act only on living cards; on other card
                // types the tap does nothing.
                when(anchorCard.cardType){
                    FeedCardType.LIVING_CARD->{
                        val livingFeedCard = (anchorCard.obj as LivingFeedCard)
                        livingFeedCard.anchorId?.let {
                            NavigationHelper.goToAnchorHome(it)
                        }?: ToastUtils.showShort("缺少主播id")
                    }

                    else->{

                    }
                }

            }
            R.id.iconRank,
            R.id.rankGoodsNameTv,
            R.id.rankDescTv->{
                // The rank link opens only when the card's rank exists and its link is non-empty.
                if ((anchorCard.obj as LivingFeedCard).rank != null &&
                    !(anchorCard.obj as LivingFeedCard).rank!!.rankLink.isNullOrEmpty()) {
                    val rank = (anchorCard.obj as LivingFeedCard).rank
                    // The fixed parameter is joined with "&", so it is added as one more query
                    // parameter to the end of rankLink.
                    NavigationHelper.gotoWebView(rank!!.rankLink +
                            "&isInAppFenleto=1")
                }
            }
            R.id.recommendLL->{
                val feedCard = anchorCard.obj as HotSaleCommodityFeedCard
                feedCard.anchorId?.let {
                    // The second argument passed to goToAnchorHome here is 2, where the other
                    // calls use the default.
                    NavigationHelper.goToAnchorHome(it, 2)
                }?: ToastUtils.showShort("缺少主播id")
            }
            R.id.livingLL->{
                val feedCard = anchorCard.obj as CommodityFeedCard
                // A living-area tap on a commodity card with no anchor or anchor id does nothing
                // and shows no toast.
                feedCard.anchor?.id?.let {
                    NavigationHelper.goToAnchorHome(it)
                }
            }
        }
    }
    return this
}

/**
 * Same builder pattern with the two-column skeleton page; no loading color is applied to this
 * service.
 */
fun View.loadTwoColumnServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingTwoColumnCallback())
            .build()
            .register(this) { callback() }
    loadService.showSuccess()

    return loadService
}

/**
 * 过滤掉已经在当前数据集内存在的动态卡片
 */
fun filterLivingFeedCard(
    list: ArrayList<FeedCard>,
    adapter: TwoColumnFeedCardAdapter
): ArrayList<FeedCard> {
    // Returns the incoming cards minus living cards whose liveId already appears on a living card
    // in the adapter; all other card types pass through, and order is kept.
    val result = ArrayList<FeedCard>()

    for (i in list) {
        if (i.cardType == FeedCardType.LIVING_CARD) {
            var isContain = false
            for (j in adapter.data) {

                // Only adapter cards that are living cards are compared, and the scan continues
                // after a match; two null liveIds count as equal, so a null-id card is dropped
                // when the adapter already holds one.
                if (j.cardType == FeedCardType.LIVING_CARD && (i.obj as LivingFeedCard).liveId == (j.obj as LivingFeedCard).liveId) {
                    isContain = true
                }
            }

            // Duplicates inside the incoming list itself are not removed: two new living cards
            // with the same liveId both pass if the adapter has neither.
            if (!isContain) result.add(i)
        } else {
            result.add(i)
        }
    }
    return result
}

/**
 * 过滤掉已经在当前数据集内存在的热卖商品卡片
 */
fun filterHotSaleFeedCard(
    list: ArrayList<FeedCard>,
    adapter: TwoColumnFeedCardAdapter
): ArrayList<FeedCard> {
    // Same filtering as filterLivingFeedCard, keyed on the hot-sale commodityId instead of liveId.
    val result = ArrayList<FeedCard>()

    for (i in list) {
        if (i.cardType == FeedCardType.HOT_SALE_COMMODITY) {
            var isContain = false
            for (j in adapter.data) {

                if (j.cardType == FeedCardType.HOT_SALE_COMMODITY && (i.obj as HotSaleCommodityFeedCard).commodityId == (j.obj as HotSaleCommodityFeedCard).commodityId) {
                    isContain = true
                }
            }

            if (!isContain) result.add(i)
        } else {
            result.add(i)
        }
    }
    return result
}

/**
 *
 * @desc 查找直播列表中适合播放的直播item【部分有封面部分有直播流】
 * @param manager 布局管理器
 */
fun singleColumnCardFindCanPlayItemPosition(
    manager: LinearLayoutManager,
    adapter: BaseQuickAdapter<*, *>,
    hasHeader:Boolean = true
): Int {
    // Both positions are -1 when nothing is laid out, and the guard below then returns -1
    // directly.
    val mFirstVisiblePosition = manager.findFirstVisibleItemPosition()
    val mLastVisiblePosition = manager.findLastVisibleItemPosition()
    var checkPosition = -1
    if (mFirstVisiblePosition > -1) {
        //获取了有效的可见区域的position
        for (position in mFirstVisiblePosition..mLastVisiblePosition) {
            // Visible positions beyond the data, such as a footer row, end the search with -1
            // instead of continuing.
            if (position >= adapter.data.size)
                return -1
            checkPosition = position
            //判断当前position的 item 是否可以播放
            if (isSingleColumnCardVisibleAndCanPlay(checkPosition,adapter,manager,hasHeader)) {
                return position
            }
        }
    }
    return -1
}

/**
 * 判断当前的单列直播间卡片item是否可以播放
 * 当前position的卡片，展示的部分达到条目高度的60%以上时，可播放 = 》true
 * @param position 当前卡片的position索引
 * @param manager 直播列表的布局管理器
 * @return 是否可以（播放）
 */
fun isSingleColumnCardVisibleAndCanPlay(
    position: Int,
    adapter: BaseQuickAdapter<*, *>,
    manager: LinearLayoutManager,
    hasHeader:Boolean
): Boolean {

    // With a header the row at position 0 is never a play candidate; positions are used directly
    // as indexes into adapter.data.
    if (hasHeader && position == 0)return false

    // A null data item or a position whose view is not laid out is treated as not playable.
    val bean = adapter.data[position]?:return false

    val targetView = manager.findViewByPosition(position)?:return false


    val targetRect = Rect()
    // getDrawingRect gives the view's full size and getGlobalVisibleRect the part on screen, so
    // the ratio is the visible fraction: 320 px showing of a 500 px card gives 0.64, enough to
    // play.
    targetView.getDrawingRect(targetRect)
    val top = targetRect.height()
    targetView.getGlobalVisibleRect(targetRect)
    val percentageOfVisibility = (targetRect.height() * 1f / top)

    //特殊逻辑单独处理部分卡片的（可播放）条件
    when(bean){
        is FollowAnchorWithCommodity->{

            if (percentageOfVisibility<0.6){
                return false
            }
            // For FollowAnchorWithCommodity the flag toggles on every call that finds the card at
            // least 60% visible: the first returns true and sets hasPlay, the next clears it and
            // returns false, the third returns true again.
            if (bean.hasPlay){
                bean.hasPlay = false
                return false
            }else{
                bean.hasPlay = true
            }
        }

    }
    // Every other bean type needs only the 60% visibility threshold.
    if (percentageOfVisibility<0.6){
        return false
    }

    return true
}

/**
 *
 * @desc 查找直播列表中适合播放的直播item【部分有封面部分有直播流】
 * @param manager 布局管理器
 */
fun findCanPlayItemPosition(
    manager: StaggeredGridLayoutManager,
    adapter: BaseQuickAdapter<FeedCard, BaseViewHolder>
): Int {
    // One slot per span; positions are filled per column, and a -1 in the first slot means nothing
    // is visible.
    val mFirstVisiblePosition = IntArray(manager.spanCount)
    manager.findFirstVisibleItemPositions(mFirstVisiblePosition)
    var checkPosition = -1
    if (mFirstVisiblePosition.isNotEmpty() && mFirstVisiblePosition[0] > -1) {
        val mLastVisiblePosition = IntArray(manager.spanCount)
        manager.findLastVisibleItemPositions(mLastVisiblePosition)
        //获取了有效的可见区域的position
        if (mLastVisiblePosition.isNotEmpty() && mLastVisiblePosition[0] >= 0 && adapter.data.isNotEmpty()) {
            // The scan starts at the first visible position of column 0 and continues while it is
            // within either column's last visible position: first [4, 5] and last [9, 12] checks 4
            // through 12, capped at the data size.
            var position = mFirstVisiblePosition[0]
            // 在任一列的可见范围内依次检查
            while ((position <= mLastVisiblePosition[0] ||
                        (mLastVisiblePosition.size > 1 && position <= mLastVisiblePosition[1]))
                && position < adapter.data.size) {
                checkPosition = position
                //判断当前position的 item 是否可以播放
                if (isFeedCardCanPlay(checkPosition,manager,adapter)) {
                    return position
                }
                position++
            }
            return -1
        } else {
            return -1
        }
    } else {
        return -1
    }
}

/**
 * 判断动态的FeedCard卡片item是否可以播放
 * @param position 当前卡片的position索引
 * FeedCardType.AD、FeedCardType.LIVE_AD 可见部分达到60%以上时可以播放，其他类型不可以
 */
private fun isFeedCardCanPlay(
    position: Int,
    manager: StaggeredGridLayoutManager,
    adapter: BaseQuickAdapter<FeedCard, BaseViewHolder>
) :Boolean{
    // Only ad and live-ad cards can play; the result depends on visibility and, for live ads that
    // are not ads, on the hasPlayed toggle.
    val bean = adapter.data[position]

    when(bean.cardType){
        FeedCardType.AD,FeedCardType.LIVE_AD->{
            // A card with no laid-out view is reported as not playable.
            val targetView = manager.findViewByPosition(position)?:return false
            val targetRect = Rect()
            targetView.getDrawingRect(targetRect)
            val top = targetRect.height()
            targetView.getGlobalVisibleRect(targetRect)
            val percentageOfVisibility = (targetRect.height() * 1f / top)
            if ( percentageOfVisibility>=0.6){
                //特殊处理直播间
                if (bean.cardType == FeedCardType.LIVE_AD && (bean.obj as LiveAd).isAd != 1){
                    // For a live ad whose isAd is not 1, the hasPlayed entry alternates, so
                    // consecutive checks of a visible card return true, false, true; the card is
                    // written back to its slot after each change.
                    if (bean["hasPlayed"]!=null && bean["hasPlayed"] == true){
                        bean["hasPlayed"] = false
                        adapter.data[position] = bean
                        return false
                    }else{
                        bean["hasPlayed"] = true
                        adapter.data[position] = bean
                    }
                }
                return true
            }else{
                return false
            }
        }
        else->{
            return false
        }
    }
}
/**
 *
 * @desc 查找直播列表中适合播放的直播item【部分有封面部分有直播流】
 * @param manager 布局管理器
 */
fun findCanPlayItemPosition(
    manager: StaggeredGridLayoutManager,
    adapter: TwoColumnFeedCardAdapter
): Int {
    // Same visible-range scan as the overload above, for the two-column adapter; the checker it
    // calls is the private overload that takes TwoColumnFeedCardAdapter.
    val mFirstVisiblePosition = IntArray(manager.spanCount)
    manager.findFirstVisibleItemPositions(mFirstVisiblePosition)
    var checkPosition = -1
    if (mFirstVisiblePosition.isNotEmpty() && mFirstVisiblePosition[0] > -1) {
        val mLastVisiblePosition = IntArray(manager.spanCount)
        manager.findLastVisibleItemPositions(mLastVisiblePosition)
        //获取了有效的可见区域的position
        if (mLastVisiblePosition.isNotEmpty() && mLastVisiblePosition[0] >= 0 && adapter.data.isNotEmpty()) {
            var position = mFirstVisiblePosition[0]
            // 在任一列的可见范围内依次检查
            while ((position <= mLastVisiblePosition[0] ||
                        (mLastVisiblePosition.size > 1 && position <= mLastVisiblePosition[1]))
                && position < adapter.data.size) {
                checkPosition = position
                //判断当前position的 item 是否可以播放
                if (isFeedCardCanPlay(checkPosition,manager,adapter)) {
                    return position
                }
                position++
            }
            return -1
        } else {
            return -1
        }
    } else {
        return -1
    }
}

/**
 * 判断动态的FeedCard卡片item是否可以播放
 * @param position 当前卡片的position索引
 * FeedCardType.ANCHOR、FeedCardType.LIVING_CARD 尚未播放过且可见部分达到60%以上时可以播放，并标记为已播放
 */
private fun isFeedCardCanPlay(
    position: Int,
    manager: StaggeredGridLayoutManager,
    adapter: TwoColumnFeedCardAdapter
) :Boolean{
    val bean = adapter.data[position]

    when(bean.cardType){
        FeedCardType.ANCHOR->{
            val anchorCard = bean.obj as CalendarAnchorCard
            // Once hasPlay is set, this check returns false for the card from then on, whatever
            // its visibility.
            if (anchorCard.hasPlay)return false
            val targetView = manager.findViewByPosition(position)?:return false
            val targetRect = Rect()
            targetView.getDrawingRect(targetRect)
            val top = targetRect.height()
            targetView.getGlobalVisibleRect(targetRect)
            val percentageOfVisibility = (targetRect.height() * 1f / top)
            if ( percentageOfVisibility>=0.6){
                // The card is marked as played at the moment it is chosen, so the same scan will
                // pick a different card next time.
                anchorCard.hasPlay = true
                adapter.data[position] = bean

                return true
            }else{
                return false
            }
        }
        FeedCardType.LIVING_CARD->{
            val anchorCard = bean.obj as LivingFeedCard
            // Living cards follow the same one-time rule as anchor cards, using the
            // LivingFeedCard's own hasPlay flag.
            if (anchorCard.hasPlay)return false
            val targetView = manager.findViewByPosition(position)?:return false
            val targetRect = Rect()
            targetView.getDrawingRect(targetRect)
            val top = targetRect.height()
            targetView.getGlobalVisibleRect(targetRect)
            val percentageOfVisibility = (targetRect.height() * 1f / top)
            if ( percentageOfVisibility>=0.6){
                //特殊处理直播间
                anchorCard.hasPlay = true
                adapter.data[position] = bean

                return true
            }else{
                return false
            }
        }
        else->{
            return false
        }
    }
}

fun RecyclerView.initTwoColumn(bindAdapter: RecyclerView.Adapter<*>, headerCount: Int = 0): StaggeredGridLayoutManager {
    // Two vertical columns; the manager is returned so callers can pass it to
    // findCanPlayItemPosition.
    val manager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    // GAP_HANDLING_NONE stops the manager from moving items between columns by itself; the scroll
    // listener below asks it to check for gaps instead.
    manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
    this.layoutManager = manager

    // The private checkForGaps is found by reflection on StaggeredGridLayoutManager;
    // getDeclaredMethod throws NoSuchMethodException during setup if the method is not present.
    val mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps");
    mCheckForGapMethod.setAccessible(true);
    // The gap check runs on every scroll callback; its Boolean result is cast but not used.
    this.addOnScrollListener(object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // 滚动时通过反射调用 checkForGaps，重新检查瀑布流的空隙
            val invoke = mCheckForGapMethod.invoke(manager)
            invoke as Boolean
        }
    })
    this.adapter = bindAdapter
    // Quick adapters are attached explicitly and given the SDK's empty layout, shown when the
    // adapter has no data.
    if (bindAdapter is BaseQuickAdapter<*, *>) {
        bindAdapter.onAttachedToRecyclerView(this)
        bindAdapter.setEmptyView(R.layout.kbl_sdk_layout_empty)
    }
    return manager
}

/**
 * 活动页面专用的ui框架（tab栏）
 */
fun MagicIndicator.bindActivityTabViewPage(
    viewPager2: ViewPager2,
    mDataList: List<String> = ArrayList(),
    action:(Int) -> Unit = {}

){

    // Activity tab bar where the indicator is a white pill behind the selected title rather than a
    // line, with adjust mode spreading tabs over the width.
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val patternTabPageTitle = ColorFlipPagerTitleView(context)
            patternTabPageTitle.text = mDataList[index]
            patternTabPageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) //14SP
            patternTabPageTitle.setSelectedColor("#444444".toColorInt())
            patternTabPageTitle.setNormalColor("#9E9E9E".toColorInt())
            patternTabPageTitle.setOnClickListener {
                // Assigning currentItem switches pages with the pager's default smooth scroll.
                viewPager2.currentItem = index
            }
            return patternTabPageTitle
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            val indicator = LinePagerIndicator(context)
            // The line height comes from a dimension resource, so the pill's height is set in
            // resources.
            indicator.lineHeight = context.resources.getDimension(R.dimen.kbl_sdk_activity_tab_item_bg_height)
            // A radius of half the height gives fully rounded ends.
            indicator.roundRadius = indicator.lineHeight /2f
            // Centers the pill vertically in the tab bar: a 40 dp bar and a 30 dp pill give a 5 dp
            // offset.
            indicator.yOffset =   (context.resources.getDimension(R.dimen.kbl_sdk_activity_tab_height) - indicator.lineHeight) / 2f
            indicator.setColors("#ffffff".toColorInt())
            return indicator
        }
    }
    commonNavigator.isAdjustMode = true
    if (mDataList.size == 1) { // 只有一个tab时设置右侧缩进距离，防止晃动
        // The padding is applied only when there is exactly one tab; with more tabs the
        // adjust-mode layout fills the whole width.
        commonNavigator.rightPadding = ConvertUtils.dp2px(162f)
    }
    navigator = commonNavigator

    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindActivityTabViewPage.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindActivityTabViewPage.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindActivityTabViewPage.onPageScrollStateChanged(state)
        }
    })
}
/**
 * Same span rule as the other price setters with a 20 dp integer part.
 */
fun TextView.setPriceText20Base14(price: Double?,camelCase:Boolean = true):TextView{
    if (price == null){
        this.text = "-.-"
    }else{
        val priceStr = price.toPriceText()
        val spannableString = SpannableString(priceStr)
        if (camelCase){
            spannableString.setSpan(
                AbsoluteSizeSpan(20, true),
                1,
                if (priceStr.contains("."))
                    priceStr.substring(1, priceStr.indexOf("."))
                        .length + 1
                else if (priceStr.contains("w"))
                    priceStr.substring(1, priceStr.indexOf("w")).length + 1
                else
                    priceStr.substring(1).length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        this.text = spannableString
    }
    return this
}

/**
 * Same span rule with the enlarged size passed as bigTextSize, in dp, defaulting to 20.
 */
fun TextView.setPriceTextBigDef20(price: Double?,camelCase:Boolean = true, bigTextSize:Int = 20):TextView{
    if (price == null){
        this.text = "-.-"
    }else{
        val priceStr = price.toPriceText()
        val spannableString = SpannableString(priceStr)
        if (camelCase){
            spannableString.setSpan(
                AbsoluteSizeSpan(bigTextSize, true),
                1,
                if (priceStr.contains("."))
                    priceStr.substring(1, priceStr.indexOf("."))
                        .length + 1
                else if (priceStr.contains("w"))
                    priceStr.substring(1, priceStr.indexOf("w")).length + 1
                else
                    priceStr.substring(1).length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        this.text = spannableString
    }
    return this
}


/**
 * Loads url into the view as a circle: the placeholder and error images go through a
 * circle-cropped thumbnail and error request so they match the loaded image's shape; a null url is
 * a failed load for Glide and shows the error image.
 */
fun ImageView.loadCircleImage(url:String?) {
    Glide.with(this)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.kbl_sdk_image_loading)
        .error(R.drawable.kbl_sdk_load_error)
        .thumbnail(Glide.with(this).load(R.drawable.kbl_sdk_image_loading).circleCrop())
        .error(Glide.with(this).load(R.drawable.kbl_sdk_load_error).circleCrop())
        .into(this)
}

/**
 * Loads url center-cropped with rounded corners of radius dp, converted to px, on the corners
 * selected by cornerType; the same transform is applied to the placeholder thumbnail and the error
 * image so all three match.
 */
fun ImageView.loadRoundImage(url:String?,radius:Int, cornerType: CornerType = CornerType.ALL) {
    Glide.with(this)
        .load(url)
        .transform(CenterCrop(), RoundedCornersTransformation(ConvertUtils.dp2px(radius.toFloat()), 0, cornerType))
        .placeholder(R.drawable.kbl_sdk_image_loading)
        .error(R.drawable.kbl_sdk_load_error)
        .thumbnail(Glide.with(this).load(R.drawable.kbl_sdk_image_loading).transform(CenterCrop(), RoundedCornersTransformation(ConvertUtils.dp2px(radius.toFloat()), 0, cornerType)))
        .error(Glide.with(this).load(R.drawable.kbl_sdk_load_error).transform(CenterCrop(), RoundedCornersTransformation(ConvertUtils.dp2px(radius.toFloat()), 0, cornerType)))
        .into(this)
}

/**
 * Same builder pattern with the live-list loading page, used by showLoadingDark; no loading color
 * is applied here.
 */
fun View.loadLiveListServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.Builder()
        .addCallback(LoadingLiveListCallback())
        .addCallback(ErrorCallback())
        .addCallback(EmptyCallback())
        .addCallback(LoadingTwoColumnCallback())
        .build()
        .register(this) { callback() }
    loadService.showSuccess()

    return loadService
}


/**
 * 是否处于深色模式
 */
fun Context?.isDarkMode() : Boolean{
    // A null context counts as not in dark mode.
    if (this == null)return false
    // The night bits are masked out of uiMode first, so only an explicit night-yes value returns
    // true and an undefined night mode returns false.
    return (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Appends only the followed anchors whose anchorId is not already in the adapter; an empty list,
 * or one that is all duplicates, adds nothing.
 */
fun FragmentHomeTabNewFocusAdapter.filterLivingAnchorWithCommodity(list: List<FollowAnchorWithCommodity>){
    if (list.isNotEmpty()){
        val result = ArrayList<FollowAnchorWithCommodity>()

        for (i in list){
            var isContain = false
            // Each incoming item is compared against every row currently in the adapter, so the
            // cost grows with both sizes; duplicates within the incoming list are all kept.
            for (j in data){
                if (j.anchorId == i.anchorId  )
                {
                    isContain = true
                }
            }

            if (!isContain)result.add(i)
        }
        // addData is called once with the filtered batch, so the adapter gets a single insertion
        // for the whole batch.
        if (result.isNotEmpty())addData(result)
    }
}
