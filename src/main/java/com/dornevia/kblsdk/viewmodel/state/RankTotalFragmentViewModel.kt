package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.data.model.bean.RankTotalBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.showError
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.kingja.loadsir.core.LoadService

/**
 * The total rank page: banners, the top commodities, the tabs and the first tab's ranks.
 */
class RankTotalFragmentViewModel : BaseViewModel() {
    private lateinit var mLoadSir: LoadService<*>

    val mRankTotal = MutableLiveData<RankTotalBean>()

    /**
     * Must run before getTotalRank.
     */
    fun init(loadSir: LoadService<*>) {
        mLoadSir = loadSir
    }

    fun getTotalRank() {
        request({ HTTP_REQUEST_COROUTINE.getTotalRankList(0, 0) }, {
            mRankTotal.value = it
            mLoadSir.showSuccess()
        }, {
            mLoadSir.showError(it.errorMsg)
        })
    }
}
