/*
 * Displays a follow button for one id and sends follow or unfollow requests for it. setData must
 * run first: it stores the id, the follow state and the view model, and subscribes to the shared
 * followStateChanged LiveData for the fragment's view lifecycle. A click either opens the login
 * page or calls toggleState, which launches the matching request in the view model's scope. On
 * success, operateResult publishes the new state, and every subscribed button whose anchorId
 * matches (this one included) updates itself through its observer rather than directly.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.FollowStateChanged
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import kotlinx.coroutines.launch

class KBLSdkFollowButton : LinearLayout {

    /**
     * Icon width and height in pixels, converted from 10dp.
     */
    private val mSize = ConvertUtils.dp2px(10F)
    /**
     * Because this is lateinit, a click before setData reaches follow or cancelFollow and throws
     * on the first access of state.
     */
    private lateinit var state: BaseViewModel
    /**
     * Set when a click finds the user logged out; onAttachedToWindow consumes it to replay that
     * click.
     */
    private var isWaitingForLogin = false
    private var followObserver: Observer<FollowStateChanged>? = null
    private var isAnchorOrStore = false
    /**
     * 1 means followed; updateUI and toggleState treat any other value as not followed, so a value
     * of 2 shows the unfollowed look and a click sends a follow request.
     */
    private var followState = 0
    /**
     * Must hold a decimal Int, since the observer and operateResult parse it with toInt().
     */
    internal var anchorId = "0"

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.kbl_sdk_bg_follow_btn_unfocus)
        val iv = AppCompatImageView(context)
        iv.setImageResource(R.drawable.kbl_sdk_icon_focus_on)
        iv.id = R.id.kbl_sdk_follow_btn_iv
        addView(iv, LayoutParams(mSize, mSize))
        val tv = TextView(context)
        tv.text = "关注"
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
        tv.setTextColor(Color.parseColor("#444444"))
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.id = R.id.kbl_sdk_follow_btn_tv
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            if (!NavigationHelper.isLogin()) {
                NavigationHelper.goToLoginPage()
                isWaitingForLogin = true
            } else {
                toggleState()
            }
        }
    }

    fun setData(
        anchorId: String,
        followState: Int,
        state: BaseViewModel,
        isAnchorOrStore: Boolean = false,
        fragment: Fragment
    ) {
        // Each call replaces the previous observer. The anchorId check makes every button showing
        // the same id follow one shared state.
        followObserver?.let { appViewModel.followStateChanged.removeObserver(it) }
        val observer = Observer<FollowStateChanged> {
            it?.let {
                if (it.anchorId == this.anchorId.toInt()){
                    this.followState = it.newState
                    updateUI()
                }
            }
        }
        followObserver = observer
        appViewModel.followStateChanged.observe(fragment.viewLifecycleOwner, observer)
        this.anchorId = anchorId
        this.followState = followState
        this.state = state
        this.isAnchorOrStore = isAnchorOrStore
        updateUI()
    }

    /**
     * 关注按钮状态重置
     */
    private fun updateUI() {
        val tv = findViewById<TextView>(R.id.kbl_sdk_follow_btn_tv)
        val iv = findViewById<ImageView>(R.id.kbl_sdk_follow_btn_iv)
        // Both views are looked up by the ids assigned in init, so the look is rebuilt from
        // followState alone on every call.
        val isFollowed = followState == 1
        when (isFollowed) {
            true -> {
                setBackgroundResource(R.drawable.kbl_sdk_bg_follow_btn_focus)
                iv.visibility = GONE
                tv.text = "已关注"
            }

            false -> {
                setBackgroundResource(R.drawable.kbl_sdk_bg_follow_btn_unfocus)
                iv.visibility = VISIBLE
                tv.text = "关注"
            }
        }
    }

    /**
     * 切换关注和取消关注状态
     */
    private fun toggleState() {
        if (followState == 1) {
            cancelFollow()
        } else {
            follow()
        }
    }

    private fun cancelFollow() {
        state.viewModelScope.launch {
            // When true, the anchor request is sent; when false, the store request is sent; in
            // both cases operateResult(false) is the second lambda handed to request.
            if (isAnchorOrStore) {
                state.request(
                    { cancelAnchorFollowRequest(this@KBLSdkFollowButton) },
                    { operateResult(false) }
                )
            } else if (!isAnchorOrStore) {
                state.request(
                    { cancelStoreFollowRequest(this@KBLSdkFollowButton) },
                    { operateResult(false) }
                )
            }
        }
    }

    private fun follow() {
        state.viewModelScope.launch {
            // Same split as cancelFollow, with operateResult(true) as the second lambda.
            if (isAnchorOrStore) {
                state.request(
                    { followAnchorRequest(this@KBLSdkFollowButton) },
                    { operateResult(true) }
                )
            } else if (!isAnchorOrStore) {
                state.request(
                    { followStoreRequest(this@KBLSdkFollowButton) },
                    { operateResult(true) }
                )
            }
        }
    }

    internal fun operateResult(isFocusOn: Boolean) {
        // Setting value must happen on the main thread; the new value reaches every active
        // observer, and that is how this button's own look changes after a request.
        appViewModel.followStateChanged.value = FollowStateChanged(anchorId.toInt(), if(isFocusOn) 1 else 0)
        ToastUtils.showShort(if (isFocusOn) "关注成功" else "取消关注成功")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before posting, so one pending click replays at most once.
        if (isWaitingForLogin) {
            isWaitingForLogin = false
            // The toggle runs 500 ms after re-attach, only if the user is logged in by then.
            postDelayed({ if (NavigationHelper.isLogin()) toggleState() }, 500)
        }
    }
}
