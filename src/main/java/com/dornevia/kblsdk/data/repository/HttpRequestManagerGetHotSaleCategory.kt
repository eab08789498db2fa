/*
 * Fetches the hot-sale category list from the API service, sending no request parameters.
 */
package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.network.getApiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun fetchCategoryData(): ApiResponse<ArrayList<CategoryData>> {
    return getApiService().getHotSaleCategory()
}

suspend fun HttpRequestManager.getHotSaleCategory(): ApiResponse<ArrayList<CategoryData>> {
    // coroutineScope waits for the child request and rethrows its failure to the caller.
    return coroutineScope {
        async {
            fetchCategoryData()
        }.await()
    }
}
