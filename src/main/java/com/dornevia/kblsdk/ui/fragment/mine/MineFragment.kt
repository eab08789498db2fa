/*
 * Builds the 我的 page: a 4-column menu grid, the user block, the unread message count and one
 * banner. Until the login state is known, the block shows the placeholders of showLoggedOut; the
 * app-wide isLogin value then either fetches user and messages through loadUser or puts the
 * placeholders back. The view model's LiveData fill the texts as replies arrive, and onResume
 * fetches again while logged in. The banner is requested in lazyLoadData, whatever the login
 * state.
 */
package com.dornevia.kblsdk.ui.fragment.mine

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.MineMenuItemBean
import com.dornevia.kblsdk.databinding.KblSdkFragmentMineBinding
import com.dornevia.kblsdk.ui.adapter.MineMenuAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.MineFragmentViewModel
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible

/**
 * 我的: the user block, the message count, the banner and the menu.
 */
class MineFragment : BaseFragment<MineFragmentViewModel, KblSdkFragmentMineBinding>() {

    /**
     * Read afresh on every use; without an SDK config or a route delegate it is false, so the page
     * acts as logged out.
     */
    private val isLoggedIn get() = KBLSDK.instance.config?.routeDelegate?.hasLogin() == true

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.menuRv.layoutManager = GridLayoutManager(requireContext(), 4)
        mDatabind.menuRv.adapter = MineMenuAdapter(mViewModel.getMenu().toMutableList()).apply {
            // The safe cast skips rows that are not MineMenuItemBean, and a row with no action
            // does nothing.
            setOnItemClickListener { _, _, position -> (data[position] as? MineMenuItemBean)?.action?.invoke() }
        }
        // Logged out, the user block leads to the login page; logged in, to the settings.
        mDatabind.userLl.setOnClickListener {
            if (isLoggedIn) NavigationHelper.navigation("SETTING") else NavigationHelper.goToLoginPage()
        }
        mDatabind.messageTv.setOnClickListener {
            if (isLoggedIn) NavigationHelper.navigation("MESSAGE_CENTER") else NavigationHelper.goToLoginPage()
        }
        // Placeholders are set before any observer fires, so a logged-out page never shows empty
        // views.
        showLoggedOut()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mUserInfoData.observe(viewLifecycleOwner) { user ->
            mDatabind.avatarIv.load(user.avatar)
            mDatabind.nameTv.text = user.name
            mDatabind.signatureTv.text = user.signature
            // Missing counts show 0, unlike the "-" of the logged-out texts.
            mDatabind.followTv.text = "关注 ${user.followingNum ?: 0}"
            mDatabind.fansTv.text = "粉丝 ${user.fansNum ?: 0}"
            mDatabind.thumbUpTv.text = "获赞 ${user.thumbUpNum ?: 0}"
        }
        mViewModel.mMessageData.observe(viewLifecycleOwner) {
            mDatabind.messageTv.text = "消息 ${it.totalUnreadCount ?: 0}"
        }
        mViewModel.mMineTabBannerResponse.observe(viewLifecycleOwner) { response ->
            val banner = response.list?.firstOrNull()
            if (banner == null) {
                mDatabind.bannerIv.gone()
            } else {
                mDatabind.bannerIv.visible()
                mDatabind.bannerIv.load(banner.img)
                // The listener is replaced on each new response, so a click opens the latest
                // banner's link.
                mDatabind.bannerIv.setOnClickListener {
                    NavigationHelper.handleLinkConfigClick(banner.linkType, banner.link, banner.deeplink)
                }
            }
        }
        // LiveData hands its current value to a new observer, so this runs when the view is
        // created if a value is set, and again on each login or logout; null counts as logged out.
        appViewModel.isLogin.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn == true) loadUser() else showLoggedOut()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getBanner()
    }

    override fun onResume() {
        super.onResume()
        // Each time the page comes back, e.g. from 设置, the user block shows the profile as it is now.
        if (isLoggedIn) loadUser()
    }

    /**
     * Both requests answer through mUserInfoData and mMessageData, observed above.
     */
    private fun loadUser() {
        mViewModel.getUserInfo()
        mViewModel.getMessageAll()
    }

    private fun showLoggedOut() {
        mDatabind.avatarIv.setImageDrawable(null)
        mDatabind.nameTv.text = "点击登录"
        mDatabind.signatureTv.text = ""
        mDatabind.messageTv.text = "消息"
        mDatabind.followTv.text = "关注 -"
        mDatabind.fansTv.text = "粉丝 -"
        mDatabind.thumbUpTv.text = "获赞 -"
    }
}
