package com.fenleto.app.util

import com.blankj.utilcode.util.SPUtils

private const val KEY_PRIVACY_AGREED = "user_privacy_agreed"

/**
 * The consent flag is kept in the app's shared preferences, so it survives restarts.
 */
fun hasUserAgreedPrivacy(): Boolean = SPUtils.getInstance().getBoolean(KEY_PRIVACY_AGREED, false)

fun markUserPrivacyHasAgreed() {
    SPUtils.getInstance().put(KEY_PRIVACY_AGREED, true)
}
