/*
 * Wraps the OnePressAuthHelper singleton for one-press login. accelerateLoginPage prefetches and
 * only logs the outcome. showOnePressLoginActivity asks for a login token and reports to an
 * OnePressLoginListener: on success it calls loginCallback(true) and then getTokenCallback, and on
 * failure it logs the reason and calls only loginCallback(false). quitLoginPage passes straight
 * through to the helper.
 */
package com.fenleto.app.util

import com.blankj.utilcode.util.LogUtils
import com.onepress.stub.OnePressAuthHelper

/**
 * 一键登录。取号失败（无 SIM、运营商不可用等）时回调 loginCallback(false)，由调用方改走手机号登录
 */
object OnePressLoginUtil {
    private const val TAG = "ONE_PRESS_TAG"
    /**
     * Used as the timeout for getLoginToken; the prefetch takes its timeout from the caller
     * instead.
     */
    private const val TOKEN_TIMEOUT = 5000

    /**
     * Fetched once, when the object is first used.
     */
    private val authHelper = OnePressAuthHelper.getInstance()

    /**
     * 预取号，加快之后拉起授权页
     */
    fun accelerateLoginPage(timeout: Int) {
        authHelper.accelerateLoginPage(timeout, object : OnePressAuthHelper.TokenResultListener {
            override fun onTokenSuccess(token: String?) {
                LogUtils.iTag(TAG, "accelerateLoginPage success")
            }

            override fun onTokenFailed(reason: String?) {
                LogUtils.iTag(TAG, "accelerateLoginPage failed:$reason")
            }
        })
    }

    fun showOnePressLoginActivity(listener: OnePressLoginListener) {
        authHelper.getLoginToken(TOKEN_TIMEOUT, object : OnePressAuthHelper.TokenResultListener {
            override fun onTokenSuccess(token: String?) {
                // Success is reported before the token, so the listener learns the page came up
                // before it receives the token, which may be null.
                listener.loginCallback(true)
                listener.getTokenCallback(token)
            }

            override fun onTokenFailed(reason: String?) {
                LogUtils.iTag(TAG, "getLoginToken failed:$reason")
                // getTokenCallback is not called on this path, so a listener gets either a token
                // or a false, never both.
                listener.loginCallback(false)
            }
        })
    }

    fun quitLoginPage() {
        authHelper.quitLoginPage()
    }

    interface OnePressLoginListener {
        /** 授权页是否拉起成功 */
        fun loginCallback(success: Boolean)

        /** 用户同意授权后得到的登录 token */
        fun getTokenCallback(token: String?)
    }
}
