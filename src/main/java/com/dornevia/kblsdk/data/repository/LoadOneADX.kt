/*
 * Sends one ad request for adxId and slotId and returns the service's ApiResponse<ADX>; the nested
 * map is built inside an async block that is awaited at once, so callers use it as a plain suspend
 * call.
 */
package com.dornevia.kblsdk.data.repository

import com.blankj.utilcode.util.AppUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.ad.ADX
import com.dornevia.kblsdk.network.getApiService
import com.dornevia.kblsdk.util.DeviceUtil

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Builds the ad request body with impression, device, app and SDK info.
suspend fun CoroutineScope.loadOneADX(
    adxId: String, slotId: String
): ApiResponse<ADX> = async {
    val apiService = getApiService()
    val params = HashMap<String, Any>()
    params["id"] = adxId
    val imps = HashMap<String, String>()
    // A fresh random imp_id on each call keeps every request's impression distinct.
    imps["imp_id"] = UUID.randomUUID().toString()
    imps["slot_id"] = slotId
    // imps is a list holding exactly one impression, the one for slotId.
    params["imps"] = arrayListOf(imps)
    params["device"] = DeviceUtil.buildAdDevice()
    val app = HashMap<String, String>()
    app["app_id"] = KBLSDK.instance.getMetaString("KBL_SDK_PARTNER_ID")
    app["bundle"] = KBLSDK.instance.app.packageName
    app["app_ver"] = DeviceUtil.appVersionCode(KBLSDK.instance.app).toString()
    app["app_name"] = AppUtils.getAppName()
    params["app"] = app
    val sdk = HashMap<String, String>()
    sdk["id"] = UUID.randomUUID().toString()
    params["sdk"] = sdk
    params["ver"] = "1.0"
    return@async apiService.getOneADX(params)
}.await()
