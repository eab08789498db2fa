/*
 * Loads message-center data into LiveData, clears all messages on request, and formats message
 * timestamps for display. clearAllMessage decides its toast and whether to reload from the current
 * messageData, so its result depends on an earlier getMessageAll.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.UserCenterMessageData
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.isNullOr0
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import java.util.Calendar

class MessageCenterViewModel: BaseViewModel() {
    val messageData = MutableLiveData<UserCenterMessageData>()

    fun getMessageAll(){
        request({
            HTTP_REQUEST_COROUTINE.getMessageAll()
        },{
            // postValue allows this to be set off the main thread; observers are notified later on
            // the main thread.
            messageData.postValue(it)
        })
    }

    fun clearAllMessage(){
        request({ HTTP_REQUEST_COROUTINE.clearAllMessage()
        },{
            // Uses the unread count from before the clear; when that count is nonzero, the data is
            // reloaded so the view reflects the clear.
            if (messageData.value?.totalUnreadCount.isNullOr0()){
                ToastUtils.showShort("暂无未读消息")
            }else{
                getMessageAll()
                ToastUtils.showShort("清除成功")
            }

        })
    }

    fun getTimeStr(str:String?):String{
        if (str.isNullOrEmpty()) return ""
        // str holds a timestamp in seconds
        val date = TimeUtils.string2Date(TimeUtils.millis2String(str.toLong() * 1000))
        var timeStr = ""
        if (TimeUtils.isToday(date)) {
            // Calendar.HOUR runs from 0 to 11, so noon and midnight show as 12; for example, 14:05
            // today yields hour 2, minute "05", and 下午 2:05.
            val hour = TimeUtils.getValueByCalendarField(date, Calendar.HOUR).let { if (it == 0) 12 else it }
            val minute = TimeUtils.getValueByCalendarField(date, Calendar.MINUTE).toString().padStart(2, '0')
            timeStr =( if (TimeUtils.isAm(date)) "上午" else "下午" ) +" $hour" + ":" + minute
        } else {
            // Other days show only the date, with a leading space that comes from the pattern.
            timeStr = TimeUtils.date2String(date, " yyyy/MM/dd")
        }
        return timeStr
    }
}
