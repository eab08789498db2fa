package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.data.model.bean.SubscribeStateChanged
import com.dornevia.kblsdk.viewmodel.state.SecondKillViewModel
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 *@description 未开始的秒杀商品的提醒按钮：提醒我 / 已提醒
 */
class KBLSDKSecondKillSubscribeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), Observer<SubscribeStateChanged?> {

    private var viewModel: SecondKillViewModel? = null
    private var owner: LifecycleOwner? = null
    private var item: SecondKillGoodsBean? = null

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        val horizontal = ConvertUtils.dp2px(10F)
        setPadding(horizontal, ConvertUtils.dp2px(4F), horizontal, ConvertUtils.dp2px(4F))
        // Toggle only when no login page had to be shown.
        setOnClickListener {
            if (KBLSDK.instance.config?.routeDelegate?.gotoLoginPage() != true) {
                toggleState()
            }
        }
    }

    /**
     * Requests go through the list's SecondKillViewModel; with any other model taps do nothing.
     * Changes for the same commodity made elsewhere are followed while owner lives.
     */
    fun setViewModel(state: BaseViewModel, owner: LifecycleOwner) {
        viewModel = state as? SecondKillViewModel
        // Rows are rebound often; the observer is added once per owner.
        if (this.owner != owner) {
            this.owner = owner
            appViewModel.subscribeStateChanged.observe(owner, this)
        }
    }

    fun setData(item: SecondKillGoodsBean) {
        this.item = item
        showState(item.subscribe ?: 0)
    }

    private fun showState(status: Int) {
        val subscribed = status == 1
        text = if (subscribed) "已提醒" else "提醒我"
        setTextColor(if (subscribed) Color.parseColor("#9E9E9E") else Color.WHITE)
        background = GradientDrawable().apply {
            cornerRadius = ConvertUtils.dp2px(14F).toFloat()
            if (subscribed) {
                setStroke(ConvertUtils.dp2px(0.5F), Color.parseColor("#9E9E9E"))
            } else {
                setColor(Color.parseColor("#FB4E19"))
            }
        }
    }

    /**
     * The state flips only once the server accepted it, and the change is broadcast so other
     * views of the same commodity follow.
     */
    private fun toggleState() {
        val bean = item ?: return
        viewModel?.subscribe(bean.commodityId, bean.liveId, bean.subscribe) {
            val status = if (bean.subscribe == 1) 0 else 1
            bean.subscribe = status
            showState(status)
            appViewModel.subscribeStateChanged.value =
                SubscribeStateChanged(commodityId = bean.commodityId ?: "", liveId = bean.liveId ?: 0L, state = status)
        }
    }

    override fun onChanged(change: SubscribeStateChanged?) {
        val bean = item ?: return
        if (change != null && change.commodityId == bean.commodityId && change.liveId == bean.liveId && change.state != bean.subscribe) {
            bean.subscribe = change.state
            showState(change.state)
        }
    }
}
