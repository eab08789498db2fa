/*
 * Renders a follow/unfollow button for one target id and sends the matching follow request when it
 * is tapped. Callers first pass the id, the current state and a BaseViewModel through setData. A
 * click then goes either to login or to toggleState, which picks follow or cancelFollow from
 * followState. On a 200 code the request publishes a FollowStateChanged on the shared appViewModel
 * instead of changing this view directly. While attached, the view observes that LiveData, so
 * every button for the same id, this one included, redraws in onChanged.
 */
package com.fenleto.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.FollowStateChanged
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.R
import com.fenleto.app.databinding.FollowBtnContentBinding
import com.fenleto.app.manager.UserManager
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.rnrouter.RouteUtil
import kotlinx.coroutines.launch
import java.io.IOException

class FollowButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Observer<FollowStateChanged?> {

    /**
     * A value of 1 means already followed; updateUI and toggleState treat any other value as not
     * followed.
     */
    private var followState: Int = 0
    /**
     * Sent as targetId in every request and matched against incoming FollowStateChanged events.
     */
    private var anchorId: Int = 0
    private lateinit var followBtnContentBinding: FollowBtnContentBinding
    private lateinit var state: BaseViewModel
    /**
     * Picks the anchor endpoints over the user endpoints in follow and cancelFollow.
     */
    private var isAnchorOrStore: Boolean = false
    private var isWaitingForLogin = false

    init {
        initView(context)


        // A token that is empty or equal to the text "null" counts as logged out. In that case the
        // toggle is handed to appViewModel.setAfterLoginAction, wrapped to run on the UI thread,
        // instead of running now.
        setOnClickListener {
            if ("null" == UserManager.getUserToken() || UserManager.getUserToken().isEmpty()) {
                RouteUtil.goToLoginPage()
                appViewModel.setAfterLoginAction {
                    ThreadUtils.runOnUiThread {
                        toggleState()
                    }
                }
            } else {
                toggleState()
            }
        }
    }

    private fun initView(context: Context) {
        setBackgroundResource(R.drawable.bg_focus_on_selected)

        // 创建 View Binding 实例
        followBtnContentBinding = FollowBtnContentBinding.inflate(LayoutInflater.from(context))

        // 将 Binding 的 root 添加到当前的 RelativeLayout 中
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_IN_PARENT) // 居中显示
        addView(followBtnContentBinding.root, params)
    }

    /**
     * Must be called before any click reaches the network calls, because state is lateinit and
     * both requests launch in its viewModelScope. It also redraws at once from the given
     * followState.
     */
    fun setData(anchorId: Int, followState: Int, state: BaseViewModel, isAnchorOrStore: Boolean = false) {
        this.anchorId = anchorId
        this.followState = followState
        this.state = state
        this.isAnchorOrStore = isAnchorOrStore
        updateUI()
    }

    private fun updateUI() {
        if (followState == 1) {
            setBackgroundResource(R.drawable.bg_focus_on_unselected)
            followBtnContentBinding.attentionIv.visibility = View.GONE
            followBtnContentBinding.attentionText.text = "已关注"
        } else {
            setBackgroundResource(R.drawable.bg_focus_on_selected)
            followBtnContentBinding.attentionIv.visibility = View.VISIBLE
            followBtnContentBinding.attentionText.text = "关注"
        }
    }

    /**
     * Does not flip followState itself; the new value arrives only through onChanged after a
     * successful response.
     */
    private fun toggleState() {
        if (followState == 1) {
            cancelFollow()
        } else {
            follow()
        }

    }

    private fun cancelFollow() {
        // 取消关注逻辑处理
        state.viewModelScope.launch {
            try {
                // The request runs in the supplied view model's scope, so it is cancelled with
                // that model rather than with this view.
                val response = if (isAnchorOrStore) {
                    NetWorkManager.netApi.cancelFocusOnAnchor(
                        hashMapOf(
                            "targetId" to anchorId,
                        )
                    )
                } else {
                    NetWorkManager.netApi.cancelFocusOnUser(
                        hashMapOf(
                            "targetId" to anchorId,
                        )
                    )
                }
                val data = response.body()
                // A null body skips all handling silently. A 401 code opens the login page, and
                // any other non-200 code shows a failure toast. Only IOException is caught here.
                data?.let {
                    when (it.code) {
                        200 -> {
                            // Publishing 0 instead of calling updateUI lets every observing button
                            // with this anchorId refresh, for example a list item and a detail
                            // header both bound to id 42.
                            appViewModel.followStateChanged.value = FollowStateChanged(anchorId, 0)
                            ToastUtils.showShort("取消关注成功")
                        }
                        401 -> {
                            RouteUtil.goToLoginPage()
                        }
                        else -> {
                            ToastUtils.showShort("取消关注失败")
                        }
                    }
                }
            } catch (e: IOException) {
                ToastUtils.showShort("请检查网络")
            }
        }
    }

    private fun follow() {
        // 关注逻辑处理
        state.viewModelScope.launch {
            try {
                val response = if (isAnchorOrStore) {
                    NetWorkManager.netApi.focusOnAnchor(
                        hashMapOf(
                            "targetId" to anchorId,
                        )
                    )
                } else {
                    NetWorkManager.netApi.focusOnUser(
                        hashMapOf(
                            "targetId" to anchorId,
                        )
                    )
                }
                val data = response.body()
                data?.let {
                    when (it.code) {
                        200 -> {
                            appViewModel.followStateChanged.value = FollowStateChanged(anchorId, 1)
                            ToastUtils.showShort("关注成功")
                        }
                        401 -> {
                            RouteUtil.goToLoginPage()
                        }
                        else -> {
                            ToastUtils.showShort("关注失败")
                        }
                    }
                }
            } catch (e: IOException) {
                ToastUtils.showShort("请检查网络")
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing forever is paired with removeObserver in onDetachedFromWindow, so the shared
        // LiveData does not keep holding a detached view.
        appViewModel.followStateChanged.observeForever(this)
        val isLogin = appViewModel.isLogin.value
        // The delayed toggle runs only when isLogin is true and isWaitingForLogin is set. Clearing
        // the flag first keeps a later attach from repeating it.
        if (isLogin != null && isWaitingForLogin && isLogin) {
            // 登录成功，重新加载用户信息
            UserManager.reloadUserInfo()
            isWaitingForLogin = false

            // 登录成功后延迟执行，确保用户信息加载完成
            postDelayed({
                toggleState()
            }, 500) // 延迟500毫秒，确保登录逻辑和UserManager有足够时间处理
        }
    }
    override fun onDetachedFromWindow() {
        appViewModel.followStateChanged.removeObserver(this)
        super.onDetachedFromWindow()
    }

    override fun onChanged(t: FollowStateChanged?) {
        t?.let {
            // Events for other ids are ignored, so a change for id 7 leaves a button bound to id 9
            // untouched. A null event does nothing.
            if (anchorId == it.anchorId) {
                followState = it.newState
                updateUI()
            }
        }
    }
}
