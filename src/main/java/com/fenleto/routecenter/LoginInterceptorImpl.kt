/*
 * ARouter interceptor that lets the setting, login and web-view routes through and, for every
 * other route, stops navigation with a "please log in" toast when RouteCenter reports no login.
 */
package com.fenleto.routecenter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.ToastUtils

@Interceptor(priority = 1)
class LoginInterceptorImpl : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        when (postcard?.path) {
            // 拦截：未登录 且 页面不是 设置和登录,以及相关只通用权益设置界面 的页面
            PATH_SETTING,
            PATH_LOGIN, //无需登陆的页面设置
            PATH_WEB_VIEW
                -> {
                callback?.onContinue(postcard)
            }

            else -> {
                // isNotLogin() returns a function, and invoking it here reads the login state at
                // the moment of each navigation.
                if (RouteCenter.isNotLogin().invoke()) {
                    callback?.onInterrupt(null)
                    ToastUtils.showShort("请先登录")
                } else {
                    callback?.onContinue(postcard)
                }
            }
        }
    }

    override fun init(context: Context?) {}
}
