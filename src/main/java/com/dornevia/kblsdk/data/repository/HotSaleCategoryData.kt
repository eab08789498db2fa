/*
 * Fetches the list of hot-sale categories through one parameterless suspend call to the API
 * service.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.network.getApiService

import java.util.ArrayList

suspend fun hotSaleCategoryData(): ApiResponse<ArrayList<CategoryData>> =
    getApiService().getHotSaleCategory()
