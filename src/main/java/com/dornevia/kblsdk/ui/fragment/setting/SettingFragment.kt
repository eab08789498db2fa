/*
 * Builds the settings screen, where each row gets a click handler that opens a dialog, a
 * confirmation, the app store page or the image picker. getUserData loads the profile through the
 * view model only while NavigationHelper reports a login. setUserUI then stores the result in
 * mUserInfoBean, so the edit dialogs receive the latest values. The login state also decides
 * whether the profile block, logout button and log-off link are shown. A new avatar comes back
 * through onActivityResult under request code 100, which must match the code given to the picker.
 */
package com.dornevia.kblsdk.ui.fragment.setting

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.databinding.KblSdkFragmentSettingBinding
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.SettingFragmentViewModel
import com.yuyh.library.imgsel.ImageSelector
import com.yuyh.library.imgsel.config.ISListConfig
import java.util.ArrayList

class SettingFragment :
    BaseFragment<SettingFragmentViewModel, KblSdkFragmentSettingBinding>() {
    //用户信息类
    private var mUserInfoBean: UserInfoBean? = null

    /**
     * Read once when the fragment is constructed, then reused for the about label and both
     * protocol link texts.
     */
    private val appName: String = AppUtils.getAppName()

    //是否开启文字搜索功能,默认为true
    private var isSearchOpen = true


    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.avatarLl.setOnClickListener {
            // The menu's callback opens the photo picker; nothing is shown if the fragment has no
            // context.
            context?.let { SettingMenuDialog(it) { selectFromPhotoAlbum() } }?.show()
        }
        mDatabind.nickNameLl.setOnClickListener {
            context?.let {
                // The trailing callback reloads the user, so the row text and mUserInfoBean follow
                // the saved value.
                SettingInfoDialog(
                    it,
                    1,
                    "最多8个字符",
                    mViewModel,
                    mUserInfoBean
                ) { getUserData() }
            }?.show()
        }
        mDatabind.signatureLl.setOnClickListener {
            context?.let {
                SettingInfoDialog(
                    it,
                    2,
                    "最多50个字符",
                    mViewModel,
                    mUserInfoBean
                ) { getUserData() }
            }?.show()
        }
        context?.let {
            resetCacheSizeText()
            mDatabind.clearLl.setOnClickListener { clearCache() }
        }
        // Visibility is set from the login state when the view is created; no other method in this
        // fragment calls setLoginStateUI.
        setLoginStateUI()
        mDatabind.logoutBtn.setOnClickListener {
            // The host app's logout runs first, then the login page opens and the hosting activity
            // finishes, removing the settings screen.
            KBLSDK.getInstance().config?.routeDelegate?.logout()
            NavigationHelper.goToLoginPage()
            activity?.finish()
        }
        mDatabind.versionTv.text = "v${AppUtils.getAppVersionName()}"
        mDatabind.appNameTv.text = "关于$appName"
        // Starts the version check; createObserver shows the new-version marker when isNeedUpdate
        // emits true.
        mDatabind.aboutLl.setOnClickListener { mViewModel.getAppVersionInfo() }
        mDatabind.goToAppStoreLl.setOnClickListener {
            val id = getString(R.string.kbl_sdk_application_id)
            startActivity(NavigationHelper.getIntentMarket(id))
        }
        mDatabind.logOffTv.setOnClickListener {
            context?.let { LogoffDialog(it, mViewModel) { activity?.finish() } }
                ?.show()
        }
        //是否忽略或忽略了粘贴内容文字搜索
        isSearchOpen = !SPUtils.getInstance().getBoolean("IGNORE_PASTE_SEARCH_KEY")
        setProtocol()
        getUserData()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.isNeedUpdate().observe(viewLifecycleOwner) {
            // Any value other than true, including null, hides the marker.
            mDatabind.newVersionTv.visibility = if (it == true) View.VISIBLE else View.GONE
        }

    }

    /**
     * 获取用户信息
     */
    internal fun getUserData() {
        // When logged out nothing is loaded and the profile rows keep their layout text.
        if (NavigationHelper.isLogin()) {
            mViewModel.getUserInfo { setUserUI(it) }
        }
    }

    /**
     * 设置用户信息UI
     * @param userInfo UserInfoBean
     */
    private fun setUserUI(userInfo: UserInfoBean) {
        mUserInfoBean = userInfo
        mDatabind.run {
            context?.let {
                Glide.with(it)
                    .load(userInfo.avatar)
                    .placeholder(R.drawable.kbl_sdk_image_loading)
                    .error(R.drawable.kbl_sdk_load_error)
                    .circleCrop()
                    .into(avatarIv)
            }
            nickNameTv.text = userInfo.name
            signatureTv.text = userInfo.signature
            // The phone comes from the host's route delegate, not from userInfo, and may be null
            // when no config or delegate is set before masking.
            phoneTv.text = mViewModel.getMaskPhone(KBLSDK.getInstance().config?.routeDelegate?.getPhone())
        }
    }

    /**
     * 登录状态切换UI
     */
    private fun setLoginStateUI() {
        mDatabind.run {
            if (NavigationHelper.isLogin()) {
                userInfoCon.visibility = View.VISIBLE
                logoutBtn.visibility = View.VISIBLE
                logOffTv.visibility = View.VISIBLE
            } else {
                userInfoCon.visibility = View.GONE
                logoutBtn.visibility = View.GONE
                logOffTv.visibility = View.GONE
            }
        }
    }

    /**
     * 设置用户协议
     */
    private fun setProtocol() {
        // With appName "App" the text is "《App用户协议》、《App隐私协议》"; the first span runs from 0 to just
        // past the first "》", and the second runs from the last "《" to the end, so the "、" between
        // them is not clickable.
        val text =
            "《" + appName + "用户协议》" + "、" +
                    "《" + appName + "隐私协议》"
        val spanText = SpannableStringBuilder(text)
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // greenChannel skips ARouter interceptors; the web view page receives its title
                // and URL as string extras.
                ARouter.getInstance().build("/kblsdk/webview")
                    .withString("title", "《" + appName + "用户协议》")
                    .withString("url", context?.getString(R.string.kbl_sdk_user_protocol_url))
                    .greenChannel()
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour applied by super but removes the default underline.
                ds.isUnderlineText = false
            }
        }, 0, text.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/kblsdk/webview")
                    .withString("title", "《" + appName + "隐私协议》")
                    .withString("url", context?.getString(R.string.kbl_sdk_user_privacy_url))
                    .greenChannel()
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, text.lastIndexOf("《"), spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans and
        // the links would not respond.
        mDatabind.protocolTv.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.protocolTv.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    /**
     * 重置缓存大小文本
     */
    private fun resetCacheSizeText() {
        // Recomputed on each call by measuring the cache directory on the calling thread.
        mDatabind.cacheSizeTv.text = cacheSize
    }

    /**
     * 获取缓存数据总大小
     */
    private val cacheSize: String
        get() = FileUtils.getSize(Utils.getApp().cacheDir)

    /**
     * 提示框清除缓存
     */
    private fun clearCache() {
        AlertDialog.Builder(
            context,
            R.style.kbl_sdk_not_title_dialog
        )
            .setTitle("清除本地缓存")
            .setNegativeButton(
                "取消"
            ) { di: DialogInterface, i: Int -> di.cancel() }
            .setPositiveButton(
                "确认"
            ) { di: DialogInterface, i: Int ->
                di.cancel()
                // Deletes the app cache directory, then reads the size again so the row shows the
                // new value.
                FileUtils.delete(Utils.getApp().cacheDir)
                resetCacheSizeText()
            }.setMessage(
                "您确定要清除本地缓存数据吗?"
            )
            .create()
            .show()
    }
    /*** 从相册中选取照片*/
    internal fun selectFromPhotoAlbum() {
        // Picks at most one image and offers a camera entry; request code 100 here is the one
        // checked in onActivityResult.
        val config = ISListConfig.Builder()
            .multiSelect(true)
            .rememberSelected(true)
            .needCamera(true)
            .maxNum(1).build()
        activity?.let { ImageSelector.INSTANCE.toListActivity(it, config, 100) }
    }

    /**
     * 设置头像回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 100 that carries data is handled; cancels and other
        // codes stop after the super call.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && null != data) {
            val list: ArrayList<String>? =
                data.getStringArrayListExtra("result")
            if (!list.isNullOrEmpty())
                // Only the first path in the "result" list is used; the callback reloads the
                // profile so the new avatar is displayed.
                mViewModel.changeAvatar(list[0]) { getUserData() }
            // Runs after every handled result, even when the list is null or empty.
            ImageSelector.INSTANCE.clearCache()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
