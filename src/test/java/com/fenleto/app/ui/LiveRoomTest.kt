package com.fenleto.app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dornevia.kblsdk.data.model.bean.SlideLiveRoomBean
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.adapter.LiveRoomRankCommodityAdapter
import com.dornevia.kblsdk.ui.adapter.LiveRoomRankCouponAdapter
import com.dornevia.kblsdk.ui.adapter.LiveRoomSecKillAdapter
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomHoverRankAdapter
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomListFragment
import com.dornevia.kblsdk.ui.fragment.live.AnchorInfoDialogFragment
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.next
import com.fenleto.app.ui.LiveScreens.nextIntent
import com.fenleto.app.ui.LiveScreens.views
import com.fenleto.app.ui.LiveScreens.route
import com.fenleto.app.ui.LiveScreens.shoot
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    @get:Rule
    val app = AppRule()

    private fun openRoom(liveId: Long = 1001, tab: Int = 0): LiveRoomActivity {
        val home = startHome()
        login()
        return route(home, "/fenleto/liveroom", "{\"liveId\":$liveId,\"openTab\":$tab}")
    }

    private fun LiveRoomActivity.shown() = texts(window.decorView)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun liveRoomShowsItsAnchorAndTabs() {
        // Live 1010 began 30 minutes ago; its seckill of 空气炸锅 (3016) runs for the live's first hour.
        // A link opens it at its fourth tab, 大家说.
        val room = openRoom(1010, 4)
        val anchor = runBlocking { HTTP_REQUEST_COROUTINE.getLiveRoomData(1010).data.anchor!! }

        waitFor("the anchor") { room.shown().contains(anchor.name) }
        // The room sells seckill goods, so its second tab is the seckill one.
        waitFor("the tabs") { room.shown().containsAll(listOf("宝贝", "限时秒杀", "爆款", "大家说")) }
        assertTrue(room.shown().contains("直达小红书直播间"))
        waitFor("the live on air") { room.findViewById<TextView>(R.id.liveStatusTv).text.startsWith("直播中") }
        shoot(room, "15-live-room")

        // Each tab lists what its title says: the anchor's topics, the seckill goods, the goods best selling first.
        val pager = room.findViewById<ViewPager2>(R.id.viewPager)
        fun page(index: Int): View {
            pager.setCurrentItem(index, false)
            return waitFor("page $index") { room.supportFragmentManager.findFragmentByTag("LiveRoomFragment")!!.childFragmentManager.findFragmentByTag("f$index")?.view }
        }
        assertEquals(3, pager.currentItem)
        val talk = page(3)
        waitFor("the anchor's topics") { texts(talk).contains("收纳改造") }
        shoot(room, "15-live-room-talk")
        val seckill = page(1)
        waitFor("the seckill goods") { views(seckill).any { it is RecyclerView && it.adapter is LiveRoomSecKillAdapter && it.adapter!!.itemCount > 0 } }
        shoot(room, "15-live-room-seckill")
        val hot = page(2)
        waitFor("the goods by sales") { texts(hot).run { indexOf("空气炸锅 5L") in 0 until indexOf("香薰加湿器") } }
        shoot(room, "15-live-room-hot")
    }

    @Test
    fun anchorTapOpensItsDialogThatTurnsTheFollowState() {
        val home = startHome()
        login()
        NavigationHelper.navigation("/fenleto/liveroom", "{\"liveId\":1001,\"openTab\":0}")
        val controller = Robolectric.buildActivity(LiveRoomActivity::class.java, nextIntent(home)).setup()
        val room = controller.get()
        waitFor("the anchor") { room.findViewById<TextView>(R.id.nameTv).text.isNotEmpty() }

        room.findViewById<View>(R.id.anchorLl).performClick()
        val dialog = waitFor("the anchor dialog") {
            room.supportFragmentManager.findFragmentByTag("LiveRoomFragment")!!.childFragmentManager.findFragmentByTag("AnchorInfoDialogFragment") as AnchorInfoDialogFragment?
        }
        val text = waitFor("the dialog's view") { dialog.view?.findViewById<TextView>(R.id.attentionText) }
        val status = runBlocking { HTTP_REQUEST_COROUTINE.getLiveRoomData(1001).data.anchor!!.followStatus }
        assertEquals(if (status == 0) "关注" else "已关注", text.text)

        dialog.requireView().findViewById<View>(R.id.followRl).performClick()
        waitFor("the follow state turned") { text.text == if (status == 0) "已关注" else "关注" }

        // Turned with the dialog open, the room is rebuilt and shows its anchor again.
        val turned = controller.recreate().get()
        waitFor("the anchor again") { turned.findViewById<TextView>(R.id.nameTv).text.isNotEmpty() }
    }

    @Test
    fun liveRoomListFollowsItsAnchorAndAsksForALoginWhenLoggedOut() {
        val home = startHome()
        login()
        val rooms: LiveRoomListActivity = route(home, "/fenleto/liveroomlist", "{\"liveId\":1001}")
        val anchor = runBlocking { HTTP_REQUEST_COROUTINE.getLiveRoomData(1001).data.anchor!! }
        waitFor("the first room") { texts(rooms.window.decorView).contains(anchor.name) }
        // The room shows its own live alone: the live ad after it, which names a live by its title, is a page of its own.
        val titles = runBlocking { HTTP_REQUEST_COROUTINE.getLiveRoomList(1001).data.list.map { it["title"] } }
        val list = rooms.supportFragmentManager.findFragmentByTag("LiveRoomListFragment") as LiveRoomListFragment
        waitFor("the live ad") { list.mAdapter.data.any { it.cardType == FeedCardType.LIVE_AD } }
        LiveScreens.idle()
        assertTrue(texts(rooms.window.decorView).toString(), texts(rooms.window.decorView).none { it in titles })

        val follow = rooms.findViewById<ViewGroup>(R.id.followLivingAnchorBtn)
        val before = texts(follow)
        follow.performClick()
        waitFor("the new follow state") { texts(follow) != before }
        waitFor("the toast") { lastToast() == if (before.contains("关注")) "关注成功" else "取消关注成功" }

        // A session that ends meanwhile: the next tap asks for a login.
        KBLSDK.instance.config!!.routeDelegate!!.logout()
        follow.performClick()
        assertEquals(LoginActivity::class.java, next<android.app.Activity>(rooms).javaClass)

        // Swiped to, the ad's page plays as an ad.
        val ad = list.mAdapter.data.indexOfFirst { it.cardType == FeedCardType.LIVE_AD }
        list.requireView().findViewById<RecyclerView>(R.id.rv).smoothScrollToPosition(ad)
        waitFor("the ad playing") { list.isPausedAd }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun goodsPanelOpensFromTheRankBadgeAndACommodityOpensItsLives() {
        val home = startHome()
        login()
        val rooms: LiveRoomListActivity = route(home, "/fenleto/liveroomlist", "{\"liveId\":1001}")
        val rv = rooms.supportFragmentManager.findFragmentByTag("LiveRoomListFragment")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        val room = waitFor("the first room") { rv.findViewHolderForAdapterPosition(0)?.itemView }
        // The rank row over the player lists the room's goods, best selling first.
        // Live 1001 sells 水润保湿粉底液 (3001, ¥199) and 丝绒哑光口红 (3002, ¥89), which sells more.
        waitFor("the hover rank") { (room.findViewById<RecyclerView>(R.id.rankRv).adapter as? LiveRoomHoverRankAdapter)?.data?.map { it.price } == listOf(89.0, 199.0) }
        shoot(rooms, "13-live-room-list-1001")

        room.findViewById<View>(R.id.rankBgIv).performClick()
        fun inList(view: View, type: Class<*>) = generateSequence(view.parent as? View) { it.parent as? View }.any { it is RecyclerView && type.isInstance(it.adapter) }
        // The goods row, not the coupon that names the same goods.
        val goods = waitFor("the goods of the panel") {
            views(room).firstOrNull { it is TextView && it.text == "丝绒哑光口红 3.5g" && it.isShown && !inList(it, LiveRoomRankCouponAdapter::class.java) }
        }
        fun firstRow(type: Class<*>) = waitFor("a row of ${type.simpleName}") {
            views(room).filterIsInstance<RecyclerView>().firstOrNull { type.isInstance(it.adapter) }?.findViewHolderForAdapterPosition(0)?.itemView
        }
        // A discount takes the subsidy and opens the platform app, absent here, so its download page; a coupon, listed
        // with the goods on the room's 宝贝 tab, opens its link the same way.
        firstRow(LiveRoomRankCommodityAdapter::class.java).findViewById<View>(R.id.discountLl).performClick()
        assertTrue(nextIntent(rooms).data!!.path!!.startsWith("/h5/download/"))
        firstRow(LiveRoomRankCouponAdapter::class.java).performClick()
        assertTrue(nextIntent(rooms).data!!.path!!.startsWith("/h5/download/"))

        generateSequence(goods) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        assertEquals(LiveListActivity::class.java, next<android.app.Activity>(rooms).javaClass)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun directButtonOpensTheRoomOnItsPlatform() {
        val home = startHome()
        login()
        val rooms: LiveRoomListActivity = route(home, "/fenleto/liveroomlist", "{\"liveId\":1001}")
        val rv = rooms.supportFragmentManager.findFragmentByTag("LiveRoomListFragment")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        val room = waitFor("the first room") { rv.findViewHolderForAdapterPosition(0)?.itemView }
        // One room a page: it fills the pager.
        waitFor("the room filling the pager") { rv.height > 0 && room.height == rv.height }

        // The button shows 5 s after the room; its link opens in the platform app, absent here, so its download page.
        waitFor("the 直达 button") { room.findViewById<View>(R.id.goToDeeplinkLl).isShown }
        shoot(rooms, "13-live-room-list")
        room.findViewById<View>(R.id.goToDeeplinkTv).performClick()
        assertTrue(nextIntent(rooms).data!!.path!!.startsWith("/h5/download/"))
    }

    @Test
    fun seckillPopUpShowsOnlyWhenTheRoomAsksForIt() {
        val home = startHome()
        login()
        // Live 1002 has notify 1; live 1001, later in the list, has seckill goods too but notify 0.
        val rooms: LiveRoomListActivity = route(home, "/fenleto/liveroomlist", "{\"liveId\":1002}")
        val list = rooms.supportFragmentManager.findFragmentByTag("LiveRoomListFragment") as LiveRoomListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv)
        fun mask(position: Int) = rv.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.maskRl)
        waitFor("the seckill pop-up of live 1002") { mask(0)?.visibility == View.VISIBLE }

        val other = list.mAdapter.data.indexOfFirst { (it.obj as? SlideLiveRoomBean)?.liveId == 1001L }
        rv.scrollToPosition(other)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.GONE, mask(other)!!.visibility)
    }

    @Test
    fun liveScreensAskALoggedOutUserToLogIn() {
        val home = startHome()
        // A session of an earlier test is still stored.
        KBLSDK.instance.config!!.routeDelegate!!.logout()
        assertEquals(LoginActivity::class.java, route<android.app.Activity>(home, "/fenleto/liveroom", "{\"liveId\":1001}").javaClass)
    }
}
