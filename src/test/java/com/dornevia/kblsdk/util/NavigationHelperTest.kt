package com.dornevia.kblsdk.util

import android.os.Looper
import android.view.View
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.activity.WebViewActivity
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.ui.anchor.AnchorHomeActivity
import com.fenleto.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationHelperTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun anAppPageLinkOpensItsPageAndAnAbsentAppFallsBackToItsWebLink() {
        startLoggedIn()
        // A name without parameters opens its page with none.
        NavigationHelper.handleLinkConfigClick(1, "ANCHOR_HOME", null)
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(0.0, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getDoubleExtra("anchorId", -1.0), 0.0)
        // RouteUtil takes the next name only after its pause of a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        NavigationHelper.handleLinkConfigClick(1, "ANCHOR_HOME?anchorId=101", null)
        val anchor = startedActivity() as AnchorHomeActivity
        // Its ad card asks its slots by priority: the KS slot passes on, the ADX stand-in has no ad, so the placeholder shows.
        idleUntil { anchor.findViewById<View>(R.id.place_holder_ad_img)?.isShown == true }
        assertTrue(anchor.findViewById<View>(R.id.place_holder_ad_img).isShown)
        assertTrue(!anchor.findViewById<View>(R.id.adx_img).isShown)
        // The ADX slot's view report reaches the ad server as "no ad" (code 0).
        idleUntil("the ADX slot's view report") {
            StubServer.adViews().any { report -> report.getAsJsonArray("pv").any {
                it.asJsonObject["slot_id"].asString == "8485000004" && it.asJsonObject["code"].asString == "0" } }
        }
        idleUntil()

        NavigationHelper.handleLinkConfigClick(4, "${app.server}h5/item.html", "tbopen://m.taobao.com/item?id=1")
        val web = startedActivity() as WebViewActivity
        assertEquals("${app.server}h5/item.html", web.intent.getStringExtra("url"))

        // A parameter without a value is passed on empty, and the page still opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        NavigationHelper.handleLinkConfigClick(1, "ANCHOR_HOME?anchorId=101&from", null)
        assertTrue(startedActivity() is AnchorHomeActivity)
    }
}
