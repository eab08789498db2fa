/*
 * Adds app-specific behaviour to the SDK anchor home fragment: an extra review tab, search,
 * sharing, following, and navigation to live rooms and banners. A follow tap needs a network
 * connection. If the route delegate reports that login is needed, the tap is remembered and
 * replayed in onResume when the user comes back. Follow and unfollow both finish through the
 * shared callback, which reloads the anchor profile, so the follow status read by the next toggle
 * is refreshed.
 */
package com.fenleto.app.ui.anchor.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.model.bean.Banner
import com.dornevia.kblsdk.data.model.enums.ListTabName
import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorHomeBinding
import com.dornevia.kblsdk.ext.seekAnchorId
import com.dornevia.kblsdk.ui.fragment.anchorHome.AnchorHomeFragment
import com.dornevia.kblsdk.util.DeviceUtil
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.R
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.ui.share.ShareDialog
import com.fenleto.app.viewmodel.AnchorHomeViewModelImp

class AnchorHomeFragmentImp : AnchorHomeFragment<AnchorHomeViewModelImp,
        KblSdkFragmentAnchorHomeBinding>() {

    /**
     * Set when login interrupted a follow tap. onResume clears it before scheduling the retry, so
     * the retry runs only once per interrupted tap.
     */
    private var mWaitingLoginForFollow: Boolean = false

    /**
     * Lazy, so requireActivity is called only on the first share tap, while the fragment is
     * attached.
     */
    private val shareDialog: ShareDialog by lazy {
        ShareDialog(requireActivity(), 1, seekAnchorId(arguments))
    }

    private val callback = object : OnFocusOnOperateCompleteListener{
        override fun onComplete() {
            mViewModel.getAnchorHomeAnchorProfile(seekAnchorId(arguments))
        }
    }

    /**
     * The added title goes after the base tabs, which lines it up with the review fragment that
     * getFragments appends.
     */
    override fun getTabs(): ArrayList<String> {
        val tabs = super.getTabs()
        tabs.add(ListTabName.DAJIASHUO.displayName)
        return tabs
    }

    override fun getFragments(anchorName: String): ArrayList<Fragment> {
        val fragments = super.getFragments(anchorName)
        // The review fragment is added only when the base returns exactly three fragments, so it
        // becomes the fourth page. Any other count leaves the list unchanged.
        if (fragments.size == 3) {
            fragments.add(AnchorHomeReviewFragment().apply {
                val bundle = Bundle()
                bundle.putInt("anchorId",seekAnchorId(this@AnchorHomeFragmentImp.arguments))
                bundle.putString("anchorName", anchorName)
                arguments = bundle
            })
        }
        return fragments
    }

    override fun onViewClick(id: Int) {
        when (id) {
            R.id.searchIv -> {
                RouteUtil.goToAnchorSearch(seekAnchorId(arguments))
            }
            R.id.followRl -> {

                if (DeviceUtil.isNetConnected(requireContext())) {
                    // A missing config or delegate counts as "no login needed", so the follow goes
                    // ahead.
                    val isNeedGoToLogin = KBLSDK.instance.config?.routeDelegate?.gotoLoginPage()
                        ?: false
                    if (isNeedGoToLogin) {
                        mWaitingLoginForFollow = true
                        return
                    }
                    // With no network, the whole branch is skipped and the tap does nothing.
                    toggleFollowState()
                }
            }
            R.id.shareIV -> {
                shareDialog.showShare()
            }
        }
    }

    private fun toggleFollowState() {
        // A followStatus of 0 counts as not following, so the tap follows. Any other value, or a
        // profile not loaded yet (null), leads to an unfollow.
        val status = mViewModel.anchorProfile.value?.anchor?.followStatus == 0
        if (status) {
            mViewModel.focusOnUser(seekAnchorId(arguments), callback)
        } else {
            mViewModel.cancelFocusOnUser(seekAnchorId(arguments), callback)
        }
    }

    override fun onResume() {
        super.onResume()
        // Finish the follow action that was put off until the user logged in
        if (mWaitingLoginForFollow) {
            mWaitingLoginForFollow = false
            // The retry runs 500 ms later on the coordinator view. If the binding or view is null,
            // no retry is scheduled, even though the flag has already been cleared.
            mDatabind?.coordinator?.postDelayed({
                toggleFollowState()
            }, 500)

        }
    }

    override fun goToLiveRoom(liveId: Long) {
        // The route receives the id as a Double converted from the Long.
        ARouter.getInstance().build("/fenleto/liveroom").withDouble("liveId", liveId.toDouble())
            .navigation(activity)
    }

    override fun onBannerClick(banner: Banner) {
        NavigationHelper.handleBannerFeedCardNavigation(banner)
    }

    override fun pop() {
        // When the fragment has no activity, nothing happens.
        activity?.let {
            it.finish()
        }
    }

    /**
     * Implemented by the callback field, which the view model's follow and unfollow calls receive.
     */
    interface OnFocusOnOperateCompleteListener {
        fun onComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
