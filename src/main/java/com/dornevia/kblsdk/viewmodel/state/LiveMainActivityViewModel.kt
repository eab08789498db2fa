package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * Shared by the pages of one live list activity.
 */
class LiveMainActivityViewModel : BaseViewModel() {
    /**
     * True while a player at the top of the activity is playing, so the lists below hold theirs.
     * It has no value until such a player reports.
     */
    private val topPlayerCanPlay = MutableLiveData<Boolean>()

    fun getTopPlayerCanPlay(): MutableLiveData<Boolean> = topPlayerCanPlay

    fun postAnalytics(params: Map<String, Any?>) {
        AnalyticsHelper.postAnalytics(params)
    }
}
