package com.dornevia.analytics

import androidx.fragment.app.DialogFragment
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.ui.NativeSplashActivity
import com.umeng.commonsdk.UMConfigure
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
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        idleUntil()
        // The consent dialog waits for an answer; the home screen and the analytics SDK wait with it.
        assertTrue(splash.supportFragmentManager.findFragmentByTag("first_install_alert") is DialogFragment)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(UMConfigure.getInitStatus())
    }
}
