package com.fenleto.app.ui

import android.view.View
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.fragment.article.ArticleInfoFragment
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.openRoute
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesAndArticlesTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun login() = startLoggedIn()

    @Test
    fun messageCenterPreviewsSystemNoticesAndOpensTheirList() {
        val center = openRoute("/fenleto/messageCenter")
        val unread = center.findViewById<android.widget.TextView>(R.id.noticeNumTv4)
        idleUntil { unread.isShown }
        assertEquals("2", unread.text.toString())

        center.findViewById<View>(R.id.systemCl).performClick()
        val list = startedActivity() as MessageDetailActivity
        assertEquals(3, list.intent.getIntExtra("type", -1))
    }

    @Test
    fun markingAllReadClearsTheUnreadCount() {
        val center = openRoute("/fenleto/messageCenter")
        val unread = center.findViewById<android.widget.TextView>(R.id.noticeNumTv4)
        idleUntil { unread.isShown }
        center.findViewById<View>(R.id.actionBar).let { bar -> clickables(bar).last().performClick() }
        idleUntil { !unread.isShown }
        assertTrue(!unread.isShown)
    }

    @Test
    fun anArticleReadsAndLikingTwiceReturnsTheCount() {
        com.dornevia.kblsdk.KBLSDK.instance.config!!.routeDelegate!!.goToArticleDetail("5001", false)
        val article = startedActivity() as ArticleInfoActivity
        idleUntil { article.texts.contains("小鹿") }
        val like = (article.supportFragmentManager.findFragmentByTag("ArticleInfoFragment") as ArticleInfoFragment).mDatabind.thumbUpView
        idleUntil { texts(like) == listOf("12") }
        like.performClick()
        idleUntil { texts(like) == listOf("13") }
        assertEquals(listOf("13"), texts(like))
        like.performClick()
        idleUntil { texts(like) == listOf("12") }
        assertEquals(listOf("12"), texts(like))
    }

    @Test
    fun userHomeShowsTheProfileAndItsDocuments() {
        val home = openRoute("/fenleto/userHome") { withString("userId", "90001") }
        idleUntil { home.texts.contains("这支粉底液真的不卡粉") }
        assertTrue(home.texts.contains("小鹿"))
    }

    private fun clickables(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())
}
