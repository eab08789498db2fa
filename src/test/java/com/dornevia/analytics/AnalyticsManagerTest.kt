/*
 * Robolectric tests of consent and analytics. Before the consent dialog is answered, no activity
 * is started and the analytics SDK is not initialized. After confirming, logging in and opening a
 * route, StubServer records exactly one statistics report, whose page and type fields are checked.
 */
package com.dornevia.analytics

import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenleto.app.R
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.login
import com.fenleto.app.testing.openRoute
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.ui.NativeSplashActivity
import com.fenleto.server.StubServer
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun nothingIsTrackedBeforeConsent() {
        // setup() takes the splash through create, start and resume.
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        idleUntil()
        // The consent dialog waits for an answer; the home screen and the analytics SDK wait with it.
        assertTrue(splash.supportFragmentManager.findFragmentByTag("first_install_alert") is DialogFragment)
        // Null means the splash has not started any activity while the dialog is open.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(UMConfigure.getInitStatus())
    }

    @Test
    fun afterConsentAPageReportsItsShowToTheStatisticsEndpoint() {
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        idleUntil()
        (splash.supportFragmentManager.findFragmentByTag("first_install_alert") as DialogFragment)
            .requireView().findViewById<View>(R.id.confirm_tv).performClick()
        // Waits for the activity that the confirm click starts.
        startedActivity()
        login("13900000021")
        openRoute("/fenleto/livehotgoods")
        idleUntil { StubServer.statistics().isNotEmpty() }
        // single() fails if the server received no report or more than one.
        val shown = StubServer.statistics().single()
        assertEquals("home_hot_sale", shown["page"].asString)
        // Both fields are read as strings, so the type has to arrive as "1".
        assertEquals("1", shown["type"].asString)
    }
}
