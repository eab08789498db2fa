/*
 * A live-stream follow button for one anchor, built in code from a plus icon and a text label,
 * with XML attributes that can override the followed and unfollowed styles. setFocusState must be
 * called first to bind the anchor id, the state (0 unfollowed, 1 followed, -1 hidden) and a
 * fragment. Until then the state is -1 and clicks do nothing. A click runs operateFocus at once,
 * or opens the login page and queues operateFocus to run after login. A successful request flips
 * the state, redraws the button and posts the change to the shared followStateChanged LiveData, so
 * that every button bound to a fragment and showing the same anchor updates too.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FollowStateChanged
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.ext.request

import kotlin.properties.Delegates

/**
 *@description 直播页面的主播关注按钮
 */
class KBLSDKFollowLivingAnchorBtn(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {
    /**
     * Kept as a string. Both the observer and the posted events compare or convert it only after
     * trimEndZero.
     */
    private var mAnchorId: String? = null
    /**
     * Only 0 and 1 have meaning in operateFocus and updateFocusStateUI. Any other value leaves the
     * look unchanged and makes clicks do nothing.
     */
    private var mFocusState = 0
    /**
     * The notNull delegates throw if they are read before being assigned, so init sets all three
     * before anything reads them.
     */
    private var unFollowBgResId by Delegates.notNull<Int>()
    private var followBgResId by Delegates.notNull<Int>()
    private var followTextColor by Delegates.notNull<Int>()
    private val addIv: AppCompatImageView
    private val focusTv: TextView
    private var mFragment: BaseFragment<*, *>? = null
    /**
     * Applies only events whose anchorId, written as a decimal string, equals the trimmed
     * mAnchorId. This instance also receives the events it posts itself and just re-applies the
     * same state.
     */
    private val followStateObserver = Observer<FollowStateChanged> {
        if(mAnchorId?.trimEndZero() == "${it.anchorId}") {
            mFocusState = it.newState
            updateFocusStateUI()
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Each attribute falls back to the given default when the layout omits it. The array is
        // recycled once the values are copied out.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.KBLSDKFollowLivingAnchorBtn)
        unFollowBgResId = array.getResourceId(R.styleable.KBLSDKFollowLivingAnchorBtn_kbl_sdk_un_follow_bg, R.drawable.kbl_sdk_bg_living_follow_btn_unselected)
        followBgResId = array.getResourceId(R.styleable.KBLSDKFollowLivingAnchorBtn_kbl_sdk_followed_bg, R.drawable.kbl_sdk_bg_living_follow_btn_selected_type1)
        followTextColor = array.getColor(R.styleable.KBLSDKFollowLivingAnchorBtn_kbl_sdk_followed_text_color, Color.parseColor("#993C3C43"))
        array.recycle()

        setBackgroundResource(unFollowBgResId)

        addIv = AppCompatImageView(context).apply {
            setImageResource(R.drawable.kbl_sdk_icon_add_more_data)
            setColorFilter(Color.WHITE)
            id = ViewCompat.generateViewId()
        }
        addView(addIv, LayoutParams(ConvertUtils.dp2px(10F), ConvertUtils.dp2px(10F)))

        focusTv = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            text = "关注"
            id = ViewCompat.generateViewId()
        }
        addView(focusTv, LayoutParams(-2,-2).apply {
            leftMargin = ConvertUtils.dp2px(2F)
        })
        // Clicks need a logged-in user. Otherwise the login page opens and operateFocus is stored
        // as the after-login action, wrapped in runOnUiThread so it touches the views on the main
        // thread.
        setOnClickListener {
            if(NavigationHelper.isLogin()) {
                operateFocus()
            }else {
                NavigationHelper.goToLoginPage()
                appViewModel.setAfterLoginAction {
                    ThreadUtils.runOnUiThread {
                        operateFocus()
                    }
                }
            }
        }

        // Starts as -1 so that a click before setFocusState has no effect.
        mFocusState = -1
    }

    /**
     * The observer is removed before being added again, so calling this repeatedly never registers
     * it twice. Because the fragment is the lifecycle owner, LiveData drops the observer when the
     * fragment is destroyed. A null fragment leaves sync and clicks inactive.
     */
    fun setFocusState(anchorId :String?, focusState: Int, fragment: BaseFragment<*, *>?) {
        mAnchorId = anchorId
        mFocusState = focusState
        mFragment = fragment
        fragment?.apply {
            appViewModel.followStateChanged.removeObserver(followStateObserver)
            appViewModel.followStateChanged.observe(this, followStateObserver)
        }
        // -1 means the button is not shown
        if(focusState == -1) {
            // A hidden button skips the UI refresh. The old look stays until a later call passes 0
            // or 1.
            visibility = View.GONE
        }else {
            visibility = View.VISIBLE
            updateFocusStateUI()
        }
    }

    /**
     * Needs both mFragment and its mViewModel. The failure callbacks are empty, so on an error the
     * state and look stay as they were.
     */
    private fun operateFocus() {
        mFragment?.let { fragment ->
            fragment.mViewModel?.apply {
                when(mFocusState) {
                    0 -> {
                        mAnchorId?.let {
                            request({followAnchor(it)}, {
                                mFocusState = 1
                                updateFocusStateUI()
                                // postValue hands the new state to observers asynchronously on the
                                // main thread.
                                mAnchorId?.trimEndZero()?.let { anchorId ->
                                    appViewModel.followStateChanged.postValue(FollowStateChanged(anchorId.toInt(), mFocusState))
                                }
                                ToastUtils.showShort("关注成功")
                            }, {})
                        }
                    }
                    1 -> {
                        mAnchorId?.let {
                            request({unfollowAnchor(it)}, {
                                mFocusState = 0
                                updateFocusStateUI()
                                mAnchorId?.trimEndZero()?.let { anchorId ->
                                    appViewModel.followStateChanged.postValue(FollowStateChanged(anchorId.toInt(), mFocusState))
                                }
                                ToastUtils.showShort("取消关注成功")
                            }, {})
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Sets the icon, label, text colour and background together, so that the three always match
     * one state.
     */
    private fun updateFocusStateUI() {
        when(mFocusState) {
            0 -> {
                addIv.visibility = View.VISIBLE
                focusTv.apply {
                    text = "关注"
                    setTextColor(Color.WHITE)
                }
                setBackgroundResource(unFollowBgResId)
            }
            1 -> {
                addIv.visibility = View.GONE
                focusTv.apply {
                    text = "已关注"
                    setTextColor(followTextColor)
                }
                setBackgroundResource(followBgResId)
            }
            else -> {}
        }
    }
}
