/*
 * A vertical button built in code that shows and toggles whether one document is collected.
 * setCollectData loads state from outside. A click sends the collect or cancel request in the view
 * model's coroutine scope and changes local state only on code 200. Each successful change is
 * pushed to an app-wide LiveData, which every attached instance observes, so views of the same
 * document follow along.
 */
package com.fenleto.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CollectedStateChanged
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.R
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.util.getBeautyNum
import kotlinx.coroutines.launch

/**
 * 图文收藏按钮：图标在上，收藏数在下
 */
class CollectDocumentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Observer<CollectedStateChanged?> {

    /**
     * 发起请求的 ViewModel，点击前必须设置
     */
    lateinit var viewModel: BaseViewModel

    private var documentId = ""
    /**
     * isCollected uses 1 for collected and any other value for not collected. collectNum is the
     * shown count.
     */
    private var isCollected = 0
    private var collectNum = 0

    private val collectIcon = ImageView(context)
    private val collectNumTv = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        setTextColor(Color.parseColor("#444444"))
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(collectIcon, LayoutParams(ConvertUtils.dp2px(24f), ConvertUtils.dp2px(24f)))
        addView(collectNumTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = ConvertUtils.dp2px(3f)
        })
        setOnClickListener { toggleState() }
    }

    fun setCollectData(id: String, isCollect: Int?, collectNum: Int?) {
        documentId = id
        // A null from the caller counts as not collected with zero collections.
        isCollected = isCollect ?: 0
        this.collectNum = collectNum ?: 0
        updateState()
    }

    private fun toggleState() {
        if (!RouteUtil.hasLogin()) {
            RouteUtil.goToLoginPage()
            return
        }
        // The direction is read from isCollected at click time, and isCollected only changes once
        // a reply with code 200 arrives.
        val collect = isCollected != 1
        val body = hashMapOf<String, Any?>("id" to documentId)
        viewModel.viewModelScope.launch {
            // A thrown network error and a null body both become a null result, which falls
            // through to the failure toast.
            val result = runCatching {
                if (collect) NetWorkManager.netApi.collectDocument(body) else NetWorkManager.netApi.cancelCollectDocument(body)
            }.getOrNull()?.body()
            when (result?.code) {
                200 -> {
                    // Example: collecting at 5 shows 6, cancelling at 5 shows 4, and cancelling at
                    // 0 stays at 0.
                    isCollected = if (collect) 1 else 0
                    // 收藏数不会小于 0
                    collectNum = if (collect) collectNum + 1 else maxOf(collectNum - 1, 0)
                    // 通知其它展示同一图文的视图
                    appViewModel.collectedStateChanged.value = CollectedStateChanged(documentId, isCollected, collectNum)
                    updateState()
                }
                // A 401 code in the body sends the user to login and leaves the state unchanged.
                401 -> RouteUtil.goToLoginPage()
                else -> ToastUtils.showShort(if (collect) "收藏失败" else "取消收藏失败")
            }
        }
    }

    private fun updateState() {
        collectIcon.setImageResource(if (isCollected == 1) R.drawable.kbl_sdk_icon_collected else R.drawable.kbl_sdk_icon_un_collected)
        collectNumTv.text = collectNum.getBeautyNum()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever ignores lifecycle, so only the removal in onDetachedFromWindow stops
        // updates and lets go of this view.
        appViewModel.collectedStateChanged.observeForever(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        appViewModel.collectedStateChanged.removeObserver(this)
    }

    override fun onChanged(value: CollectedStateChanged?) {
        // Only notifications for the current documentId apply. They overwrite both fields,
        // including when this view sent the notification itself.
        if (value != null && value.id == documentId) {
            isCollected = value.isCollected
            collectNum = value.collectedNum
            updateState()
        }
    }
}
