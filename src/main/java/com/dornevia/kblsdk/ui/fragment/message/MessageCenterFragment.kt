/*
 * Shows the message center screen. Each resume reloads the message summary through the view model
 * and shows the notification banner only while notifications for this app are off. The messageData
 * observer fills the system-notification row with its unread badge, latest content and time. The
 * action bar's clear icon, the banner and the system row start, in turn, a clear request, the
 * app's settings page and a route to the message list with type 3.
 */
package com.dornevia.kblsdk.ui.fragment.message

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentMessageCenterBinding
import com.dornevia.kblsdk.viewmodel.state.MessageCenterViewModel

class MessageCenterFragment :
    BaseFragment<MessageCenterViewModel, KblSdkFragmentMessageCenterBinding>() {
    override fun layoutId() = R.layout.kbl_sdk_fragment_message_center

    override fun initView(savedInstanceState: Bundle?) {

        // The clear icon only asks the view model to clear; this fragment does not reload anything
        // itself after the tap.
        mDatabind.actionBar.setRightImgAndAction(R.drawable.kbl_sdk_icon_message_clear) {
            mViewModel.clearAllMessage()
        }

        mDatabind.noticeLl.setOnClickListener {
            activity?.apply {
                val intent = Intent()
                // This action with a "package:" URI opens this app's details page in system
                // settings, where notifications can be turned back on; activity?.apply skips the
                // tap when the fragment is detached.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri: Uri = Uri.parse("package:" + applicationInfo.packageName)
                intent.data = uri
                this@MessageCenterFragment.startActivity(intent)
            }
        }

        mDatabind.systemCl.setOnClickListener {
            goToMessageList(3)
        }
    }

    private fun goToMessageList(type: Int) {
        // The type goes out as an int extra under the key "type".
        ARouter.getInstance().build("/fenleto/messageList")
            .withInt("type", type)
            .navigation()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView refreshes the counts every time the screen returns
        // to the foreground, for example after coming back from the list.
        mViewModel.getMessageAll()
        //检查通知权限
        context?.apply {
            // Checking on every resume hides the banner once the user enables notifications in
            // settings and comes back.
            val isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled()
            mDatabind.noticeLl.isVisible = !isOpened
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.messageData.observe(viewLifecycleOwner) {
            mDatabind.apply {
                //系统通知
                it.system?.apply {
                    // The badge and time are hidden first so values from an earlier emission do
                    // not linger; they reappear only when this emission has data. If system is
                    // null the whole block is skipped and the old state stays.
                    noticeNumTv4.isGone = true
                    timeSysTv.isGone = true
                    // The comparison is with the string "0", so a count of "3" shows the badge
                    // with "3".
                    if (unreadCount != "0") {
                        noticeNumTv4.isVisible = true
                        noticeNumTv4.text = unreadCount
                    }
                    // A null content leaves the previous text as it was; only an empty string
                    // shows the placeholder.
                    content?.let { contentStr ->
                        if (contentStr.isNotEmpty()) {
                            contentTv.text = contentStr
                        } else {
                            contentTv.text = "还没有系统通知"
                        }
                    }
                    val str = mViewModel.getTimeStr(unreadTime)
                    // The time label shows only when getTimeStr returns a non-empty string.
                    if (str.isNotEmpty()) {
                        timeSysTv.isVisible = true
                        timeSysTv.text = str
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
