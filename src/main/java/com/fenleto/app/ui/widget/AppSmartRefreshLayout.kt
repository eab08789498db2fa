/*
 * SwipeRefreshLayout subclass whose finishRefresh only clears isRefreshing, which hides the
 * spinner. It adds no other behavior.
 */
package com.fenleto.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 下拉刷新布局，刷新结束时调用 finishRefresh
 */
class AppSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    fun finishRefresh() {
        isRefreshing = false
    }
}
