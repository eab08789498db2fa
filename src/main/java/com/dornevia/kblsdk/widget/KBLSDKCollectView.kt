/*
 * A vertical collect button: an icon above a count, with a click toggling whether a document is
 * collected. setViewModel and setCollectData must be called before the first click, since the view
 * model is lateinit and the collected state and count are notNull delegates. A click either sends
 * the user to login or starts a collect or cancel request through the view model. A successful
 * result updates the local state and posts it to appViewModel.collectedStateChanged. While
 * attached, the view observes that same value, so every view showing the same document id stays in
 * step.
 */
package com.dornevia.kblsdk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CollectedStateChanged
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.getBeautyNum
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import net.lucode.hackware.magicindicator.buildins.UIUtil
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
class KBLSDKCollectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr), Observer<CollectedStateChanged?> {
    /**
     * Requests run through this view model, so a click before setViewModel throws.
     */
    private lateinit var state: BaseViewModel // 发起请求的 ViewModel

    /**
     * 1 means collected. Any other value shows as not collected.
     */
    private var isCollected: Int by Delegates.notNull() // 当前是否被收藏
    private var collectNum: Int by Delegates.notNull() // 当前收藏人数
    private var documentId: String = "" // 收藏文档ID

    private lateinit var collectIcon: ImageView // 收藏状态图标
    private lateinit var collectNumTv: TextView // 收藏人数文本

    /**
     * The click listener covers the whole layout, icon and count alike.
     */
    init {
        this.setOnClickListener {
            toggleState()
        }

        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        collectIcon = ImageView(context).apply {
            setImageResource(R.drawable.kbl_sdk_icon_un_collected)
            layoutParams = LinearLayout.LayoutParams(
                UIUtil.dip2px(context, 24.0),
                UIUtil.dip2px(context, 24.0)
            )
        }
        collectNumTv = TextView(context).apply {
            text = "0"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,10f)
            setTextColor(Color.parseColor("#444444"))
        }
        val layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = ConvertUtils.dp2px(3f)
        }

        addView(collectIcon)
        addView(collectNumTv, layoutParams)
    }

    fun setViewModel(viewModel: BaseViewModel) {
        this.state = viewModel
    }

    /**
     * Null state or count is treated as 0.
     */
    fun setCollectData(id: String, isCollected: Int?, collectedNum: Int?) {
        this.documentId = id
        this.isCollected = isCollected ?: 0
        this.collectNum = collectedNum ?: 0

        updateState()
    }

    /**
     * Without login, no request is made and the state stays unchanged.
     */
    private fun toggleState() {
        if (!NavigationHelper.isLogin()) {
            NavigationHelper.goToLoginPage()
            return
        }
        if (this.isCollected == 1) {
            cancelCollectDocument()
        } else {
            collectDocument()
        }
    }

    // 收藏文档
    private fun collectDocument() {
        // The error handler sends the server error code on, so 401 and other failures take
        // different branches in handleResult.
        state.request(
            { HTTP_REQUEST_COROUTINE.collectDocument(hashMapOf("id" to this.documentId)) },
            { handleResult(true) },
            { handleResult(true, it.errCode) }
        )
    }

    // 取消收藏文档
    private fun cancelCollectDocument() {
        state.request(
            { HTTP_REQUEST_COROUTINE.cancelCollectDocument(hashMapOf("id" to this.documentId)) },
            { handleResult(false) },
            { handleResult(false, it.errCode) }
        )
    }

    // 处理结果
    private fun handleResult(collectAction: Boolean, errorCode: Int = 200) {
        // The default code of 200 marks the success path. Success handlers pass no code.
        when (errorCode) {
            200 -> {
                if (!collectAction) {
                    // 取消收藏
                    this.isCollected = 0
                    // The count never goes below zero. Example: a count of 0 stays 0 after a
                    // cancel.
                    if (this.collectNum > 0) {
                        this.collectNum--
                    }
                } else {
                    // 收藏
                    this.isCollected = 1
                    this.collectNum++
                }
                // 收藏状态修改
                appViewModel.collectedStateChanged.postValue(CollectedStateChanged(documentId, isCollected, collectNum))
                updateState()
            }
            // 401 leads to the login page and leaves the state as it was.
            401 -> {
                NavigationHelper.goToLoginPage()
            }
            else -> {
                // Other codes show a short message that depends on the action and leave the state
                // unchanged.
                ToastUtils.showShort(if (collectAction) "收藏失败" else "取消收藏失败")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to any lifecycle, so the matching removal on detach is what
        // stops the updates.
        appViewModel.collectedStateChanged.observeForever(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        appViewModel.collectedStateChanged.removeObserver(this)
    }

    private fun updateState() {
        if (isCollected == 1) {
            collectIcon.setImageResource(R.drawable.kbl_sdk_icon_collected)
        } else {
            collectIcon.setImageResource(R.drawable.kbl_sdk_icon_un_collected)
        }
        // The count is formatted by getBeautyNum rather than shown as a raw number.
        collectNumTv.text = collectNum.getBeautyNum()
    }

    override fun onChanged(t: CollectedStateChanged?) {
        t?.let {
            // Only changes for this view's document id are applied. Null values are ignored.
            if (documentId == it.id) {
                isCollected = it.isCollected
                collectNum = it.collectedNum
                updateState()
            }
        }
    }
}
