package com.dornevia.kblsdk.viewmodel.state

import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class FeedbackViewModel : BaseViewModel() {
    /**
     * Sends the feedback with its local pictures, which the request uploads first. The callback
     * gets the link the server answers with; a failure is only shown as a toast.
     */
    fun postFeedback(content: String, pics: List<String>, weChat: String, callback: (String) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.postFeedback(content, pics, weChat) }, callback, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
