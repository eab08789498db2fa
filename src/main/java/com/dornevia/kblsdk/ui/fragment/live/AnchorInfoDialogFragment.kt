/*
 * Shows a bottom sheet about the current live room's anchor, with its views bound to the parent
 * fragment's LiveRoomViewModel, so it must be shown as a child fragment. Tapping the follow area
 * sends a follow or unfollow request through the view model, and only a successful result changes
 * followStatus and redraws the button. Tapping anywhere else opens the anchor page, pauses the
 * player and closes the dialog.
 */
package com.dornevia.kblsdk.ui.fragment.live

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.databinding.KblSdkDialogAnchorInfoBinding
import com.dornevia.kblsdk.util.getPlayerHolder
import com.dornevia.kblsdk.viewmodel.state.LiveRoomViewModel
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible
import net.lucode.hackware.magicindicator.buildins.UIUtil

class AnchorInfoDialogFragment : DialogFragment(){


    private lateinit var binding: KblSdkDialogAnchorInfoBinding
    // The live room's own view model, which the rebuilt dialog finds again through its parent.
    private val state: LiveRoomViewModel by lazy { ViewModelProvider(requireParentFragment()).get(LiveRoomViewModel::class.java) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, and onViewCreated and touchFollowButton read it afterwards.
        binding =
            DataBindingUtil.inflate<KblSdkDialogAnchorInfoBinding>(
                inflater,
                R.layout.kbl_sdk_dialog_anchor_info,
                container,
                false
            )
        // Layout expressions read their data from the shared view model, so this dialog keeps no
        // copy of the room data.
        binding.model = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            height = UIUtil.dip2px(context, 193.0)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            dimAmount = 0f

        }
        // Sets the button from the current followStatus before any click.
        touchFollowButton()
        binding.followRl.setOnClickListener {
            // A true result from the route delegate ends the click before any request is sent.
            if (KBLSDK.instance.config?.routeDelegate?.gotoLoginPage() == true) return@setOnClickListener
            // Only a status of 0 sends a follow request; 1 or null sends an unfollow.
            when (state.followStatus.value == 0) {
                true -> {
                    //1 关注 0 取关
                        state.request(
                            { state.followAnchor() },
                            {
                                // The status changes only in the success callback; the failure
                                // callback is empty, so a failed request leaves the button as it
                                // was.
                                state.followStatus.value = 1
                                touchFollowButton()
                            }, { }
                        )
                }
                 else -> {
                     state.request(
                         { state.unfollowAnchor() },
                         {
                             state.followStatus.value = 0
                             touchFollowButton()
                         }, { }
                     )
                }
            }
        }
        binding.root.setOnClickListener{
            // A missing live detail or anchor sends anchorId 0.
            ARouter.getInstance().build("/fenleto/anchor").withInt("anchorId" , state.liveDetail.value?.anchor?.id ?: 0 ).navigation()
            getPlayerHolder().player?.pause()
            dismiss()
        }
    }

    private fun touchFollowButton(){
        // The selected state and the label are checked separately: selected needs exactly 1, and
        // the follow icon needs exactly 0.
        binding.followRl.isSelected = state.followStatus.value == 1
        when (state.followStatus.value == 0) {
            true -> {
                //1 关注 0 取关

                binding.attentionIv.visible()
                binding.attentionText.text  = "关注"

            }
            else -> {
                binding.attentionIv.gone()
                binding.attentionText.text  = "已关注"
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because all its data comes from the parent's view model.
         */
        fun newInstance() = AnchorInfoDialogFragment()
    }
}
