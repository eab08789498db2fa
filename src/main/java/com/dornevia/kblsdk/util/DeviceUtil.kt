package com.dornevia.kblsdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.blankj.utilcode.util.ScreenUtils
import com.dornevia.device.DeviceManager

object DeviceUtil {
    /**
     * The "device" object of ad requests and reports. Identifiers the device does not give are
     * sent as "".
     */
    fun buildAdDevice(): HashMap<String, Any> = hashMapOf(
        "os" to 1,
        "osv" to Build.VERSION.RELEASE,
        "make" to Build.MANUFACTURER,
        "brand" to Build.BRAND,
        "model" to Build.MODEL,
        "w" to ScreenUtils.getScreenWidth(),
        "h" to ScreenUtils.getScreenHeight(),
        "ua" to (System.getProperty("http.agent") ?: ""),
        "oaid" to DeviceManager.getOAID(),
        "imei" to DeviceManager.getIMEI(),
        "mac" to DeviceManager.getMAC(),
        "android_id" to DeviceManager.getADID()
    )

    /**
     * The app's version code, or 0 when the package cannot be read.
     */
    fun appVersionCode(context: Context): Long = runCatching {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }.getOrDefault(0L)

    fun isNetConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
