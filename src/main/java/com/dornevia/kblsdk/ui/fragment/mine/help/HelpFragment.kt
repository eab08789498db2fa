/*
 * Sets up the help screen: dark status bar font, the action bar title 帮助, and the user guide
 * image. The image is loaded as a bitmap from a URL string resource into iv1 through a
 * GlideAutoSizeUtil target.
 */
package com.dornevia.kblsdk.ui.fragment.mine.help

import android.os.Bundle

import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentHelpBinding
import com.dornevia.kblsdk.util.GlideAutoSizeUtil
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

class HelpFragment : BaseFragment<BaseViewModel, KblSdkFragmentHelpBinding>() {

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_help

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            // init() applies the bar settings, so it has to come after statusBarDarkFont.
            init()
        }
        mDatabind.apply {
            // With no context attached, neither the title nor the image is set. Inside run, this
            // is the Context used for getString and Glide.
            context?.run {
                actionBar.setTitle("帮助")
                Glide.with(this).asBitmap()
                    .load(getString(R.string.kbl_sdk_user_guide_url))
                    .into(
                        GlideAutoSizeUtil(
                            iv1
                        )
                    )
            }
        }
    }
}
