package com.fenleto.app

import com.fenleto.app.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupPushActivityTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aPushOpensTheHomeScreen() {
        MainApplication.getInstance().preInit()
        val popup = Robolectric.buildActivity(PopupPushActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(popup).nextStartedActivity.component!!.className)
        assertTrue(popup.isFinishing)
    }
}
