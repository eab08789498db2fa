package com.dornevia.kblsdk.data.repository

import com.dornevia.kblsdk.data.model.bean.ApiPagerResponse
import com.dornevia.kblsdk.data.model.bean.ApiResponse
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.SDKConfigData
import com.dornevia.kblsdk.data.model.bean.SecondKillBean
import com.dornevia.kblsdk.data.model.bean.SimpleStatusResponse
import com.dornevia.kblsdk.network.apiService

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Each method wraps one request in coroutineScope and awaits its single async child at once, so
 * the caller suspends until the response arrives and a failed request rethrows from the calling
 * method.
 */
class HttpRequestManager {

    suspend fun getPredictFeedCard(
        offset: Int,
        size: Int,
        category: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<FeedCard>>> =
        coroutineScope {
            val feedCard = async {
                fetchFeedCard(
                    offset,size, category
                )
            }
            feedCard.await()
        }

    /**
     * 获取sdk的相关配置
     */
    suspend fun getSdkConfig(): ApiResponse<SDKConfigData> =
        coroutineScope {
            val config = async {
                apiService.getSDKConfig()
            }
            config.await()
        }

    /**
     * 获取当前的秒杀商品列表
     */
    suspend fun getSecondKillGoodsList(
       liveId:Long
    ): ApiResponse<SecondKillBean> =
        coroutineScope {
            val list = async {
                // The id is sent as its decimal string, e.g. 1024L becomes "1024", because every
                // parameter map holds strings only.
                val data:HashMap<String,String> = hashMapOf(
                    "liveId" to liveId.toString(),

                )
                apiService.getSecondKillGoodsList(data)
            }
            list.await()
        }

    /**
     * 不感兴趣
     */
    suspend fun loseInterest(
       commodityId: String
    ): ApiResponse<Any> =
        coroutineScope {
            val result = async {
                val data:HashMap<String,String> = hashMapOf(
                    "itemId" to commodityId
                )
                apiService.loseInterest(data)
            }
            result.await()
        }

    /**
     * 应用页面/功能行为数据上报接口
     */
    suspend fun pageStatistic(
        page:String,//页面访问埋点上报值
        source:String//来源
    ): ApiResponse<SimpleStatusResponse> =
        coroutineScope {
            async {
                val data:HashMap<String,String> = hashMapOf()
                data["page"] = page
                // Both keys are always sent, even when a value is an empty string.
                data["source"] = source
                apiService.pageStatistic(data)
            }.await()
        }
}
