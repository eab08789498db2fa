package com.dornevia.kblsdk.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.widget.loadCallBack.LoadingCallback
import com.dornevia.mvvm.base.appContext
import com.kingja.loadsir.core.LoadService

object SettingUtil {
    private val preferences by lazy { appContext.getSharedPreferences("kbl_sdk_setting", Context.MODE_PRIVATE) }

    /**
     * The app's theme colour; the yellow brand colour until another one is saved.
     */
    fun getColor(context: Context): Int =
        preferences.getInt("color", ContextCompat.getColor(context, R.color.kbl_sdk_FFE275))

    /**
     * List animation mode for setAdapterAnimation: 0 is off, n picks the n-th animation type.
     */
    fun getListMode(): Int = preferences.getInt("mode", 0)

    @get:JvmName("listMode")
    val listMode: Int
        get() = getListMode()

    fun getOneColorStateList(context: Context): ColorStateList = getOneColorStateList(getColor(context))

    fun getOneColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /**
     * Tints every progress bar of the service's loading page with the colour.
     */
    fun setLoadingColor(color: Int, loadService: LoadService<*>) {
        loadService.setCallBack(LoadingCallback::class.java) { _, view -> tintProgressBars(view, color) }
    }

    private fun tintProgressBars(view: View, color: Int) {
        when (view) {
            is ProgressBar -> view.indeterminateTintList = getOneColorStateList(color)
            is ViewGroup -> for (i in 0 until view.childCount) tintProgressBars(view.getChildAt(i), color)
        }
    }
}
