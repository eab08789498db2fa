package com.dornevia.kblsdk.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.waitFor
import com.fenleto.app.ui.LoginActivity
import com.fenleto.app.ui.share.ShareCommodityDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CommodityDetailActivityTest {

    @get:Rule
    val app = AppRule()

    /** Opens a goods detail by the route name GOODS_DETAIL, as links do, and waits for its price. */
    private fun open(from: Activity, params: String): ActivityController<CommodityDetailActivity> {
        NavigationHelper.navigation("GOODS_DETAIL", params)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = waitFor("the detail page") { shadowOf(from).nextStartedActivity }
        val page = Robolectric.buildActivity(CommodityDetailActivity::class.java, intent).setup()
        waitFor("the detail") { texts(page.get().window.decorView).any { it.startsWith("¥") } }
        return page
    }

    /** The button's text once the detail has set it (the layout's 去购买 stays until then). */
    private fun button(page: Activity) = waitFor("the button") { page.findViewById<TextView>(R.id.btn_jump).text.toString().takeIf { it != "去购买" } }

    /** Whether the Baichuan stand-in was asked to open [url] and failed, as on a phone without Taobao. */
    private fun taobaoTried(url: String) = ShadowLog.getLogs().any { it.msg.contains("跳转链接：") && it.msg.contains(url) } &&
        ShadowLog.getLogs().any { it.msg.contains("baichuan open fail") }

    @Test
    fun detailShowsTheGoodsOfItsLive() {
        val home = startHome()
        login()
        val page = open(home, "{\"commodityId\":\"3001\",\"liveId\":1001}").get()
        assertTrue(texts(page.window.decorView).containsAll(listOf("¥199.00", "淘宝", "水润保湿粉底液 30ml", "券20元", "补贴10元", "直播中")))
    }

    @Test
    fun bottomButtonActsByTheLiveState() {
        val home = startHome()
        // Logged out (an earlier test of this JVM may have logged in).
        KBLSDK.instance.config!!.routeDelegate!!.logout()
        // LIVING buys on Taobao.
        val living = open(home, "{\"commodityId\":\"3001\",\"liveId\":1001}").get()
        assertEquals("立即购买", button(living))
        living.findViewById<View>(R.id.btn_ll).performClick()
        waitFor("the Taobao page") { taobaoTried("/go/commodity/3001") }

        // WAITING sets the reminder, logged in first; the pending action runs once after the login.
        val controller = open(living, "{\"commodityId\":\"3007\",\"liveId\":1005}")
        val waiting = controller.get()
        assertEquals("开卖提醒", button(waiting))
        waiting.findViewById<View>(R.id.btn_ll).performClick()
        assertEquals(LoginActivity::class.java.name, waitFor("the login") { shadowOf(waiting).nextStartedActivity }.component!!.className)
        login()
        controller.pause().resume()
        waitFor("the reminder") { button(waiting) == "开卖提醒已设置" }
        assertEquals("订阅成功", lastToast())
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, runBlocking { HTTP_REQUEST_COROUTINE.getCommodityDetail("3007", 1005, "").data.subscribe })

        // NONE claims the subsidy, then buys through the link the claim gives.
        val none = open(waiting, "{\"commodityId\":\"3010\",\"liveId\":1009}").get()
        assertEquals("领取福利", button(none))
        none.findViewById<View>(R.id.btn_ll).performClick()
        waitFor("the subsidy link") { taobaoTried("/go/commodity/3010?tlj=10") }
    }

    @Test
    fun shareWithoutWeChatToasts() {
        val home = startHome()
        login()
        val page = open(home, "{\"commodityId\":\"3001\",\"liveId\":1001}").get()
        page.findViewById<View>(R.id.iv_share).performClick()
        val sheet = waitFor("the share sheet") { ShadowDialog.getLatestDialog() as? ShareCommodityDialog }
        sheet.findViewById<View>(com.fenleto.app.R.id.shareWechatLl)!!.performClick()
        assertEquals("还没有安装微信", lastToast())
    }
}
