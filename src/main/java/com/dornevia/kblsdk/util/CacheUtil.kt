package com.dornevia.kblsdk.util

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.dornevia.kblsdk.data.model.bean.UserInfo
import com.dornevia.mvvm.base.appContext

object CacheUtil {
    /**
     * The cached user, or null when none is stored or the stored JSON no longer parses.
     */
    fun getUser(): UserInfo? {
        val json = appContext.getSharedPreferences("kbl_sdk_cache", Context.MODE_PRIVATE)
            .getString("user", null) ?: return null
        return runCatching { GsonUtils.fromJson(json, UserInfo::class.java) }.getOrNull()
    }
}
