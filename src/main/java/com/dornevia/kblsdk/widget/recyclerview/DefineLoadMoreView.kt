package com.dornevia.kblsdk.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 *@description 列表底部的加载更多view
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView {

    private val progressBar = ProgressBar(context)
    private val tipTv = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        setTextColor(Color.parseColor("#9E9E9E"))
    }
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    /**
     * Taps ask for more only while the footer waits for them or shows an error; while loading,
     * or with nothing more to load, they do nothing.
     */
    private var clickLoads = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        minimumHeight = ConvertUtils.dp2px(48F)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val progressSize = ConvertUtils.dp2px(18F)
        addView(progressBar, LayoutParams(progressSize, progressSize))
        addView(tipTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = ConvertUtils.dp2px(8F)
        })
        setOnClickListener {
            if (clickLoads) mLoadMoreListener?.onLoadMore()
        }
        // Invisible rather than gone until the first load, so the footer keeps its height and the
        // list can still be scrolled onto it.
        isInvisible = true
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
    }

    fun setLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = listener
    }

    private fun show(tip: String, loading: Boolean, clickLoads: Boolean) {
        isVisible = true
        progressBar.isVisible = loading
        tipTv.text = tip
        this.clickLoads = clickLoads
    }

    override fun onLoading() {
        show("正在加载中...", loading = true, clickLoads = false)
    }

    /**
     * With more to load the footer hides until the next load; at the end it says so.
     */
    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) {
            isInvisible = true
            clickLoads = false
        } else {
            show(if (dataEmpty) "暂无数据" else "没有更多数据了", loading = false, clickLoads = false)
        }
    }

    /**
     * The list does not load by itself here, so the footer asks for a tap.
     */
    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        show("点击加载更多", loading = false, clickLoads = true)
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        show(if (errorMessage.isNullOrEmpty()) "加载失败，点击重试" else errorMessage, loading = false, clickLoads = true)
    }
}
