/*
 * Drives the message center, the message lists, the article page, the user home and the comment
 * sheet under Robolectric, with every test starting logged in. Screens are opened by route path or
 * through the SDK's route delegate. Each check first waits with idleUntil until the loaded text
 * appears, and only then asserts on it. A page opened by a click is picked up afterwards with
 * startedActivity, so the click must come before the lookup. Two private helpers walk view trees:
 * one climbs from a reply's text to its list row to tap the avatar, and the other collects views
 * that have click listeners.
 */
package com.fenleto.app.ui

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.ui.fragment.article.ArticleInfoFragment
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.itemWith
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessagesAndArticlesTest {

    /**
     * JUnit needs a public rule member, so the annotation goes on the Kotlin property's getter
     * rather than on its private backing field.
     */
    @get:Rule
    val app = AppRule()

    @Before
    fun login() = startLoggedIn()

    @Test
    fun messageCenterPreviewsSystemNoticesAndOpensTheirList() {
        val center = openRoute("/fenleto/messageCenter")
        val unread = center.findViewById<android.widget.TextView>(R.id.noticeNumTv4)
        // The badge is hidden until the counts load, so waiting for it to show avoids reading an
        // empty text.
        idleUntil { unread.isShown }
        assertEquals("2", unread.text.toString())

        center.findViewById<View>(R.id.systemCl).performClick()
        val list = startedActivity() as MessageDetailActivity
        // The system entry passes type 3 as an int extra; -1 would mean the extra is missing.
        assertEquals(3, list.intent.getIntExtra("type", -1))
        idleUntil { list.texts.contains("双十一预售开启") }
        assertTrue(list.texts.toString(), list.texts.containsAll(listOf("预约直播间，领取专属补贴。", "双十一预售开启")))
    }

    @Test
    fun aListWithoutMessagesShowsItsEmptyState() {
        val list = openRoute("/fenleto/messageList") { withInt("type", 1) }
        idleUntil { list.texts.contains("还没有收到评论，快去发布精彩内容吧！") }
        assertTrue(list.texts.contains("还没有收到评论，快去发布精彩内容吧！"))
    }

    @Test
    fun markingAllReadClearsTheUnreadCount() {
        val center = openRoute("/fenleto/messageCenter")
        val unread = center.findViewById<android.widget.TextView>(R.id.noticeNumTv4)
        idleUntil { unread.isShown }
        // clickables returns listeners in tree order, parents before children, so this taps
        // whichever clickable view comes last inside the action bar.
        center.findViewById<View>(R.id.actionBar).let { bar -> clickables(bar).last().performClick() }
        idleUntil { !unread.isShown }
        assertTrue(!unread.isShown)
    }

    @Test
    fun anArticleReadsAndLikingTwiceReturnsTheCount() {
        // The !! calls fail the test at once if the SDK has no config or no route delegate.
        com.dornevia.kblsdk.KBLSDK.instance.config!!.routeDelegate!!.goToArticleDetail("5001", false)
        val article = startedActivity() as ArticleInfoActivity
        idleUntil { article.texts.containsAll(listOf("小鹿", "这支粉底液真的不卡粉", "连用一周，干皮冬天也很服帖。")) }
        assertTrue(article.texts.contains("连用一周，干皮冬天也很服帖。"))
        // The fragment's binding gives the like, comment and send views directly, with no search
        // by text.
        val page = (article.supportFragmentManager.findFragmentByTag("ArticleInfoFragment") as ArticleInfoFragment).mDatabind
        val like = page.thumbUpView
        // The count must read 12 before the first tap so the toggle starts from a known value: a
        // tap gives 13, a second tap gives 12 again.
        idleUntil { texts(like) == listOf("12") }
        like.performClick()
        idleUntil { texts(like) == listOf("13") }
        assertEquals(listOf("13"), texts(like))
        like.performClick()
        idleUntil { texts(like) == listOf("12") }
        assertEquals(listOf("12"), texts(like))

        // A tap on a reply's avatar opens its author's home, on the page and in the comment sheet alike.
        tapReplyAvatar(article.window.decorView)
        assertEquals("90001", startedActivity()!!.intent.getStringExtra("userId"))
        // The comment sheet is a dialog, so the same reply is then searched in that dialog's own
        // window.
        page.sendCommentLl.performClick()
        tapReplyAvatar(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals("90001", startedActivity()!!.intent.getStringExtra("userId"))
    }

    /** Taps the avatar of the reply 自然色就很合适, by user 90001 to comment 7001, once [root] shows it. */
    private fun tapReplyAvatar(root: View) {
        val found = ArrayList<View>()
        // findViewsWithText appends every matching view to found, and idleUntil repeats the search
        // until at least one match exists.
        idleUntil("the reply") { found.apply { root.findViewsWithText(this, "自然色就很合适", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        var row = found.first()
        // Climbing stops at the child whose parent is the RecyclerView, so row is the whole list
        // item that also holds the avatar.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(R.id.replyIv).performClick()
    }

    @Test
    fun userHomeShowsTheProfileAndItsDocuments() {
        val home = openRoute("/fenleto/userHome") { withString("userId", "90001") }
        idleUntil { home.texts.contains("这支粉底液真的不卡粉") }
        assertTrue(home.texts.contains("小鹿"))

        // Clicking the title's list item must start the article page with that document's id.
        itemWith(home.window.decorView, "这支粉底液真的不卡粉").performClick()
        val article = startedActivity() as ArticleInfoActivity
        assertEquals("5001", article.intent.getStringExtra("documentId"))
    }

    @Test
    fun aPostedCommentShowsInTheList() {
        // A document without comments (its count reads 评论): the first one replaces the sheet's empty view.
        val article = openRoute("/fenleto/articleInfo") { withString("documentId", "5006") } as FragmentActivity
        val page = (article.supportFragmentManager.findFragmentByTag("ArticleInfoFragment") as ArticleInfoFragment).mDatabind
        // The bare label shows that the count has loaded as zero before the sheet is opened.
        idleUntil { texts(page.commentView) == listOf("评论") }
        page.sendCommentLl.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Both the zero header and the empty view must show before typing, so the post really is
        // the first comment.
        idleUntil { texts(sheet.window!!.decorView).containsAll(listOf("0条评论", "暂无数据")) }
        sheet.findViewById<EditText>(R.id.commentEt).setText("蹲一个链接")
        sheet.findViewById<View>(R.id.sendTv).performClick()
        // Shown, with nothing more to load.
        val list = sheet.findViewById<RecyclerView>(R.id.commentRv).adapter as BaseQuickAdapter<*, *>
        // startsWith lets a row that shows more text after the comment still match.
        idleUntil { texts(sheet.window!!.decorView).let { shown -> "1条评论" in shown && shown.any { it.startsWith("蹲一个链接") } }
            && list.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertTrue(texts(sheet.window!!.decorView).contains("1条评论"))
        // Counting exactly one matching row fails if the comment appears twice.
        assertEquals(1, texts(sheet.window!!.decorView).count { it.startsWith("蹲一个链接") })
        // The page's own comment count moves from the bare label to 1.
        assertEquals(listOf("1"), texts(page.commentView))
    }

    /**
     * A view counts only when it has a click listener set, not merely when it is clickable; the
     * walk is depth-first with parents first.
     */
    private fun clickables(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickables(g.getChildAt(it)) } } ?: emptyList())
}
