package com.dornevia.kblsdk.ui.fragment.home

import android.view.View
import com.dornevia.kblsdk.R
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.startHome
import com.fenleto.app.testing.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.ServerSocket

/** The 推荐 feed when its requests fail: the app's client is built once a JVM, so this runs alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeTabFragmentRecommendOfflineTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aFailedFeedRequestShowsTheErrorPage() {
        // A loopback port that nothing listens on: every request fails as without a network.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("app.server", "http://127.0.0.1:$closed/")
        val home = startHome().get()

        waitUntil {
            home.supportFragmentManager.fragments.filterIsInstance<HomeTabFragmentRecommend>().firstOrNull()
                ?.view?.findViewById<View>(R.id.error_text)?.isShown == true
        }
    }
}
