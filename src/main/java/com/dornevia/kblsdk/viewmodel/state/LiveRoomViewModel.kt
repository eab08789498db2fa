/*
 * Holds the live room screen's state as LiveData fields that the view observes. getLiveRoomData
 * fetches the room detail and fills almost every field from it: platform label, jump-button
 * visibility and text, live status text, rank list, fan and like counts, and follow state. getBags
 * and acquireSubsidy are separate requests. Bag data lands in bagsData, while subsidy results go
 * only to the caller's callbacks. The follow calls read the anchor id from liveDetail, so they
 * rely on a completed getLiveRoomData.
 */
package com.dornevia.kblsdk.viewmodel.state

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.BagsBean
import com.dornevia.kblsdk.data.model.bean.LiveDetail
import com.dornevia.kblsdk.data.model.bean.RankInfo
import com.dornevia.kblsdk.data.model.bean.SubsidyResponse
import com.dornevia.kblsdk.data.model.enums.ListTabName
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

/**
 * @description: 直播间交互
 */
class LiveRoomViewModel : BaseViewModel(){
    var liveDetail: MutableLiveData<LiveDetail> = MutableLiveData()
    var platformText: MutableLiveData<String> = MutableLiveData()
    var liveStatusText: MutableLiveData<String> = MutableLiveData()
    var rankInfoList: MutableLiveData<List<RankInfo>> = MutableLiveData()
    /**
     * Starts invisible so the jump button stays hidden until the room detail arrives.
     */
    var buttonVisible: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    var buttonText: MutableLiveData<String> = MutableLiveData()
    var fansCount: MutableLiveData<String> = MutableLiveData()
    var likeCount: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays 0 until the detail is loaded. After that, only getLiveRoomData writes it in this
     * class.
     */
    var followStatus: MutableLiveData<Int> = MutableLiveData(0)
    var bagsData = MutableLiveData<BagsBean>()
    val isRecreate = MutableLiveData(false)

    fun getTabs(): List<String> {
        return listOf(
            ListTabName.BAOBEI.displayName,
            ListTabName.LINGQUAN.displayName,
            ListTabName.BAOKUAN.displayName,
            ListTabName.DAJIASHUO.displayName
        )
    }
    /**
     * Differs from getTabs only in its second tab, and returns a mutable ArrayList.
     */
    fun getSecondKillTabs(): ArrayList<String>{
        return arrayListOf(
            ListTabName.BAOBEI.displayName,
            ListTabName.LIMITED.displayName,
            ListTabName.BAOKUAN.displayName,
            ListTabName.DAJIASHUO.displayName
        )
    }

    fun getLiveRoomData(liveId: Long) {
        request({ HTTP_REQUEST_COROUTINE.getLiveRoomData(liveId) }, {
            liveDetail.value = it
            // Maps platform codes 1 to 7 to display names. Any other code, or null, yields an
            // empty string, which in turn blanks buttonText below.
            platformText.value = when(it.anchor?.platform){
                1->{"淘宝"}
                2->{"抖音"}
                3->{"快手"}
                4->{"小红书"}
                5->{"微信"}
                6->{"bilibili"}
                7->{"微博"}
                else->{""}
            }
            buttonVisible.value = if (isNullOr0(it.anchor?.platform)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            rankInfoList.value = it.anchor?.ranks ?: emptyList()
            // Must run after platformText is set, because it reads that value. For example,
            // platform 2 gives "直达抖音直播间".
            buttonText.value = if ( !(platformText.value.isNullOrEmpty())) "直达${platformText.value}直播间" else ""
            liveStatusText.value =
                when (it.liveStatus ?: 0) {
                    0 -> "直播已结束"
                    1 -> "直播中"
                    2 -> "直播已结束"
                    else -> "直播中"
                }
            fansCount.value = it.anchor?.fans ?: "0"
            likeCount.value = it.anchor?.thumbups ?: "0"
            followStatus.value = it.anchor?.followStatus ?: 0
        })
    }
    fun getBags(liveId: Long){
        // The error callback is empty, so on failure bagsData keeps its previous value.
        request({ HTTP_REQUEST_COROUTINE.getBags(liveId)},{
            bagsData.value = it
        },{
        })
    }

    fun acquireSubsidy(
        commodityId: String?,
        liveId: Long?,
        success: (SubsidyResponse) -> Unit = {},
        error: (String) -> Unit = {}
    ) {
        // The error callback receives only the error's message text.
        request({ HTTP_REQUEST_COROUTINE.acquireSubsidy(commodityId, liveId) }, { success(it) }, { error(it.errorMsg) })
    }

    /**
     * Follow and unfollow the room's anchor; the caller sets followStatus once the request succeeds.
     */
    suspend fun followAnchor() = HTTP_REQUEST_COROUTINE.followAnchor(liveDetail.value?.anchor?.id ?: 0)

    /**
     * When the detail has not loaded yet, the anchor id falls back to 0 and that id is sent.
     */
    suspend fun unfollowAnchor() = HTTP_REQUEST_COROUTINE.cancelFollowAnchor(liveDetail.value?.anchor?.id ?: 0)

}
