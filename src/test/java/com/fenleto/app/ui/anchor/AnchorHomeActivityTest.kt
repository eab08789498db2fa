package com.fenleto.app.ui.anchor

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.views
import com.fenleto.app.ui.LiveScreens.waitFor
import com.fenleto.app.ui.LoginActivity
import com.fenleto.app.ui.anchor.fragment.AnchorHomeFragmentImp
import kotlinx.coroutines.runBlocking
import com.dornevia.kblsdk.widget.KBLSDKSecondKillSubscribeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the lists lay out every row below the header.
@Config(qualifiers = "w360dp-h1400dp")
class AnchorHomeActivityTest {

    @get:Rule
    val app = AppRule()

    /** Opens the home of [anchor] by the route name ANCHOR_HOME, as links do, logged in with [phone]. */
    private fun openAnchorHome(phone: String = "13900000007", anchor: Int = 101): ActivityController<AnchorHomeActivity> {
        val home = startHome()
        login(phone)
        NavigationHelper.navigation("ANCHOR_HOME", "{\"anchorId\":$anchor}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val intent = waitFor("the anchor home") { shadowOf(home).nextStartedActivity }
        val controller = Robolectric.buildActivity(AnchorHomeActivity::class.java, intent).setup()
        waitFor("the profile") { controller.get().findViewById<TextView>(R.id.fansNumTv).text.isNotEmpty() }
        return controller
    }

    /** Selects tab [index] and returns the list of the page it shows once it has [count] rows or more. */
    private fun AnchorHomeActivity.page(index: Int, count: Int = 1, list: Int = R.id.rv): Pair<Fragment, RecyclerView> {
        return waitFor("page $index") {
            // Each answer of the live's bags sets a new pager adapter, which starts on the first page.
            val pager = findViewById<ViewPager2>(R.id.vp2)
            if (pager.currentItem != index) return@waitFor pager.setCurrentItem(index, false).let { null }
            // A page added while the pager lays out asks for a layout that Robolectric's view root
            // does not run a second pass for, as a device's does; the next frame lays it out.
            window.decorView.requestLayout()
            supportFragmentManager.fragments.firstOrNull { it !is AnchorHomeFragmentImp && it.isResumed && it.view?.isShown == true }
                ?.let { f -> f.requireView().findViewById<RecyclerView?>(list)?.let { f to it } }
                ?.takeIf { it.second.childCount >= count }
        }
    }

    private fun RecyclerView.titles() = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.goodsNameTv)?.text?.toString() }

    @Test
    fun anchorHomeShowsTheProfileTabsAndGoods() {
        val page = openAnchorHome().get()
        val shown = texts(page.window.decorView)
        assertEquals(listOf("安然说美妆", "38.6万", "125万", "美妆榜 TOP1"), listOf(shown[0], shown[2], shown[4], shown[5]))
        // Its live sells seckill goods, so the second tab is the seckill one.
        waitFor("the tabs") { texts(page.window.decorView).containsAll(listOf("宝贝", "限时秒杀", "爆款", "大家说")) }

        val (_, goods) = page.page(0, 2)
        assertEquals(listOf("水润保湿粉底液 30ml", "丝绒哑光口红 3.5g"), goods.titles())
        goods.getChildAt(0).performClick()
        val detail = waitFor("the detail") { shadowOf(page).nextStartedActivity }
        assertEquals(CommodityDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("3001", detail.getStringExtra("commodityId"))
    }

    @Test
    fun seckillTabListsTheLivesSeckillGoodsAndBuysOne() {
        val page = openAnchorHome().get()
        val (_, goods) = page.page(1, 2)
        // The running seckill, then the same goods under 全部.
        assertEquals(listOf("水润保湿粉底液 30ml", "水润保湿粉底液 30ml"), goods.titles())
        assertTrue(texts(goods).contains("限时红包30元"))
        (0 until goods.childCount).map { goods.getChildAt(it) }.first { it.findViewById<View>(R.id.goodsNameTv) != null }.performClick()
        // The claim's link goes to Taobao, which the Baichuan stand-in cannot open.
        waitFor("the Taobao page") { ShadowLog.getLogs().any { it.msg.contains("跳转链接：") && it.msg.contains("/go/commodity/3001") } }
        assertEquals(null, lastToast())
    }

    @Test
    fun seckillTabSetsAndClearsRemindersOfTheAnchorsUpcomingSeckills() {
        // Anchor 103's live starts later, so its seckill goods wait under the hour their seckill starts.
        val page = openAnchorHome(anchor = 103).get()
        val (_, goods) = page.page(1, 3)
        val liveId = runBlocking { HTTP_REQUEST_COROUTINE.getAnchorHomeAnchorProfile(103).data.live!!.id!! }
        fun reminders() = runBlocking { HTTP_REQUEST_COROUTINE.getSecondKillGoodsList(liveId).data.reminder!! }
        val starts = Date(System.currentTimeMillis() + reminders().single().discountCountDownSec!! * 1000L)
        assertTrue(texts(goods).contains(SimpleDateFormat("H").format(starts) + ":00 秒杀"))
        val remind = waitFor("提醒我") { views(goods).filterIsInstance<KBLSDKSecondKillSubscribeView>().firstOrNull { it.isShown } }
        assertEquals("提醒我", remind.text)

        remind.performClick()
        waitFor("the reminder") { remind.text == "已提醒" }
        assertEquals(listOf("3007" to 1), reminders().map { it.commodityId to it.subscribe })
        remind.performClick()
        waitFor("the reminder cleared") { remind.text == "提醒我" }
    }

    @Test
    fun reviewTabListsTheAnchorsTopics() {
        val page = openAnchorHome().get()
        // Each bags answer sets a new pager adapter, so the page is looked up again until it shows the topic.
        val (tab, topics) = waitFor("the topic") {
            page.page(3, 1, com.fenleto.app.R.id.reviewRv).takeIf { "秋冬底妆怎么选" in texts(it.second) }
        }
        topics.getChildAt(0).performClick()
        // A topic sends ACTIVITY_DETAIL, a name RouteUtil does not handle; its next jump waits 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("路由未找到", lastToast())
        assertEquals("发现安然说美妆更多精彩内容", tab.requireView().findViewById<TextView>(com.fenleto.app.R.id.reviewDescTv).text)
    }

    @Test
    fun filtersReSortTheHotGoods() {
        val page = openAnchorHome().get()
        // Unfiltered, the goods come live by live, the latest live last.
        val (tab, goods) = page.page(2, 2)
        assertEquals("水润保湿粉底液 30ml", goods.titles().first())
        tab.requireView().findViewById<View>(R.id.filterNewTv).performClick()
        waitFor("the newest first") { page.window.decorView.requestLayout(); goods.titles().firstOrNull() == "丝绒哑光口红 3.5g" }
        tab.requireView().findViewById<View>(R.id.filterPriceTv).performClick()
        waitFor("the dearest first") { page.window.decorView.requestLayout(); goods.titles().firstOrNull() == "水润保湿粉底液 30ml" }
    }

    @Test
    fun followWhileLoggedOutGoesToLoginAndCompletesAfterIt() {
        val controller = openAnchorHome("13900000091")
        val page = controller.get()
        val follow = page.findViewById<TextView>(R.id.attentionText)
        assertEquals("关注", follow.text)
        // The session ends while the page is open.
        KBLSDK.instance.config!!.routeDelegate!!.logout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.followRl).performClick()
        val next = waitFor("the login page") { shadowOf(page).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        login("13900000091")
        controller.pause().resume()
        waitFor("the follow") { follow.text == "已关注" }
        assertEquals(1, runBlocking { HTTP_REQUEST_COROUTINE.getAnchorHomeAnchorProfile(101).data.anchor!!.followStatus })
    }
}
