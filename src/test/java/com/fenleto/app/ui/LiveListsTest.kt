/*
 * Robolectric tests that open each live list screen by route name after starting the home screen
 * and logging in through LiveScreens. Each test waits on polled view texts, then checks content,
 * layout and what taps start. Started intents are read with nextIntent, dialogs through
 * ShadowDialog, and reminder state through appViewModel. Tests that measure views or call shoot
 * run in NATIVE graphics mode at a fixed screen size, so views get real sizes and can be drawn to
 * PNG.
 */
package com.fenleto.app.ui

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.ui.adapter.LiveListFragmentNewAdapter
import com.dornevia.kblsdk.ui.adapter.MoreLivingAdapter
import com.dornevia.kblsdk.ui.fragment.live.LiveListDoubleCheckDialog
import com.dornevia.kblsdk.ui.adapter.CalendarChildAdapter
import com.dornevia.kblsdk.ui.fragment.calendar.CalendarFragment
import com.google.android.material.appbar.AppBarLayout
import com.fenleto.app.testing.AccountFlow.lastToast
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.widget.SubscribeView
import com.fenleto.app.testing.AppRule
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.nextIntent
import com.fenleto.app.ui.LiveScreens.route
import com.fenleto.app.ui.LiveScreens.shoot
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.views
import com.fenleto.app.ui.LiveScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The live lists reached by their route names, as link configs and banners open them. */
@RunWith(RobolectricTestRunner::class)
class LiveListsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Every call starts a new home screen and logs in before routing, so tests share no activity.
     * params is the JSON string handed to the route and is empty by default.
     */
    private fun open(name: String, params: String = ""): Activity {
        val home = startHome()
        login()
        return route(home, name, params)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun calendarShowsTheSubCategoriesOfItsGroup() {
        val calendar = open("/fenleto/calendar")
        assertEquals(CalendarActivity::class.java, calendar.javaClass)
        val tabs = listOf("全部", "美妆个护", "服饰鞋包", "食品生鲜", "数码家电", "家居日用")
        waitFor("the sub-category tabs") { texts(calendar.window.decorView).containsAll(tabs) }

        // Each sub-tab lists the upcoming lives of its category: 双十一预售清单 (1007) under 美妆个护, 收纳神器上新 (1006) under 家居日用.
        val pages = (calendar as CalendarActivity).supportFragmentManager.fragments.first { it is CalendarFragment }.childFragmentManager
        // Clicks the first shown TextView with that text, then waits for the child fragment tagged
        // "f" plus the tab's index in tabs. This assumes pager positions follow the tabs list, so
        // 美妆个护 maps to f1 and 家居日用 to f5. A missing page view yields null and keeps waitFor
        // polling.
        fun tab(name: String, live: String) {
            views(calendar.window.decorView).first { it is TextView && it.text == name && it.isShown }.performClick()
            waitFor("$live under $name") { pages.findFragmentByTag("f${tabs.indexOf(name)}")?.view?.let { texts(it).contains(live) } }
        }
        tab("美妆个护", "双十一预售清单")
        shoot(calendar, "20-calendar-beauty")
        tab("家居日用", "收纳神器上新")
        shoot(calendar, "20-calendar-home")
    }

    @Test
    fun liveFlowShowsTheLivesSellingTheCommodity() {
        val flow = open("/fenleto/liveflow", "{\"commodityId\":\"3001\"}")
        assertEquals(LiveListActivity::class.java, flow.javaClass)
        // Commodity 3001 is sold in the room of 安然说美妆 (live 1001).
        waitFor("the lives") { texts(flow.window.decorView).contains("安然说美妆") }
        val rv = views(flow.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is LiveListFragmentNewAdapter }
        // Looked up on each call rather than kept, so it returns whatever holder is bound to
        // position 0 at that moment. The !! throws if that row is not laid out.
        fun card() = rv.findViewHolderForAdapterPosition(0)!!.itemView

        // The similar goods of the first live: a tap takes the subsidy and opens the platform app, absent here, so its download page.
        waitFor("the similar goods") { card().findViewById<RecyclerView>(R.id.discountRv).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        // With the platform app missing, the link falls back to a page whose path starts with
        // /h5/download/.
        assertTrue(nextIntent(flow).data!!.path!!.startsWith("/h5/download/"))

        // 直达 asks first, then opens the live's link.
        card().findViewById<View>(R.id.goodsInfoCl).performClick()
        // The cast throws if any other dialog was shown last.
        val dialog = ShadowDialog.getLatestDialog() as LiveListDoubleCheckDialog
        dialog.findViewById<View>(R.id.confirmTv)!!.performClick()
        assertEquals("/go/live/1001", nextIntent(flow).data!!.path)
        // Confirming both starts the live's link and closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun liveSquareShowsItsLivesAndCategoryTabs() {
        val square = open("/fenleto/livesquare")
        waitFor("the top lives and the category tabs") { texts(square.window.decorView).containsAll(listOf("安然说美妆", "美妆个护")) }
        // The three top lives' covers lie apart on the screen, none covering another.
        val covers = waitFor("the top lives' covers") { views(square.window.decorView).filter { it.id == R.id.coverIv && it.isShown }.takeIf { it.size >= 3 } }
            .take(3).map { Rect().apply { it.getGlobalVisibleRect(this) } }
        // Uses screen rectangles from getGlobalVisibleRect. No cover may be empty, and each cover
        // i is tested against every earlier one, so three covers check the pairs (1,0), (2,0) and
        // (2,1).
        assertTrue(covers.toString(), covers.none { it.isEmpty } && covers.indices.all { i -> (0 until i).none { Rect.intersects(covers[it], covers[i]) } })
        shoot(square, "17-live-square")

        // A top live and a live of the category list open the live room.
        views(square.window.decorView).first { it.id == R.id.coverIv && it.isShown }.performClick()
        assertEquals(LiveRoomListActivity::class.java.name, nextIntent(square).component!!.className)
        // Scrolled up, the header gives way to the category list, whose lives then show.
        views(square.window.decorView).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        // Only a shown RecyclerView with a MoreLivingAdapter counts, and waiting goes on until its
        // first row is bound.
        val live = waitFor("a live of the category") {
            views(square.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is MoreLivingAdapter && it.isShown }?.findViewHolderForAdapterPosition(0)
        }.itemView
        // getGlobalVisibleRect returns false while no part of the row is on screen, and waitFor
        // treats false as not done.
        waitFor("the live on the screen") { live.getGlobalVisibleRect(Rect()) }
        shoot(square, "17-live-square-list")
        live.performClick()
        assertEquals(LiveRoomListActivity::class.java.name, nextIntent(square).component!!.className)
    }

    @Test
    fun predictReminderToggledTwiceReturnsToItsState() {
        val predict = open("/fenleto/livepreview")
        val reminder = waitFor("a 开卖提醒 toggle") { views(predict.window.decorView).filterIsInstance<SubscribeView>().firstOrNull { it.isShown } }

        reminder.performClick()
        waitFor("the reminder set") { appViewModel.subscribeStateChanged.value?.state == 1 }
        reminder.performClick()
        waitFor("the reminder cleared") { appViewModel.subscribeStateChanged.value?.state == 0 }
    }

    @Test
    fun anEmptyPredictCategoryFallsThroughToTheLivingLives() {
        // 数码家电 has no upcoming live, so the living anchor 大飞数码 appearing shows the fallback to
        // lives on air.
        val predict = open("/fenleto/livepreview")
        // 数码家电 has no upcoming live, so its lives on air now follow.
        val tab = waitFor("the 数码家电 tab") { views(predict.window.decorView).firstOrNull { it is TextView && it.text == "数码家电" && it.isShown } }
        tab.performClick()
        waitFor("the living lives of 数码家电") { texts(predict.window.decorView).contains("大飞数码") }
    }

    @Test
    fun calendarGoodsOfAnotherTypeShowTheirToast() {
        val calendar = open("/fenleto/calendar")
        // SwipeRecyclerView wraps its adapter, so the CalendarChildAdapter is reached through
        // originAdapter.
        val rv = waitFor("the calendar list") { views(calendar.window.decorView).filterIsInstance<SwipeRecyclerView>().firstOrNull { it.originAdapter is CalendarChildAdapter && it.isShown } }
        // Commodity 3009 has commodityType 2: it has no detail page.
        val row = waitFor("the goods row of 3009") { (rv.originAdapter as CalendarChildAdapter).data.indexOfFirst { it["commodityId"] == "3009" }.takeIf { it >= 0 } }
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list scrolls
        // first and the row is polled until bound. A row index of -1 (data not loaded yet) becomes
        // null through takeIf and keeps the wait going.
        rv.scrollToPosition(row)
        waitFor("the row laid out") { rv.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        waitFor("the toast") { lastToast() == "暂无商品详情" }
    }

    @Test
    fun hotSaleTabsListTheirGoodsAndAGoodsCardOpensItsDetail() {
        val hotSale = open("/fenleto/livehotgoods")
        waitFor("the hot sale title") { texts(hotSale.window.decorView).contains("爆品捡漏") }
        waitFor("the 数码家电 tab") { views(hotSale.window.decorView).firstOrNull { it is TextView && it.text == "数码家电" && it.isShown } }.performClick()
        // 65W氮化镓充电器 (3012) is sold in 数码家电.
        val title = waitFor("the goods of 数码家电") { views(hotSale.window.decorView).firstOrNull { it is TextView && it.text == "65W氮化镓充电器" && it.isShown } }
        // Climbs from the title through its parents to the view whose parent is the RecyclerView,
        // that is the item view, and clicks it. first throws if no ancestor sits directly in a
        // RecyclerView.
        generateSequence(title) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val detail = nextIntent(hotSale)
        assertEquals(CommodityDetailActivity::class.java.name, detail.component!!.className)
        // The detail page receives the commodity's id as a string extra.
        assertEquals("3012", detail.getStringExtra("commodityId"))
    }
}
