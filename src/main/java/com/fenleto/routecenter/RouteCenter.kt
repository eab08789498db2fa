/*
 * Returns a check that reads the saved user token each time it runs and treats an empty token as
 * logged out.
 */
package com.fenleto.routecenter

import com.fenleto.app.manager.UserManager

object RouteCenter {
    /**
     * 未登录判断：本地没有保存 token 即视为未登录
     */
    fun isNotLogin(): () -> Boolean = { UserManager.getUserToken().isEmpty() }
}
