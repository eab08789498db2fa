/*
 * Fetches the home tab's sea house data with one parameterless API service call, suspending until
 * it returns.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.HomeTabSeaHouseBean
import com.dornevia.kblsdk.network.getApiService

suspend fun homeTabSeaHouseData(): ApiResponse<HomeTabSeaHouseBean> =
    getApiService().getHomeTabSeaHouse()
