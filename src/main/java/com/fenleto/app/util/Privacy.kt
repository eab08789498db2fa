package com.fenleto.app.util

import android.content.Context
import com.blankj.utilcode.util.Utils

private const val KEY_PRIVACY_AGREED = "user_privacy_agreed"

private fun privacyPreferences() = Utils.getApp().getSharedPreferences("privacy", Context.MODE_PRIVATE)

/**
 * The consent flag is kept in the app's shared preferences, so it survives restarts.
 */
fun hasUserAgreedPrivacy(): Boolean = privacyPreferences().getBoolean(KEY_PRIVACY_AGREED, false)

fun markUserPrivacyHasAgreed() {
    privacyPreferences().edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()
}
