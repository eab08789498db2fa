package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class UserHomeFragmentViewModel : BaseViewModel() {
    private var mUserId = ""

    /**
     * Tab titles; the tab index is the kind of documents a tab lists (see DocumentListViewModel).
     */
    val tabList = arrayListOf("作品", "收藏", "赞过")

    val userInfo = MutableLiveData<UserInfoBean>()

    /**
     * The tab to open on is the fragment's business; only the user matters here.
     */
    fun setData(userId: String, @Suppress("UNUSED_PARAMETER") tabIndex: Int) {
        mUserId = userId
    }

    /**
     * True when the page shows the logged-in user.
     */
    fun isSelf(): Boolean = mUserId.isNotEmpty() && mUserId == KBLSDK.instance.config?.routeDelegate?.userId

    fun getUserData() {
        request({ HTTP_REQUEST_COROUTINE.getThirdUserInfo(mUserId) }, { userInfo.value = it })
    }
}
