/*
 * Fetches a live ad for a scene and passes it to the caller only the first time its liveId is seen
 * for that scene, keeping a per-scene set of delivered ads. A single flag blocks overlapping
 * requests. That flag is reset on success, on failure or by clearAdCache. Clearing with a null or
 * empty scene id empties every scene, so ads already delivered can be handed out again.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.LiveAd
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

open class LiveAdViewModel : BaseViewModel() {
    val mAdCacheMap = hashMapOf<String,HashSet<LiveAd>>()
    private var mIsRequesting = false
    fun getLiveAd(sceneId: String, callback: ((FeedCard?) -> Unit)? = null, errorCallback: (() -> Unit)? = null) {
        // A call made while another request is in flight returns at once, and neither callback
        // fires.
        if (mIsRequesting) return
        mIsRequesting = true
        request({ HTTP_REQUEST_COROUTINE.getLiveAd(sceneId) }, {
            val list = it.list
            when {
                list.isNullOrEmpty() -> {
                    errorCallback?.invoke()
                }
                else -> {
                    val ad = list?.first()?.obj as LiveAd //不会为空
                    if (mAdCacheMap.containsKey(sceneId)){
                        // Duplicates are judged by liveId alone. An ad whose liveId is already
                        // cached makes the callback receive null.
                        if (mAdCacheMap[sceneId]?.any { it.liveId == ad.liveId }!=true) {
                            mAdCacheMap[sceneId]?.add(ad)
                            callback?.invoke(list.first())
                        }else{
                            callback?.invoke(null)
                        }
                    }else{
                        mAdCacheMap[sceneId] = hashSetOf(ad)
                        callback?.invoke(list.first())
                    }
                }
            }
            mIsRequesting = false
        }, {
            errorCallback?.invoke()
            mIsRequesting = false
        })
    }

    fun clearAdCache(sceneId:String?){
        if (sceneId.isNullOrEmpty()){
            mAdCacheMap.clear()
        }else{
            mAdCacheMap[sceneId]?.clear()
        }
        // Also releases the in-flight guard, so a new request can start straight away.
        mIsRequesting = false
    }
}
