/*
 * Holds the state behind an anchor home screen (profile, platform label, barrage list and room
 * bags) as LiveData that request callbacks fill. The profile and bag calls copy one response
 * straight into their LiveData. The barrage call may chain a second HTTP fetch from a URL that the
 * first response supplies. It falls back to that response's default list whenever the fetch is
 * skipped or fails. getFragments builds the tab pages from tabs.
 */
package com.dornevia.kblsdk.viewmodel.state

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.dornevia.kblsdk.data.model.bean.AnchorProfileResponse
import com.dornevia.kblsdk.data.model.bean.BagsBean
import com.dornevia.kblsdk.data.model.bean.BarrageV2
import com.dornevia.kblsdk.data.model.enums.ListTabName
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.fragment.anchorHome.AnchorHomeChildFragment
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

open class AnchorHomeViewModel : BaseViewModel() {

    var anchorProfile = MutableLiveData<AnchorProfileResponse>()
    var platformText = MutableLiveData<String>()
    /**
     * Starts as an empty list so observers see a non-null value before any fetch; each update
     * replaces the whole list rather than appending.
     */
    var barrages = MutableLiveData<List<BarrageV2>?>(listOf())
    var bagsData = MutableLiveData<BagsBean>()

    fun getAnchorHomeAnchorProfile(anchorId: Int) {
        request({ HTTP_REQUEST_COROUTINE.getAnchorHomeAnchorProfile(anchorId) }, {
            anchorProfile.value = it
            // Platform codes 1 through 7 map to fixed labels; any other code, or a null anchor or
            // platform, yields an empty string.
            platformText.value = when (it.anchor?.platform) {
                1 -> "淘宝"
                2 -> "抖音"
                3 -> "快手"
                4 -> "小红书"
                5 -> "微信"
                6 -> "bilibili"
                7 -> "微博"
                else -> ""
            }
        })
    }

    val tabs = arrayListOf(
        ListTabName.BAOBEI.displayName,
        ListTabName.LINGQUAN.displayName,
        ListTabName.BAOKUAN.displayName,
        ListTabName.DAJIASHUO.displayName
    )

    /**
     * Same as tabs except that the second entry is LIMITED instead of LINGQUAN.
     */
    val secondKillTabs = arrayListOf(
        ListTabName.BAOBEI.displayName,
        ListTabName.LIMITED.displayName,
        ListTabName.BAOKUAN.displayName,
        ListTabName.DAJIASHUO.displayName
    )

    /**
     * Returns one new child fragment per entry of tabs, in the same order, so fragment indexes
     * line up with tab indexes; each gets the tab name as "category" plus the anchorId.
     */
    fun getFragments(anchorId: Int): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        tabs.forEach {
            val fragment = AnchorHomeChildFragment()
            val bundle = Bundle()
            bundle.putString("category", it)
            bundle.putInt("anchorId", anchorId)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        return fragments
    }

    fun getLiveBarragesV2(topicId: String) {
        request({ HTTP_REQUEST_COROUTINE.getLiveBarragesV2(topicId) }, {
            // When the response's request flag is null, nothing is posted and barrages keeps its
            // previous value.
            it.request?.let { it1 ->
                // Fallback barrages from the default list, without a tb nick
                val defaultData = mutableListOf<BarrageV2>()
                it.defaultList?.forEach { v ->
                    defaultData.add(BarrageV2(v.content, v.publisherNick, ""))
                }
                // Only a true flag with a non-empty url and a non-empty method starts the remote
                // fetch; every other case shows the default list at once.
                if (it1) {
                    it.url?.let { url ->
                        if (url.isNotEmpty() && !it.method.isNullOrEmpty()) {
                            val request = Request.Builder()
                                .method(it.method!!, null)
                                .url(url)
                                .build()
                            viewModelScope.launch {
                                val client = OkHttpClient()

                                // enqueue runs these callbacks on OkHttp's own threads, so results
                                // go through postValue rather than setting value directly.
                                client.newCall(request).enqueue(object : okhttp3.Callback {
                                    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                                        e.printStackTrace()
                                        barrages.postValue(defaultData)
                                    }

                                    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                                        // A null body posts nothing, so the list stays as it was.
                                        response.body?.let {
                                            // Any parse problem, such as a missing "comments"
                                            // array or an element that is not an object, lands in
                                            // onFailure and posts the defaults.
                                            runCatching {
                                                val json = JSON.parseObject(it.string())
                                                val comments = json.getJSONArray("comments").map {
                                                    val jsonObject = it as JSONObject
                                                    BarrageV2(
                                                        jsonObject.getString("content"),
                                                        jsonObject.getString("publisherNick"),
                                                        jsonObject.getString("tbNick")
                                                    )
                                                }.toMutableList()
                                                barrages.postValue(comments)
                                            }.onFailure {
                                                barrages.postValue(defaultData)
                                            }
                                        }
                                    }
                                })
                            }
                        } else {
                            barrages.value = defaultData
                        }
                    } ?: run {
                        barrages.value = defaultData
                    }
                } else {
                    barrages.value = defaultData
                }
            }
        }, {
            // A failed first request only shows its message; barrages is left unchanged.
            ToastUtils.showShort(it.errorMsg)
        })
    }

    /**
     * 获取直播间背包
     */
    fun getBags(liveId: Long) {
        request({ HTTP_REQUEST_COROUTINE.liveRoomBags(liveId) }, {
            // Failures are ignored, so bagsData keeps its last value.
            bagsData.value = it
        }, { })
    }
}
