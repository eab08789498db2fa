/*
 * Hosts one web page in an AgentWeb view under a toolbar, with the URL and title read from intent
 * extras that showActivity writes. onCreate sizes a status-bar spacer and sets up the toolbar.
 * Only when a non-empty URL is given does it build the AgentWeb, with custom settings, a logging
 * WebViewClient and a ChromeClient, and load the URL. onPause, onResume and onDestroy pass through
 * to the web lifecycle, so they do nothing if no page was built.
 */
package com.fenleto.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.fenleto.app.databinding.WebViewLayoutBinding

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: WebViewLayoutBinding
    private var mAgentWeb: AgentWeb? = null
    companion object {
        /**
         * Starts this activity with the URL and title under the same extra keys that onCreate
         * reads; an empty title shows as empty text, because only a missing extra falls back to
         * the app name.
         */
        fun showActivity(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("uri_param", url)
            intent.putExtra("title_param", title)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onCreate", true)
        super.onCreate(savedInstanceState)
        binding = WebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val lp = binding.statusBarHolder.layoutParams
        // The spacer takes the status bar's height, so the toolbar starts below the status bar.
        lp.height = ImmersionBar.getStatusBarHeight(this)
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(true)
        bar.init()
        val toolbar = binding.toolBar
        val titleView = binding.titleTv
        val titleParam = intent.getStringExtra("title_param")
        titleView.text = titleParam ?: getString(R.string.app_name)
        // 设置Actionbar上的一些属性
        setSupportActionBar(toolbar)
        // 显示返回按钮
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val uriParam = intent.getStringExtra("uri_param")
        // A null or empty URL leaves mAgentWeb null, so the page stays blank and the safe calls in
        // the lifecycle methods skip the forwarding.
        if (uriParam != null && !StringUtils.isEmpty(uriParam)) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.contentLl, FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(getWebSetting())
                .setWebViewClient(AppWebViewClient(uriParam, this, false))
                .setWebChromeClient(AppChromeClient())
                .createAgentWeb()
                .ready()
                .go(uriParam)
        }
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onCreate", false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up button finishes the activity; super is still called, and its result is
            // returned for every item.
            android.R.id.home -> ActivityUtils.finishActivity(this)
            else -> { }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onResume", true)
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onResume", false)
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private fun getWebSetting(): AbsAgentWebSettings {
        val webSettings = AbsAgentWebSettings.getInstance()
        // Lets media start without a user tap and allows HTTP content on HTTPS pages in
        // compatibility mode; the safe calls skip both lines when no WebSettings is present.
        webSettings.webSettings?.mediaPlaybackRequiresUserGesture = false
        webSettings.webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        return webSettings
    }

    class AppChromeClient : com.just.agentweb.WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                // Logs each console message with its text, line, source and level, then returns
                // the super result so default handling is kept.
                LogUtils.i("message:" + consoleMessage.message() + ",\nlineNumber:" + consoleMessage.lineNumber() + "\n sourceId:" + consoleMessage.sourceId() + "\n messageLevel:" + consoleMessage.messageLevel() + " ")
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun getDefaultVideoPoster(): Bitmap {
            // Supplies a new 1x1 ARGB_8888 bitmap as the default poster for video elements.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * rootPath is compared with each request's URL path, context starts the new activity, and
     * newPageMode switches the new-activity behaviour on.
     */
    class AppWebViewClient(private var rootPath: String, private var context: Context, private var newPageMode: Boolean = false) : com.just.agentweb.WebViewClient() {

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Only logs the requested URL; the response still comes from the base client.
            LogUtils.i("shouldInterceptRequest:" + request?.url)
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * 检查是否是 URL 的 path 中是否包含".html" ，如果包含则认为是要加载 .html 页面
         */
        private fun isHtmlPath(it: WebResourceRequest): Boolean {
            // A null path returns false through the elvis; otherwise any path containing .html
            // matches, so both /a/page.html and /a/page.html5 give true.
            return (it.url?.path ?: return false).contains(".html")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request != null) {
                LogUtils.i("shouldOverrideUrlLoading:" + request.url)
                if (newPageMode) {
                    // In page mode, a request whose path differs from rootPath and looks like an
                    // .html page opens in a new WebViewActivity with an empty title, and returning
                    // true stops this WebView from loading it. Any other request returns false and
                    // loads in place. Outside page mode, or when the request is null, the base
                    // client decides.
                    if (request.url.path != rootPath && isHtmlPath(request)) {
                        val openTargetUrl = request.url.toString()
                        showActivity(context, "", openTargetUrl)
                        return true
                    }
                    return false
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onRestart() {
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onRestart", true)
        super.onRestart()
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onRestart", false)
    }

    override fun onStart() {
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.fenleto.app.WebViewActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
