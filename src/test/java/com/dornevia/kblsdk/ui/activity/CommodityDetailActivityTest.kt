package com.dornevia.kblsdk.ui.activity

import android.app.Activity
import android.widget.TextView
import com.dornevia.kblsdk.R
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.route
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CommodityDetailActivityTest {

    @get:Rule
    val app = AppRule()

    /** Opens a goods detail by the route name GOODS_DETAIL, as links do, and waits for its price. */
    private fun open(from: Activity, params: String): CommodityDetailActivity {
        val page = route<CommodityDetailActivity>(from, "GOODS_DETAIL", params)
        waitFor("the detail") { texts(page.window.decorView).any { it.startsWith("¥") } }
        return page
    }

    @Test
    fun detailShowsTheGoodsOfItsLive() {
        val home = startHome()
        login()
        val page = open(home, "{\"commodityId\":\"3001\",\"liveId\":1001}")
        assertTrue(texts(page.window.decorView).containsAll(listOf("¥199.00", "淘宝", "券20元", "补贴10元", "直播中")))
    }

    @Test
    fun bottomButtonFollowsTheLiveState() {
        val home = startHome()
        login()
        // The layout's 去购买 stays until the detail sets the button.
        fun button(page: Activity) = waitFor("the button") { page.findViewById<TextView>(R.id.btn_jump).text.toString().takeIf { it != "去购买" } }
        val living = open(home, "{\"commodityId\":\"3001\",\"liveId\":1001}")
        assertEquals("立即购买", button(living))
        val waiting = open(living, "{\"commodityId\":\"3007\",\"liveId\":1005}")
        assertEquals("开卖提醒", button(waiting))
        val none = open(waiting, "{\"commodityId\":\"3006\",\"liveId\":1008,\"tljId\":\"77\"}")
        assertEquals("领取福利", button(none))
    }
}
