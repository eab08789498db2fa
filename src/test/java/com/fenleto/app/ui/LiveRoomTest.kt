package com.fenleto.app.ui

import android.view.View
import android.widget.TextView
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.fragment.live.AnchorInfoDialogFragment
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.route
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    @get:Rule
    val app = AppRule()

    private fun openRoom(): LiveRoomActivity {
        val home = startHome()
        login()
        return route(home, "/fenleto/liveroom", "{\"liveId\":1001}")
    }

    private fun LiveRoomActivity.shown() = texts(window.decorView)

    @Test
    fun liveRoomShowsItsAnchorAndTabs() {
        val room = openRoom()
        val anchor = runBlocking { HTTP_REQUEST_COROUTINE.getLiveRoomData(1001).data.anchor!! }

        waitFor("the anchor") { room.shown().contains(anchor.name) }
        // The room sells seckill goods, so its second tab is the seckill one.
        waitFor("the tabs") { room.shown().containsAll(listOf("宝贝", "限时秒杀", "爆款", "大家说")) }
        assertTrue(room.shown().contains("直达淘宝直播间"))
    }

    @Test
    fun anchorTapOpensItsDialogWithTheFollowState() {
        val room = openRoom()
        waitFor("the anchor") { room.findViewById<TextView>(R.id.nameTv).text.isNotEmpty() }

        room.findViewById<View>(R.id.anchorLl).performClick()
        val dialog = waitFor("the anchor dialog") {
            room.supportFragmentManager.findFragmentByTag("LiveRoomFragment")!!.childFragmentManager.findFragmentByTag("AnchorInfoDialogFragment") as AnchorInfoDialogFragment?
        }
        val text = waitFor("the dialog's view") { dialog.view?.findViewById<TextView>(R.id.attentionText) }
        val status = runBlocking { HTTP_REQUEST_COROUTINE.getLiveRoomData(1001).data.anchor!!.followStatus }
        assertEquals(if (status == 0) "关注" else "已关注", text.text)
    }

    @Test
    fun liveScreensAskALoggedOutUserToLogIn() {
        val home = startHome()
        // A session of an earlier test is still stored.
        KBLSDK.instance.config!!.routeDelegate!!.logout()
        assertEquals(LoginActivity::class.java, route<android.app.Activity>(home, "/fenleto/liveroom", "{\"liveId\":1001}").javaClass)
    }
}
