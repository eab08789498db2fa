/*
 * Holds app-wide observable state and one-shot events that screens share. The init block creates
 * the lateinit holders first, then seeds user info from CacheUtil and the colour and list mode
 * from SettingUtil. Other code posts to the state-change streams and observes them. onLoginSuccess
 * hands the login data to the configured route delegate and marks the user as logged in on the
 * shared appViewModel. It then runs the pending action stored by setAfterLoginAction, once.
 */
package com.dornevia.kblsdk.event

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CollectedStateChanged
import com.dornevia.kblsdk.data.model.bean.FollowStateChanged
import com.dornevia.kblsdk.data.model.bean.LoginData
import com.dornevia.kblsdk.data.model.bean.SDKConfigData
import com.dornevia.kblsdk.data.model.bean.SubscribeStateChanged
import com.dornevia.kblsdk.data.model.bean.ThumbUpStateChanged
import com.dornevia.kblsdk.data.model.bean.UserInfo
import com.dornevia.kblsdk.util.CacheUtil
import com.dornevia.kblsdk.util.SettingUtil
import com.dornevia.mvvm.base.appContext
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.callback.livedata.event.EventLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class AppViewModel : BaseViewModel() {

    var refreshLiveList = EventLiveData<Bundle>()
    var refreshLiveRoom = EventLiveData<Bundle>()
    lateinit var userInfo: UnPeekLiveData<UserInfo>    // 用户信息
    lateinit var appColor: EventLiveData<Int>    // App主色调
    lateinit var appAnimation: EventLiveData<Int>
    lateinit var subscribeStateChanged: EventLiveData<SubscribeStateChanged>
    lateinit var followStateChanged: EventLiveData<FollowStateChanged>
    lateinit var thumbUpStateChanged: EventLiveData<ThumbUpStateChanged>
    lateinit var collectedStateChanged: EventLiveData<CollectedStateChanged>  // 收藏状态
    lateinit var sdkConfig: EventLiveData<SDKConfigData>
    lateinit var isLiveRoomCanPlay: EventLiveData<Boolean> //判断当前直播间是否可以播放
    lateinit var isSecondKillRefresh: EventLiveData<Boolean> //判断当前是否进行了秒杀操作
    val isRecreate = EventLiveData<Boolean>()   //判断当前fragment是否是重新创建
    val isRemoveSplashLayout = EventLiveData<Boolean>()   //判断是否移除splashLayout
    val isLogin = EventLiveData<Boolean>()   //判断是否已经登录
    val countDownStateChanged = EventLiveData<Boolean>()   //判断商品倒计时时间
    /**
     * A single pending callback: setting a new one replaces any that has not run yet, and
     * onLoginSuccess clears it after invoking it.
     */
    private var afterLoginAction: (() -> Unit)? = null

    /**
     * JvmName gives these functions other JVM names; without it, isLogin() and getAppColor() would
     * have the same signatures as the generated property getters and would not compile.
     */
    @JvmName("isLoginData") fun isLogin() = isLogin
    @JvmName("appColorData") fun getAppColor() = appColor
    @JvmName("afterLogin") fun setAfterLoginAction(action: () -> Unit) { afterLoginAction = action }

    /**
     * Starts at 1, so observers get index 1 before any tab change is posted.
     */
    val mTakeALookTabIndex = MutableLiveData<Int>(1)

    val mHomeTabIndex = MutableLiveData<Int>(1)

    init {
        // Null values are allowed here, so this holder can also carry a null user.
        userInfo =
            UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()
        appColor = EventLiveData()
        appAnimation = EventLiveData()
        subscribeStateChanged = EventLiveData()
        followStateChanged = EventLiveData()
        thumbUpStateChanged = EventLiveData()
        collectedStateChanged = EventLiveData()
        sdkConfig = EventLiveData()
        isLiveRoomCanPlay = EventLiveData()
        isSecondKillRefresh = EventLiveData()


        // These seeds must come after the holders above are created, because reading a lateinit
        // property before it is assigned throws.
        userInfo.value = CacheUtil.getUser()
        appColor.value = SettingUtil.getColor(appContext)
        appAnimation.value = SettingUtil.getListMode()

    }

    fun onLoginSuccess(loginData: LoginData) {
        // If config or routeDelegate is null the call is skipped, but the login still goes
        // through.
        KBLSDK.instance.config?.routeDelegate?.setUserData(loginData)

        appViewModel.isLogin.postValue(true)
        // The action runs at most once per login; with none set, nothing runs.
        afterLoginAction?.invoke()
        afterLoginAction = null
    }

}
