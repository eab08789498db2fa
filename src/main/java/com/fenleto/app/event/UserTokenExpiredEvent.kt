package com.fenleto.app.event

/**
 * 上传时用户身份失效
 */
class UserTokenExpiredEvent(val isExpired: Boolean)
