package com.dornevia.kblsdk.data.repository

import com.blankj.utilcode.util.AppUtils
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.SimpleStatusResponse
import com.dornevia.kblsdk.network.apiService
import com.dornevia.kblsdk.util.DeviceUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HttpRequestManager {

    //广告上报
    suspend fun reportAdUnionEffect(
        id: String, otherTraceId: String, action: String, sdkType: Int, slotId: String
    ): ApiResponse<SimpleStatusResponse>  = coroutineScope {
        // await suspends until the request finishes and rethrows any failure from inside async to
        // the caller.
        async {
            val paramMap = HashMap<String, Any>()
            paramMap.put("id", id)
            paramMap.put("other_trace_id", otherTraceId)
            // Integer division turns milliseconds into whole seconds and drops the remainder, so
            // 12_999 ms is sent as 12.
            paramMap.put("ts", System.currentTimeMillis() / 1000)
            paramMap.put("action", action)
            paramMap.put("os", 1)
            paramMap.put("bundle",AppUtils.getAppPackageName())
            paramMap.put("sdk_type", sdkType)
            paramMap.put("slot_id", slotId)
            paramMap.put("device", DeviceUtil.buildAdDevice())
            return@async apiService.reportAdUnionEffect(paramMap)
        }.await()
    }

    //广告上报
    suspend fun reportAdUnionPV(
        id: String, pv: List<HashMap<String, Any>>, app: HashMap<String, Any>?
    ): ApiResponse<SimpleStatusResponse>  = coroutineScope {
        async {
            val paramMap = HashMap<String, Any>()
            paramMap.put("id", id)
            paramMap.put("ts", System.currentTimeMillis() / 1000)
            paramMap.put("pv", pv)
            paramMap.put("device", DeviceUtil.buildAdDevice())
            // A null or empty app map leaves the "app" key out of the request entirely instead of
            // sending an empty object.
            if (!app.isNullOrEmpty()) {
                paramMap.put("app", app)
            }

            paramMap.put("ver", "1.0")
            return@async apiService.reportAdUnionPV(paramMap)
        }.await()
    }


    suspend fun subscribeSecondKill(
        commodityId: String,
        liveId: Long,
        status: Int,
    ): ApiResponse<SimpleStatusResponse> = coroutineScope {
        async {
            val paramMap = HashMap<String, Any>()
            paramMap.put("commodityId", commodityId)
            // liveId and status are sent as strings, not numbers, unlike the numeric values in the
            // ad reports.
            paramMap.put("liveId", liveId.toString())
            paramMap.put("status", status.toString())
            return@async apiService.subscribeSecondKill(paramMap)
        }.await()
    }
}
