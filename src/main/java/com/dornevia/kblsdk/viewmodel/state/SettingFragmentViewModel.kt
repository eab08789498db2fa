package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.model.bean.AppVersionInfoBean
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class SettingFragmentViewModel : BaseViewModel() {
    private val needUpdate = MutableLiveData<Boolean>()

    init {
        // The settings page marks "about" while a newer version exists.
        checkVersion { }
    }

    fun isNeedUpdate(): LiveData<Boolean> = needUpdate

    /**
     * Checks the version on request: a newer one opens its download page, otherwise the user is
     * told this is the latest.
     */
    fun getAppVersionInfo() {
        checkVersion { info ->
            if (info.update == true && !info.url.isNullOrEmpty()) {
                NavigationHelper.gotoDeeplink(ActivityUtils.getTopActivity(), info.url)
            } else {
                ToastUtils.showShort("已是最新版本")
            }
        }
    }

    private fun checkVersion(onResult: (AppVersionInfoBean) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getAppVersion(AppUtils.getAppVersionName()) }, {
            needUpdate.value = it.update == true
            onResult(it)
        })
    }

    fun getUserInfo(callback: (UserInfoBean) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getUserInfo() }, callback, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * Changes the user's name, signature or avatar, given as field name and value.
     */
    fun changeUserInfo(params: HashMap<String, String>, callback: () -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.changeUserInfo(params) }, { callback() }, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * Uploads the picture at the local path and makes it the avatar.
     */
    fun changeAvatar(path: String, callback: () -> Unit) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        request({ HTTP_REQUEST_COROUTINE.upLoadFeedbackPic(part, "avatar".toRequestBody("text/plain".toMediaType())) }, { url ->
            changeUserInfo(hashMapOf("avatar" to url), callback)
        }, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * Deletes the account and logs out.
     */
    fun logoff(callback: () -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.unregister() }, {
            KBLSDK.instance.config?.routeDelegate?.logout()
            callback()
        }, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * The phone number with its middle four digits hidden: 13812345678 gives 138****5678. Other
     * numbers are shown as they are, and none as "".
     */
    fun getMaskPhone(phone: String?): String =
        if (phone != null && phone.length == 11) phone.replaceRange(3, 7, "****") else phone ?: ""
}
