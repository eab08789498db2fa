package com.dornevia.kblsdk.ui.fragment.webview

import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.activity.WebViewActivity
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals("${app.server}h5/rights.html?isInAppFenleto=1&dorneviaAppPlatform=1", web.url)
    }
}
