/*
 * Shows the privacy consent dialog in one of two variants, picked by an int argument: the first
 * prompt, or a final prompt whose cancel button quits the app. newInstance stores the type in the
 * arguments Bundle, onCreate reads it into dialogType, and onViewCreated uses isFinalAlert to
 * choose the title, body text and cancel label. Both bodies turn the user agreement and privacy
 * policy names into links that open WebViewActivity. Confirm records agreement, runs the
 * consent-gated setup in onUserPrivacyAgreed, dismisses and calls onConfirm; cancel dismisses,
 * calls onCancel and, in the final variant, exits the app.
 */
package com.fenleto.app.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.dornevia.analytics.AnalyticsManager
import com.dornevia.analytics.UMENGHelper
import com.dornevia.device.DeviceManager
import com.fenleto.app.MainApplication
import com.fenleto.app.R
import com.fenleto.app.WebViewActivity
import com.fenleto.app.push.PushHelper
import com.fenleto.app.util.markUserPrivacyHasAgreed
import com.fenleto.app.util.ShareSDK

/**
 * 弹窗-隐私政策
 */
class FirstInstallDialog : BaseDialogFragment() {

    companion object {
        /**
         * The type travels in the arguments Bundle, not a field, so it is still there when the
         * system recreates the fragment and onCreate reads it again.
         */
        fun newInstance(type: Int = TYPE_FIRST_ALERT_DIALOG): FirstInstallDialog {
            val dialog = FirstInstallDialog()
            val args = Bundle()
            args.run { putInt(DIALOG_TYPE, type) }
            dialog.arguments = args
            return dialog
        }
    }

    interface OnActionListener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * This is a plain field and is not saved in the Bundle, so after recreation it is null and the
     * buttons dismiss without calling back unless a listener is set again.
     */
    private var onActionListener: OnActionListener? = null
    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnActionListener(listener: OnActionListener): FirstInstallDialog {
        this.onActionListener = listener
        return this
    }

    /**
     * Holds the first variant until onCreate overwrites it from the arguments.
     */
    private var dialogType = TYPE_FIRST_ALERT_DIALOG
    private var confirmText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whatever this style allows, onViewCreated later turns off cancelling by back press and
        // by outside touch.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen_CloseOnTouch)
        arguments?.run {
            // A missing key falls back to the first variant, and only the value 2 counts as final,
            // so 0 or 1 both show the first-alert text.
            dialogType = getInt(DIALOG_TYPE, TYPE_FIRST_ALERT_DIALOG)
        }
    }

    val isFinalAlert: Boolean get() = (this.dialogType == TYPE_FINAL_ALERT_DIALOG)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Neither back nor an outside touch closes the dialog, so the user has to press one of the
        // two buttons.
        this.isCancelable = false
        this.dialog!!.setCanceledOnTouchOutside(false)

        val titleText = getString(if (isFinalAlert) R.string.privacy_title_str else R.string.open_alert_title)
        val cancelDetailsStr = getString(if (isFinalAlert) R.string.disagree_and_quit else R.string.decline_str)

        this.holderView.findViewById<TextView>(R.id.title_tv).also {
            it.text = titleText
        }

        this.holderView.findViewById<TextView>(R.id.content_tv).also {
            if (isFinalAlert) {
                // In the SpanUtils chain, setClickSpan applies to the segment appended just before
                // it, so only the two link names become clickable and the surrounding text stays
                // plain.
                SpanUtils.with(it)
                    .append("您的信息仅用于为您提供服务，${getString(R.string.app_name)}会坚决保障您的隐私信息安全。\n如果您仍不同意本隐私协议，很遗憾我们将无法继续为您提供服务。\n")
                    .append("\n您可以阅读完整版")
                    .append("用户协议")
                    .setClickSpan(object : ClickableSpan() {
                        // Gives the link the button color and removes the default underline; all
                        // four spans use the same styling.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ColorUtils.getColor(R.color.btn_color_5)
                            ds.isUnderlineText = false
                        }

                        // Opens the agreement page in WebViewActivity from the text view's
                        // context, using the agreement string resource as the title.
                        override fun onClick(widget: View) {
                            WebViewActivity.showActivity(
                                it.context,
                                StringUtils.getString(R.string.user_agree_str),
                                "http://h5.example/livingUserAgreement.html"
                            )
                        }
                    })
                    .append("和")
                    .append("隐私政策")
                    .setClickSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ColorUtils.getColor(R.color.btn_color_5)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            WebViewActivity.showActivity(
                                it.context,
                                StringUtils.getString(R.string.user_privacy_str),
                                "http://h5.example/livingUserPrivacy.html\n"
                            )
                        }
                    }).create()
            } else {
                // The first variant wraps both document names, taken from string resources, in
                // title marks and ends with the paragraph on permissions for device information
                // and storage.
                SpanUtils.with(it)
                    .append("欢迎您使用${getString(R.string.app_name)}！\n请充分阅读")
                        .append("《${StringUtils.getString(R.string.user_agree_str)}》")
                        .setClickSpan(object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ColorUtils.getColor(R.color.btn_color_5)
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                WebViewActivity.showActivity(
                                    it.context,
                                    StringUtils.getString(R.string.user_agree_str),
                                    "http://h5.example/livingUserAgreement.html"
                                )
                            }
                        })
                    .append("和")
                        .append("《${StringUtils.getString(R.string.user_privacy_str)}》")
                            .setClickSpan(object : ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ColorUtils.getColor(R.color.btn_color_5)
                                    ds.isUnderlineText = false
                                }

                                override fun onClick(widget: View) {
                                    WebViewActivity.showActivity(
                                        it.context,
                                        StringUtils.getString(R.string.user_privacy_str),
                                        "http://h5.example/livingUserPrivacy.html\n"
                                    )
                                }
                            })
                    .append("，点击“同意并继续”按钮代表您已同意前述协议及下列约定：为了给您提供浏览服务和保障账号安全，我们会申请系统权限收集设备信息；为了给您提供缓存服务，我们会申请系统存储权限。")
                    .create()
            }
        }

        this.holderView.findViewById<TextView>(R.id.confirm_tv).also {
            it.text = getString(R.string.agree_and_continue)
        }

        // The label comes from cancelDetailsStr: the quit wording in the final variant and the
        // decline wording otherwise.
        this.holderView.findViewById<TextView>(R.id.cancel_tv).also {
            it.text = cancelDetailsStr
            it.setOnClickListener {
                // The steps run in order: dismiss, then onCancel, then the app exit in the final
                // variant, so the listener runs before AppUtils.exitApp.
                val isFinalAlert = isFinalAlert
                // dismissAllowingStateLoss still dismisses after the host state has been saved,
                // where a plain dismiss would throw IllegalStateException.
                dismissAllowingStateLoss()
                dialog?.dismiss()
                onActionListener?.onCancel()
                if (isFinalAlert) {
                    AppUtils.exitApp()
                }
            }
        }

        this.holderView.findViewById<TextView>(R.id.confirm_tv).also {
            it.setOnClickListener {
                // Agreement is recorded before any consent-gated setup runs and before the
                // listener hears of it.
                markUserPrivacyHasAgreed()

                onUserPrivacyAgreed()

                dismissAllowingStateLoss()
                dialog?.dismiss()
                onActionListener?.onConfirm()
            }
        }
    }

    /**
     * Runs the setup that waits for consent: application preInit, analytics tracking, push
     * registration, share setup and DeviceManager. It is called only from the confirm click, while
     * the fragment is attached, which requireActivity needs.
     */
    private fun onUserPrivacyAgreed() {
        MainApplication.getInstance().preInit()

        AnalyticsManager.enableAnalyticDataTrack()

        //推送
        PushHelper.registerPushSDK()

        //分享
        ShareSDK.initShareSDK()

        DeviceManager.init(requireActivity().application)
    }

    /**
     * Every result is logged, but only request code 100 leads to further action, a call to
     * UMENGHelper.trackAppInstall.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.i("BASE_TAG", "请求Code:${requestCode}--权限:${permissions.contentToString()}--授予状态:${grantResults.contentToString()}")
        when (requestCode) {
            100 -> {
                UMENGHelper.trackAppInstall()
            }
        }
    }

    /**
     * The layout must contain title_tv, content_tv, confirm_tv and cancel_tv, because
     * onViewCreated looks each one up through holderView.
     */
    override fun getLayout(): Int = R.layout.first_install_dialog
}
