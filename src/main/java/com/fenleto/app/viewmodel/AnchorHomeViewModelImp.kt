/*
 * Sends follow and unfollow requests for a user id from the view model's coroutine scope. Either
 * request counts only when a body comes back with code 200. Then it runs the listener callback and
 * posts a FollowStateChanged to the shared app view model: 1 after a follow, 0 after an unfollow.
 * Observers of that value elsewhere can then update. A null body or an IOException changes
 * nothing.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.model.bean.FollowStateChanged
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.ui.anchor.fragment.AnchorHomeFragmentImp

import kotlinx.coroutines.launch
import java.io.IOException

class AnchorHomeViewModelImp : AnchorHomeViewModel() {
    fun focusOnUser(id: Int, callback: AnchorHomeFragmentImp.OnFocusOnOperateCompleteListener) {
        viewModelScope.launch {
            try {
            // The request map has the single key "targetId"; a null body skips the whole success
            // path.
            NetWorkManager.netApi.focusOnAnchor(hashMapOf(Pair("targetId", id))).body()
                ?.let { result ->
                    if (result.code == 200) {
                        callback.onComplete()
                        ToastUtils.showShort("关注成功")
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed here.
                        KBLSDK.appViewModelInstance.followStateChanged.value = FollowStateChanged(id, 1)
                    }
                }
            } catch (e: IOException) {
                // A failed request does nothing, like any other non-200 result.
            }
        }
    }

    fun cancelFocusOnUser(id: Int, callback: AnchorHomeFragmentImp.OnFocusOnOperateCompleteListener) {
        viewModelScope.launch {
            try {
            NetWorkManager.netApi.cancelFocusOnAnchor(hashMapOf(Pair("targetId", id))).body()
                ?.let { result ->
                    if (result.code == 200) {
                        callback.onComplete()
                        // Unlike a follow, an unfollow shows no toast.
                        KBLSDK.appViewModelInstance.followStateChanged.value = FollowStateChanged(id, 0)
                    }
                }
            } catch (e: IOException) {
                // A failed request does nothing, like any other non-200 result.
            }
        }
    }
}
