package com.fenleto.app.ui

import android.app.Activity
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.route
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live lists reached by their route names, as link configs and banners open them. */
@RunWith(RobolectricTestRunner::class)
class LiveListsTest {

    @get:Rule
    val app = AppRule()

    private fun open(name: String, params: String = ""): Activity {
        val home = startHome()
        login()
        return route(home, name, params)
    }

    @Test
    fun calendarShowsTheSubCategoriesOfItsGroup() {
        val calendar = open("/fenleto/calendar")
        assertEquals(CalendarActivity::class.java, calendar.javaClass)
        waitFor("the sub-category tabs") { texts(calendar.window.decorView).contains("全部") }
    }

    @Test
    fun hotSaleOpensUnderItsTitle() {
        val hotSale = open("/fenleto/livehotgoods")
        waitFor("the hot sale title") { texts(hotSale.window.decorView).contains("爆品捡漏") }
    }
}
