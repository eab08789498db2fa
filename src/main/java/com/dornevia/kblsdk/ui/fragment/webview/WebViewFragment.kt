/*
 * Hosts a web page whose address comes from the fragment arguments, with a title bar, a progress
 * bar and back handling that steps back through the page history before closing the activity. The
 * page can call native code through a JavaScript object named NativeClient. Most of its methods
 * act only while the current page's host equals the host of the first URL. Browser reports each
 * page start through a callback that rewrites the shared onOpenedHost flag, which the bridge
 * methods read. Browser also sends non-web link schemes to native deeplink handling and asks the
 * user what to do about certificate errors.
 */
package com.dornevia.kblsdk.ui.fragment.webview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.AppInfoBean
import com.dornevia.kblsdk.databinding.KblSdkFragmentWebviewBinding
import com.dornevia.kblsdk.ext.isNullOrEmptyOr0
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.WebViewViewModel
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebViewFragment : BaseFragment<WebViewViewModel, KblSdkFragmentWebviewBinding>() {

    /** The bridge serves only pages on the host of the page that the app opened. */
    @Volatile
    private var onOpenedHost = true

    override fun layoutId() = R.layout.kbl_sdk_fragment_webview
    override fun initView(savedInstanceState: Bundle?) {

        val webView = mDatabind.webHost
        // The default applies only when the "title" key is absent; a key present with a null value
        // falls through to the empty string.
        val title = arguments?.getString("title", "活动详情") ?: ""
        mDatabind.actionBar.setTitle(title)
        mDatabind.actionBar.setOnBackClickListener {
            onBackPressed()
        }
        activity?.let {
            val openedHost = Uri.parse(arguments?.getString("url") ?: "").host
            // Runs on every page start, so following a link to another host turns the bridge off,
            // and returning to the first host turns it back on.
            webView.webViewClient = Browser(it) { url -> onOpenedHost = Uri.parse(url ?: "").host == openedHost }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, process: Int) {
                    // The bar is set from the WebView's own progress value, while visibility
                    // depends on the callback argument; the bar hides once that argument reaches
                    // 100.
                    mDatabind.pb.progress = webView.progress
                    mDatabind.pb.visibility = if (process != 100) View.VISIBLE else View.GONE
                }
            }

            val settings = webView.settings
            settings.loadsImagesAutomatically = true;//支持自动加载图片
            settings.useWideViewPort = true;
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true;
            settings.setGeolocationEnabled(false)

            arguments?.let { args ->
                Log.e("====>","================${args.getString("url")?:""}")
                webView.loadUrl(args.getString("url")?:"")
                webView.addJavascriptInterface(JsInterface(this),"NativeClient")
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with the fragment as lifecycle owner removes the callback when the fragment
        // is destroyed, so a system back press runs the same logic as the title bar's back button.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onBackPressed()
        }
    }

    /**
     * Walks back through the WebView history first and finishes the whole activity only when there
     * is no earlier page.
     */
    private fun onBackPressed() {
        val webView = mDatabind.webHost
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            activity?.finish()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every method except checkNotificationPermission returns without acting when the current page
     * is off the first host. checkNotificationPermission always answers the page with a boolean.
     */
    class JsInterface(private val webViewFragment: WebViewFragment) {

        @JavascriptInterface
        fun navigation(link: String) {
            if (!webViewFragment.onOpenedHost) return
            NavigationHelper.handleLinkConfigClick(1, link, "")
        }

        @JavascriptInterface
        fun goToDeeplinkWithAppInfo(deeplink: String, appInfoStr: String?) {
            if (!webViewFragment.onOpenedHost) return
            Log.i("===>", " deeplink = $deeplink  appInfoStr = $appInfoStr")
            // When the check passes, the JSON text is parsed by Gson into an AppInfoBean;
            // otherwise the deeplink is opened without app information.
            if (!appInfoStr.isNullOrEmptyOr0()) {
                Log.i("===>", " 1111111111111")
                NavigationHelper.goToDeeplinkWithAppInfo(
                    deeplink,
                    GsonUtils.fromJson(appInfoStr, AppInfoBean::class.java), ""
                )
                Log.i("===>", " 222222222222222")
            } else {
                Log.i("===>", " 3333333333333333")
                NavigationHelper.goToDeeplinkWithAppInfo(deeplink, null, "")
            }
        }

        @JavascriptInterface
        fun goToLogin() {
            if (!webViewFragment.onOpenedHost) return
            Log.i("goToLogin", "")
            // Nothing happens when there is no config, no delegate or a null token. An empty token
            // starts login, and a non-empty one is sent to the page right away.
            KBLSDK.getInstance().config?.routeDelegate?.userToken?.let { token ->
                Log.i("goToLogin", " token received")
                if (token.isEmpty()) {
                    KBLSDK.getInstance().config?.routeDelegate?.gotoLoginPage()

                    // Registers an action for after login that reads the token again at that
                    // moment, so the page receives the token produced by the login rather than the
                    // empty one.
                    appViewModel.setAfterLoginAction {
                        ThreadUtils.runOnUiThread {
                            Log.i("goToLogin", "from not Login")
                            // The page must define a global setToken function. The WebView is
                            // driven on the UI thread because bridge calls do not arrive there.
                            webViewFragment.mDatabind.webHost.loadUrl("javascript:setToken('${jsEscape(KBLSDK.getInstance().config?.routeDelegate?.userToken)}')")
                        }
                    }

                } else {
                    Log.i("goToLogin", "from has Login")
                    ThreadUtils.runOnUiThread {
                        webViewFragment.mDatabind.webHost.loadUrl("javascript:setToken('${jsEscape(KBLSDK.getInstance().config?.routeDelegate?.userToken)}')")
                    }
                }
            }
        }

        // Escapes a value for use inside a single-quoted JavaScript string
        private fun jsEscape(value: String?) = value?.replace("\\", "\\\\")?.replace("'", "\\'")

        @JavascriptInterface
        fun gotoOutsideBrowser(url: String) {
            if (!webViewFragment.onOpenedHost) return
            // Uses whichever activity is on top at the moment of the call, not the fragment's own
            // activity, and does nothing when there is none.
            ActivityUtils.getTopActivity()?.let { activity ->
                NavigationHelper.gotoOutsideBrowser(activity, url)
            }
        }

        @JavascriptInterface
        fun copyStr2Clipboard(str: String) {
            if (!webViewFragment.onOpenedHost) return
            ClipboardUtils.copyText(str)
            ToastUtils.showShort("复制成功")
        }

        @JavascriptInterface
        fun checkNotificationPermission() = NotificationUtils.areNotificationsEnabled()

        /**
         * 微信分享
         *
         * @param shareType      分享类型
         * @param url            分享链接
         * @param shareTitle     分享标题
         * @param description    分享描述
         * @param sharePic       分享图片链接
         */
        @JavascriptInterface
        fun share2Wx(shareType: Int, url: String, shareTitle: String, description: String, sharePic: String) {
            if (!webViewFragment.onOpenedHost) return
            KBLSDK.getInstance().config?.routeDelegate?.share2Wx(shareType, url, shareTitle, description, sharePic)
        }
    }

    /**
     * Returning true from shouldOverrideUrlLoading keeps the WebView from loading the URL itself,
     * and returning through super lets it load normally.
     */
    class Browser(private var mActivity: Activity, private val onPage: (String?) -> Unit = {}) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            LogUtils.i("WebView","shouldOverrideUrlLoading url ${request?.url}")
            val url = request?.url.toString()
            if (url.isNullOrEmptyOr0()) {
                return super.shouldOverrideUrlLoading(view, request)
            } else if (url.startsWith("tbopen://", true)) {
                NavigationHelper.goToDeeplinkWithAppInfo(
                    url,
                    AppInfoBean(null, "com.taobao.taobao"), "WebView"
                )
            } else if (url.startsWith("openApp.jdMobile://", true)) {
                NavigationHelper.goToDeeplinkWithAppInfo(
                    url,
                    AppInfoBean(null, "com.jingdong.app.mall"), "WebView"
                )
            } else if (url.startsWith("snssdk1128://", true)) {
                NavigationHelper.goToDeeplinkWithAppInfo(
                    url,
                    AppInfoBean(null, "com.ss.android.ugc.aweme"), "WebView"
                )
            } else if (url.startsWith("vipshop://", true)) {
                NavigationHelper.goToDeeplinkWithAppInfo(
                    url,
                    AppInfoBean(null, "com.achievo.vipshop"), "WebView"
                )
            } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                NavigationHelper.goToDeeplinkWithAppInfo(
                    url,
                    AppInfoBean(null, "com.eg.android.AlipayGphone"), "WebView"
                )
            } else if (url.startsWith("weixin://")) {
                NavigationHelper.goToDeeplinkWithAppInfo(
                    url,
                    AppInfoBean(null, "com.tencent.mm"), "WebView"
                )
            } else {
                // Web pages and javascript: URLs load in place. Any other scheme goes to the
                // generic deeplink handler with this client's activity.
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                    return super.shouldOverrideUrlLoading(view, request) //网络网页原样加载
                } else {
                    NavigationHelper.gotoDeeplink(mActivity, url, null)
                }
            }
            return true;
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The choice is left to the user; the request waits until proceed or cancel is called
            // on the handler.
            showSSLErrorDialog(handler)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Called after super with the URL that is starting to load, which updates the host
            // flag before the new page can reach the bridge.
            onPage(url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        private fun showSSLErrorDialog(handler: SslErrorHandler?) {
            val builder = AlertDialog.Builder(mActivity)
            builder.setMessage("证书错误，是否继续访问")
            // Continue calls proceed and loads the page despite the certificate error; Cancel
            // calls cancel and stops the load. Both buttons then dismiss the dialog.
            builder.setPositiveButton("继续") { dialog, which ->
                handler?.proceed()
                dialog.cancel()
            }
            builder.setNegativeButton("取消") { dialog, which ->
                handler?.cancel()
                dialog.cancel()
            }
            val dialog = builder.create()
            dialog.show()
        }
    }

}
