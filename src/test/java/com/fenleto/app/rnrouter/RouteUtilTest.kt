/*
 * Checks that each of five route names handed to NavigationHelper starts its own activity once the
 * app is started and logged in.
 */
package com.fenleto.app.rnrouter

import android.os.Looper
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.ui.FeedbackActivity
import com.fenleto.app.ui.HelpActivity
import com.fenleto.app.ui.MessageCenterActivity
import com.fenleto.app.ui.MyFollowActivity
import com.fenleto.app.ui.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RouteUtilTest {

    @get:Rule
    val app = AppRule()

    /**
     * Pairs each route name with the activity class it must start; the map keeps this order.
     */
    @Test
    fun eachHandledNameOpensItsPage() {
        // startLoggedIn clears earlier starts, so each startedActivity below sees only the
        // route's.
        startLoggedIn()
        mapOf(
            "MESSAGE_CENTER" to MessageCenterActivity::class.java,
            "MY_FOLLOWING" to MyFollowActivity::class.java,
            "FEEDBACK" to FeedbackActivity::class.java,
            "HELP" to HelpActivity::class.java,
            "SETTING" to SettingActivity::class.java
        ).forEach { (name, page) ->
            NavigationHelper.navigation(name)
            // The name is the assertion message, so a failure shows which route opened the wrong
            // page.
            assertEquals(name, page, startedActivity()!!.javaClass)
            // RouteUtil takes the next name only after its pause of a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
