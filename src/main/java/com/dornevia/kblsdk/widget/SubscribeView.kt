/*
 * Shows a subscribe toggle for a commodity card as two stacked Lottie animations, and keeps it in
 * step with the server and with other views of the same item. setData loads the live id, commodity
 * id and subscribe flag from the card and shows a still frame. A click sends the flipped flag
 * through the view model's request; on success it updates the card, plays the animation and posts
 * a SubscribeStateChanged to the shared appViewModel. Every view registered through setViewModel
 * observes that LiveData and adopts changes that carry its own ids. Both setViewModel and setData
 * must run before a click, since state and data are lateinit.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CalendarCommodityCard
import com.dornevia.kblsdk.data.model.bean.ComplexCommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.SubscribeStateChanged
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.view.invisible
import com.dornevia.mvvm.ext.view.visible
import kotlinx.coroutines.launch

/**
 * The view is itself the Observer that setViewModel registers, so cross-view updates arrive in
 * onChanged.
 */
class SubscribeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr),
    Observer<SubscribeStateChanged?> {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private val playOnView = LottieAnimationView(context)
    private val playOffView = LottieAnimationView(context)
    /**
     * The defaults 0 and empty string stand for a card that supplied no id; setData resets to them
     * before each bind.
     */
    private var liveId: Long = 0
    private var commodityId: String = ""
    private lateinit var state: BaseViewModel

    init {
        playOnView.repeatCount = 0
        playOnView.setAnimation(R.raw.kbl_sdk_subscribe_on)

        playOffView.repeatCount = 0
        playOffView.setAnimation(R.raw.kbl_sdk_subscribe_off)

        // The off view is added first and the on view sits on top; both fill the frame, and
        // visibility alone decides which one is seen.
        addView(playOffView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(playOnView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        playOnView.invalidate()
        playOffView.invisible()

        // Toggle only when no login page had to be shown
        setOnClickListener {
            // A null config or a null route delegate also counts as no login page shown, so the
            // click still toggles.
            if (KBLSDK.instance.config?.routeDelegate?.gotoLoginPage() != true) {
                toggleState()
            }
        }
        setBackgroundResource(R.drawable.kbl_sdk_bg_subscrib)
    }

    /**
     * 0 means not subscribed and 1 means subscribed, as copied from the card in setData.
     */
    private var status = 0
    /**
     * Keeps the view model used for requests and coroutine launches, and registers this view on
     * subscribeStateChanged for the owner's lifecycle. LiveData hands an observer the latest value
     * when it becomes active, and onChanged filters that value by ids.
     */
    fun setViewModel(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner) {
        this.state = viewModel
        appViewModel.subscribeStateChanged.observe(lifecycleOwner, this)
    }

    private lateinit var data: FeedCard

    fun setData(feedCard: FeedCard) {
        this.data = feedCard
        liveId = 0L
        commodityId = ""
        status = 0
        // Only the two commodity card types carry ids and a flag; any other type keeps the
        // defaults and shows the unsubscribed still frame.
        when (feedCard.cardType) {
            FeedCardType.COMPLEX_COMMODITY -> {
                // A null field keeps the default set above, so no id or status carries over
                // when this view is reused.
                if ((this.data.obj as ComplexCommodityFeedCard).liveId != null) {
                    liveId = (this.data.obj as ComplexCommodityFeedCard).liveId!!
                }
                if ((this.data.obj as ComplexCommodityFeedCard).commodityId != null) {
                    commodityId = (this.data.obj as ComplexCommodityFeedCard).commodityId!!
                }
                if ((this.data.obj as ComplexCommodityFeedCard).subscribe != null) {
                    status = (this.data.obj as ComplexCommodityFeedCard).subscribe!!
                }
            }
            FeedCardType.ANCHOR_COMPLEX_COMMODITY -> {
                if ((this.data.obj as CalendarCommodityCard).liveId != null) {
                    liveId = (this.data.obj as CalendarCommodityCard).liveId!!
                }
                if ((this.data.obj as CalendarCommodityCard).commodityId != null) {
                    commodityId = (this.data.obj as CalendarCommodityCard).commodityId!!
                }
                if ((this.data.obj as CalendarCommodityCard).subscribe != null) {
                    status = (this.data.obj as CalendarCommodityCard).subscribe!!
                }
            }
            else -> {
            }
        }
        // Binding shows a still frame with no animation, so rebinding never plays one.
        setAnimationInner(status, false)
    }

    /**
     * With play false, the still frame is frame 0 of the animation the next toggle will run:
     * status 0 shows the on view and status 1 shows the off view. With play true, the animation
     * for the new status runs from the view just made visible. Both animations are cancelled
     * first, so a running one stops before the other starts.
     */
    private fun setAnimationInner(status: Int, play: Boolean = true) {
        playOffView.cancelAnimation()
        playOnView.cancelAnimation()
        if (play) {
            playOnView.progress = 0f
            if (status == 0) {
                playOnView.progress = 0f
                playOffView.visible()
                playOnView.invisible()
                playOffView.playAnimation()
            } else {
                playOffView.progress = 0f
                playOffView.invisible()
                playOnView.visible()
                playOnView.playAnimation()
            }
        } else {
            if (status == 0) {
                playOffView.invisible()
                playOnView.visible()
                playOnView.progress = 0f
            } else {
                playOffView.visible()
                playOnView.invisible()
                playOffView.progress = 0f
            }
        }
    }

    private fun toggleState() {
        LogUtils.d("toggleState-start---$status")
        // Sends the flipped flag; for example, status 1 asks for (1 + 1) % 2 = 0. Local state
        // changes only in the success callback, so a failed request leaves the view as it was.
        state.request({
            HTTP_REQUEST_COROUTINE.subscribeCommodityLive(commodityId, liveId, (status + 1) % 2)
        }, {
            // status flips between 0 (not subscribed) and 1 (subscribed)
            status = (status + 1) % 2
            // The flag is written both through the card's index setter and into the typed obj, so
            // a later setData on this card reads the new value.
            data["subscribe"] = status
            if (data.cardType == FeedCardType.ANCHOR_COMPLEX_COMMODITY) {
                val feedCard = data.obj as? CalendarCommodityCard
                feedCard?.subscribe = status
            } else if (data.cardType == FeedCardType.COMPLEX_COMMODITY) {
                val feedCard = data.obj as? ComplexCommodityFeedCard
                feedCard?.subscribe = status
            }
            // viewModelScope runs on the main thread, where LiveData.value may be set. Because
            // status has already flipped, this view's own onChanged sees no difference and skips
            // the post.
            state.viewModelScope.launch {
                setAnimationInner(status)
                appViewModel.subscribeStateChanged.value =
                    SubscribeStateChanged(commodityId = commodityId, liveId = liveId, state = status)
            }

        }, {
            // Only error code 204 gets a response here: a dialog whose confirm button routes to
            // the live room with popCommodity set and this card's ids. Other errors show nothing
            // from this view.
            if (it.errCode == 204) {
                val dialog = MaterialDialog(context)
                    .cancelable(true)
                    .lifecycleOwner(context as AppCompatActivity)
                    .customView(
                        viewRes = R.layout.kbl_sdk_dialog_live_start_already,
                    )
                dialog.view.background = null

                val confirmTv = dialog.findViewById<TextView>(R.id.confirm_tv)
                confirmTv.setOnClickListener {
                    ARouter.getInstance().build("/fenleto/liveroom")
                        .withBoolean("popCommodity", true)
                        .withLong("liveId", liveId)
                        .withString("commodityId", commodityId)
                        .navigation(context)
                }
                val cancelTv = dialog.findViewById<TextView>(R.id.cancel_tv)
                cancelTv.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        })

    }

    override fun onChanged(change: SubscribeStateChanged?) {
        // Adopts a change only for the same commodity and live, and only when the state differs.
        // For example, another card for commodity A and live 7 at state 0 takes state 1 from a tap
        // elsewhere, while the tapping view, already at 1, ignores its own post.
        if (change != null && change.commodityId == commodityId && change.liveId == liveId && change.state != status) {
            status = change.state
            data["subscribe"] = status
            if (data.cardType == FeedCardType.ANCHOR_COMPLEX_COMMODITY) {
                (data.obj as? CalendarCommodityCard)?.subscribe = status
            } else if (data.cardType == FeedCardType.COMPLEX_COMMODITY) {
                (data.obj as? ComplexCommodityFeedCard)?.subscribe = status
            }
            // Shows a still frame without animation, unlike the tapped view, which animates.
            setAnimationInner(change.state, false)
        }
    }

}
