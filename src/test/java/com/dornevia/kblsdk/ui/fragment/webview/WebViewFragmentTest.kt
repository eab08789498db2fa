package com.dornevia.kblsdk.ui.fragment.webview

import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.activity.WebViewActivity
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun anH5LinkOpensWithThePlatformParameters() {
        startLoggedIn()
        NavigationHelper.handleLinkConfigClick(2, "${app.server}h5/rights.html", null)
        val page = startedActivity() as WebViewActivity
        val web = page.findViewById<WebView>(R.id.webHost)
        idleUntil { web.url != null }
        val first = web.url
        assertEquals("${app.server}h5/rights.html?isInAppFenleto=1&dorneviaAppPlatform=1", first)

        // The page asks for the user through its NativeClient bridge; the app answers with setToken.
        val inner = web.view as android.webkit.WebView
        val system = shadowOf(inner)
        (system.getJavascriptInterface("NativeClient") as WebViewFragment.JsInterface).goToLogin()
        idleUntil { system.lastLoadedUrl.startsWith("javascript:") }
        assertEquals("javascript:setToken('${KBLSDK.instance.config!!.routeDelegate!!.userToken}')", system.lastLoadedUrl)

        // A page on another host, reached from this one, gets no token.
        inner.loadUrl("https://other.example/page.html")
        system.webViewClient.onPageStarted(inner, "https://other.example/page.html", null)
        (system.getJavascriptInterface("NativeClient") as WebViewFragment.JsInterface).goToLogin()
        idleUntil()
        assertEquals("https://other.example/page.html", system.lastLoadedUrl)
        system.webViewClient.onPageStarted(inner, first, null)

        // Its WeChat share goes through Umeng; with no WeChat it ends in the error callback, which the app leaves silent.
        (system.getJavascriptInterface("NativeClient") as WebViewFragment.JsInterface)
            .share2Wx(1, first!!, "权益说明", "会员权益", "${app.server}img/placeholder.png")
        idleUntil()
        assertNull(ShadowToast.getLatestToast())
        assertFalse(page.isFinishing)

        // A link followed in the page: back returns to the page, and back again closes it.
        system.pushEntryToHistory(first)
        system.pushEntryToHistory("${app.server}h5/rights/detail.html")
        page.onBackPressedDispatcher.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals(first, inner.originalUrl)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
