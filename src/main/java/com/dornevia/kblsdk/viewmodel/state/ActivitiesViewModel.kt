/*
 * Fetches the banner anchors for a tag through a coroutine request and posts the result to
 * bannerTags for observers.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.dornevia.kblsdk.data.model.bean.BannerTagAnchors
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class ActivitiesViewModel: BaseViewModel() {

        val bannerTags: MutableLiveData<BannerTagAnchors> = MutableLiveData()


        fun getActivitiesAnchor(tagId: String) {
            // Each success replaces the previous value, so observers see only the latest tag's
            // anchors.
            request({ HTTP_REQUEST_COROUTINE.getLiveSquareBannerAnchors(tagId) }, { bannerTag ->
                bannerTags.value = bannerTag
            })
        }

}
