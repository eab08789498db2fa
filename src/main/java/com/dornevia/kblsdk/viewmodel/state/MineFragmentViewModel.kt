/*
 * Supplies the personal-center screen with a fixed menu and three independently loaded data
 * streams. getMenu builds six entries whose click actions open dialogs, use NavigationHelper
 * routes or open a webview. getBanner, getUserInfo and getMessageAll each run a suspend call on
 * the shared HTTP_REQUEST_COROUTINE service through request. Each posts its result into its own
 * LiveData for the screen to observe, and the three loads may be started in any order.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.BaseMineMenu
import com.dornevia.kblsdk.data.model.bean.MineMenuItemBean
import com.dornevia.kblsdk.data.model.bean.MineTabBannerResponse
import com.dornevia.kblsdk.data.model.bean.UserCenterMessageData
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.fragment.mine.dialog.GuideDialog
import com.dornevia.kblsdk.ui.fragment.mine.dialog.ServerDialog
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

class MineFragmentViewModel : BaseViewModel() {
    val mMineTabBannerResponse = MutableLiveData<MineTabBannerResponse>()
    val mUserInfoData = MutableLiveData<UserInfoBean>()
    val mMessageData = MutableLiveData<UserCenterMessageData>()
    private val mApiServer = HTTP_REQUEST_COROUTINE

    fun getMenu(): List<BaseMineMenu> {
        // Read once per getMenu call and captured by every click lambda below, so a list built
        // earlier keeps using the activity that was on top at that moment, even after another
        // activity has come to the front.
        val topActivity = ActivityUtils.getTopActivity()
        return mutableListOf(
            MineMenuItemBean(R.drawable.kbl_sdk_icon_mine_menu_1,
                topActivity.getString(R.string.kbl_sdk_mine_guide_title),
                {
                    GuideDialog(topActivity).apply {
                        show()
                    }
                }),
            MineMenuItemBean(R.drawable.kbl_sdk_icon_mine_menu_2, "联系客服", {
                ServerDialog(topActivity).apply {
                    show()
                }

            }),
            MineMenuItemBean(R.drawable.kbl_sdk_icon_mine_menu_3, "意见反馈", {
                NavigationHelper.navigation(
                    "FEEDBACK"
                )
            }),
            MineMenuItemBean(
                R.drawable.kbl_sdk_icon_mine_menu_4, "侵权举报",
                {
                    // Opens the webview route with a title and a URL read from string resources;
                    // greenChannel makes ARouter skip its interceptors for this navigation.
                    ARouter.getInstance().build("/kblsdk/webview")
                        .withString("title", "侵权举报")
                        .withString("url", topActivity.getString(R.string.kbl_sdk_user_report_url))
                        .greenChannel()
                        .navigation()
                }),
            MineMenuItemBean(
                R.drawable.kbl_sdk_icon_mine_menu_5,
                "帮助", {
                    NavigationHelper.navigation("HELP")
                }),
            MineMenuItemBean(
                R.drawable.kbl_sdk_icon_mine_menu_6,
                "设置",
                {
                    NavigationHelper.navigation("SETTING")
                })
        )
    }

    fun getBanner() {
        request({ mApiServer.getBannerBlock() }, {
            // postValue rather than setValue, so the result can be handed over from whatever
            // thread request runs this callback on; observers still receive it on the main thread.
            mMineTabBannerResponse.postValue(it)
        })
    }

    fun getUserInfo() {
        request({ mApiServer.getUserInfoBlock() }, {
            mUserInfoData.postValue(it)
        })
    }

    fun getMessageAll() {
        request({ mApiServer.getMessageAllBlock() }, {
            mMessageData.postValue(it)
        })
    }

}
