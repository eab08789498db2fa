/*
 * Reacts to route results: a lost route shows a toast with its path, and an interrupted one goes
 * to login with its path and extras; found and arrival do nothing.
 */
package com.fenleto.routecenter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.blankj.utilcode.util.ToastUtils
import com.fenleto.app.rnrouter.RouteUtil

/**
 * 被登录拦截的路由先去登录，登录后再跳转到原路径
 */
class LoginNavigationCallbackImpl : NavigationCallback {
    override fun onFound(postcard: Postcard?) {}

    override fun onLost(postcard: Postcard?) {
        // With a null postcard the template prints "null" as the path.
        ToastUtils.showShort("路由未找到${postcard?.path}")
    }

    override fun onArrival(postcard: Postcard?) {}

    override fun onInterrupt(postcard: Postcard?) {
        // Path and extras are passed on even when null.
        RouteUtil.goToLoginPage(postcard?.path, postcard?.extras)
    }
}
