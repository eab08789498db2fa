/*
 * OkHttp calls authenticate when a response asks for credentials. After UserManager.logoutUser,
 * returning null makes OkHttp hand that response to the caller without retrying.
 */
package com.fenleto.app.net.interceptor

import com.fenleto.app.manager.UserManager
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * 401 时 token 已失效：清掉本地登录信息，不重试
 */
class Authenticator : okhttp3.Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        UserManager.logoutUser()
        return null
    }
}
