/*
 * Tests the similar-goods page opened by the route name SIMILAR_PAGE. A source with matches shows
 * itself and a list whose row tap ends in a route toast. A source without matches shows a notice
 * row and recommended goods. openSimilar starts the app, logs in through the SDK's requests, sends
 * the route and builds the activity from the intent it started, in that order.
 */
package com.fenleto.app.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.ui.adapter.FindSimilarAdapter
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.HomeActivity
import com.fenleto.app.R
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.itemWith
import com.fenleto.app.testing.texts
import com.fenleto.app.util.markUserPrivacyHasAgreed
import com.fenleto.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FindSimilarActivityTest {

    @get:Rule
    val app = AppRule()

    /**
     * Up to 50 rounds of 100 ms on the looper clock, with a real 100 ms sleep between them, about
     * 5 s.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(100)
        }
        // One last check after the final sleep; failing it fails the test with "timed out".
        assertTrue("timed out", check())
    }

    /** Opens the similar page of [params] by the route name SIMILAR_PAGE, logged in. */
    private fun openSimilar(params: String): FindSimilarActivity {
        markUserPrivacyHasAgreed()
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        login()
        NavigationHelper.navigation("SIMILAR_PAGE", params)
        // Advances the looper clock a second before looking for the started page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var intent: Intent? = null
        // Takes the first recorded start; the class check below fails if it is some other page.
        idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(FindSimilarActivity::class.java.name, intent!!.component!!.className)
        return Robolectric.buildActivity(FindSimilarActivity::class.java, intent).setup().get()
    }

    /**
     * Reads titles from the adapter's data, so rows not yet drawn count too.
     */
    private fun titles(list: RecyclerView) = (list.adapter as FindSimilarAdapter).data.map { it.title }

    @Test
    fun similarPageShowsTheSourceGoodsAndItsSimilarList() {
        // The JSON fields are what the page receives as its source goods.
        val page = openSimilar("{\"commodityId\":\"3001\",\"liveId\":1001,\"title\":\"粉底液\"}")
        val list = page.findViewById<RecyclerView>(R.id.rv)
        idleUntil { texts(list).contains("丝绒哑光口红 3.5g") }
        // The header shows the full source title, not the short title passed in the parameters.
        assertEquals("水润保湿粉底液 30ml", page.findViewById<TextView>(R.id.titleTv).text.toString())
        // A row's tap gives no platform, so it sends WEBVIEW_PAGE, a name RouteUtil does not handle.
        itemWith(list, "丝绒哑光口红 3.5g").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("路由未找到", lastToast())
    }

    @Test
    fun withNothingSimilarTheRecommendationsShow() {
        // No other 数码家电 goods costs near the phone's price.
        val page = openSimilar("{\"commodityId\":\"3010\",\"liveId\":1003,\"title\":\"手机\"}")
        val list = page.findViewById<RecyclerView>(R.id.rv)
        idleUntil { titles(list).isNotEmpty() }
        assertTrue(titles(list).containsAll(listOf("水润保湿粉底液 30ml", "修身羊毛大衣")))
        // Above them, across both columns, the notice that nothing similar was found.
        assertEquals(1, (list.adapter as FindSimilarAdapter).data[0].isEmptyType())
        // Waits until the second item's title is drawn in the list.
        idleUntil { texts(list).contains(titles(list)[1]) }
    }

    /**
     * Logs in as the login page does: image code, then the SMS code from the server AppRule
     * started, then phone login, then the user data given to the SDK's route delegate.
     */
    private fun login() = runBlocking {
        val phone = "13900000031"
        HTTP_REQUEST_COROUTINE.getLoginCodeImg(phone)
        HTTP_REQUEST_COROUTINE.sendSMS(phone, StubServer.imageCodeFor(phone))
        val login = HTTP_REQUEST_COROUTINE.phoneLogin(hashMapOf("phone" to phone, "code" to StubServer.smsSentTo(phone)))
        KBLSDK.instance.config!!.routeDelegate!!.setUserData(login.data)
    }
}
