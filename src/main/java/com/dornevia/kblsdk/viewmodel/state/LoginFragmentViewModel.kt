/*
 * Drives phone login in three requests: fetch an image code for a phone number, send an SMS code,
 * then log in. Each request reports back through a callback supplied by the caller. A successful
 * login is also handed to the shared appViewModel before the callback runs.
 */
package com.dornevia.kblsdk.viewmodel.state

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CodeImgBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class LoginFragmentViewModel:BaseViewModel() {

    fun getLoginCodeImg(phoneStr:String,callback:(CodeImgBean)->Unit){
        // Only a success handler is passed here, so callback is never invoked when this request
        // fails.
        request(
            { HTTP_REQUEST_COROUTINE.getLoginCodeImg(phoneStr) },
            { callback(it) },
        )
    }

    fun sendSMS(phoneStr: String, vCode: String, callback: (Boolean, String) -> Unit){
        // callback receives true with an empty message on success, or false with the server's
        // errorMsg.
        request(
            { HTTP_REQUEST_COROUTINE.sendSMS(phoneStr, vCode) },
            { callback(true, "") },
            { callback(false, it.errorMsg) }
        )
    }


    fun phoneLogin(phoneStr: String, codeStr: String, callback: (Boolean)->Unit){
        // Falls back to an empty push token when there is no config or no route delegate.
        val pushToken = KBLSDK.instance.config?.routeDelegate?.getPushToken() ?: ""
        val map = HashMap<String, String>().apply {
            put("phone", phoneStr)
            put("deviceId", DeviceUtils.getUniqueDeviceId())
            put("platform", "2")
            put("pushToken", pushToken)
            put("phoneModel", Build.MODEL)
            put("code",codeStr)
            put("deviceBrand",Build.BRAND)}
        // On success, appViewModel.onLoginSuccess runs before callback(true); on failure, only
        // callback(false) is called.
        request(
            request = {HTTP_REQUEST_COROUTINE.phoneLogin(map)},
            success = {
                appViewModel.onLoginSuccess(it)
                callback(true)
            },
            error = {
                callback(false)
            }
        )

    }

}
