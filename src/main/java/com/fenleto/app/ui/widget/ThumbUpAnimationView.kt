/*
 * A horizontal like button that shows one document's like state through a Lottie animation and a
 * count. It toggles that state through the view model's request helper. Successful changes are
 * shared through an app-wide LiveData, which the view also observes while attached. Clicks are
 * ignored while the animation plays. setViewModel must be called before the first logged-in click
 * because viewModel is lateinit.
 */
package com.fenleto.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.ThumbUpStateChanged
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.util.getBeautyNum

/**
 * 图文点赞按钮：点赞动画在左，点赞数在右。动画播放期间不响应点击
 */
class ThumbUpAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Observer<ThumbUpStateChanged?> {

    private lateinit var viewModel: BaseViewModel
    private var documentId = ""
    private var isThumbUp = 0
    private var thumbUpNum = 0

    private val lottieView = LottieAnimationView(context).apply {
        setAnimation("icon_item_like_thumbup.json")
    }
    private val thumbUpNumTv = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setTextColor(Color.parseColor("#444444"))
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(lottieView, LayoutParams(ConvertUtils.dp2px(20f), ConvertUtils.dp2px(20f)))
        addView(thumbUpNumTv)
        setOnClickListener {
            if (!lottieView.isAnimating) toggleState()
        }
    }

    fun setViewModel(viewModel: BaseViewModel) {
        this.viewModel = viewModel
    }

    fun setThumbUpData(id: String, isThumbUp: Int?, thumbUpNum: Int?) {
        documentId = id
        // Null values count as not liked with zero likes.
        this.isThumbUp = isThumbUp ?: 0
        this.thumbUpNum = thumbUpNum ?: 0
        // 进度 1 为已点赞的最后一帧，0 为未点赞
        lottieView.progress = if (this.isThumbUp == 1) 1f else 0f
        thumbUpNumTv.text = this.thumbUpNum.getBeautyNum()
    }

    private fun toggleState() {
        if (!RouteUtil.hasLogin()) {
            RouteUtil.goToLoginPage()
            return
        }
        // The direction comes from isThumbUp at the moment of the click.
        val zan = isThumbUp != 1
        val body = hashMapOf<String, Any?>("id" to documentId)
        viewModel.request({
            if (zan) NetWorkManager.netApi.documentZan(body) else NetWorkManager.netApi.documentCancelZan(body)
        }, {
            // Example: cancelling a like at 10 shows 9, and liking at 0 shows 1 and plays the
            // animation. showThumbUp runs first, so the broadcast below carries the updated count.
            showThumbUp(zan, if (zan) thumbUpNum + 1 else maxOf(thumbUpNum - 1, 0))
            // 通知其它展示同一图文的视图
            appViewModel.thumbUpStateChanged.value =
                ThumbUpStateChanged(documentId.toIntOrNull(), zan, thumbUpNum.getBeautyNum(), thumbUpNum)
        }, {
            // errCode 401 sends the user to login. Any other failure shows a toast and leaves the
            // state as it was.
            if (it.errCode == 401) RouteUtil.goToLoginPage() else ToastUtils.showShort(if (zan) "点赞失败" else "取消点赞失败")
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever ignores lifecycle, so the removal in onDetachedFromWindow is what ends
        // updates.
        appViewModel.thumbUpStateChanged.observeForever(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        appViewModel.thumbUpStateChanged.removeObserver(this)
    }

    private fun showThumbUp(thumbUp: Boolean, num: Int) {
        isThumbUp = if (thumbUp) 1 else 0
        thumbUpNum = num
        // Only liking animates. Unliking jumps straight to the first frame.
        if (thumbUp) lottieView.playAnimation() else lottieView.progress = 0f
        thumbUpNumTv.text = num.getBeautyNum()
    }

    /**
     * 只处理同一图文且状态有变化的通知，本视图自己发出的通知因状态相同被忽略
     */
    override fun onChanged(value: ThumbUpStateChanged?) {
        // Example: this view shows document 7 unliked and receives id 7 liked with 12, so it
        // switches to liked, animates and shows 12. The same notification arriving again changes
        // nothing. A documentId that is not numeric never matches any id.
        val thumbUp = value?.isThumbUp == true
        if (value?.id == null || value.id != documentId.toIntOrNull() || thumbUp == (isThumbUp == 1)) return
        showThumbUp(thumbUp, value.thumbUpNum ?: 0)
    }
}
