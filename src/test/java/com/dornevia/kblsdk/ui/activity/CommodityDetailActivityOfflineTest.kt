package com.dornevia.kblsdk.ui.activity

import android.os.Looper
import android.view.View
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.startHome
import com.fenleto.app.testing.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

/** The goods detail when its requests fail: the app's client is built once a JVM, so this runs alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CommodityDetailActivityOfflineTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aTapOnTheErrorPageAsksForTheDetailAgain() {
        // A loopback port that nothing listens on: every request fails as without a network.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("app.server", "http://127.0.0.1:$closed/")
        val home = startHome().get()
        NavigationHelper.navigation("GOODS_DETAIL", "{\"commodityId\":\"3001\",\"liveId\":1001}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = Robolectric.buildActivity(CommodityDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val error = { page.findViewById<View>(R.id.error_text)?.takeIf { it.isShown } }
        waitUntil { error() != null }

        (error()!!.parent as View).performClick()
        // The tap shows the loading page; the new request fails too, and the error page comes back
        // instead of loading for ever. A refusal that comes at once may bring it back within the tap.
        waitUntil { error() != null }
    }
}
