/*
 * Robolectric tests that log in, open the message, follow and fan lists by route name, and check
 * both the seeded rows they show and the screens their taps start. Each test starts a session,
 * opens a route, and polls with idleUntil until the expected texts appear. It then clicks a row or
 * a child view and reads the started intent through nextStarted. The intents are only inspected,
 * never launched, so each test stays on the list it opened.
 */
package com.fenleto.app.ui

import android.os.Looper
import com.dornevia.kblsdk.R
import com.fenleto.app.HomeActivity
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.itemWith
import com.fenleto.app.testing.openRoute
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The lists of the seed user 小鹿 (90001): her messages, the anchors she follows and her fans. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class FollowsAndFansTest {

    @get:Rule
    val app = AppRule()

    /**
     * Polls the shadow application until some activity start is recorded, then takes it. The peek
     * leaves it queued, and nextStartedActivity removes it, so the next tap's start is read fresh.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).let { app ->
        idleUntil { app.peekNextStartedActivity() != null }
        app.nextStartedActivity
    }

    @Test
    fun aCommentMessageOpensItsAuthorAndTheArticle() {
        startLoggedIn("13800000001")
        // The list is opened with the int extra type set to 1, and the comment message 色号求推荐 is
        // expected under that type.
        val list = openRoute("/fenleto/messageList") { withInt("type", 1) }
        idleUntil { list.texts.contains("色号求推荐") }
        val row = itemWith(list.window.decorView, "色号求推荐")

        // The avatar and the row lead to different places: the avatar opens the author's home
        // (userId 90002), and the row opens the article (documentId 5001).
        row.findViewById<android.view.View>(R.id.avatarIv).performClick()
        val home = nextStarted()
        assertEquals(UserHomeActivity::class.java.name, home.component!!.className)
        assertEquals("90002", home.getStringExtra("userId"))
        // Lets a second of main-looper time pass before the second tap, the same span
        // LiveScreens.route allows for the jump guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        row.performClick()
        val article = nextStarted()
        assertEquals(ArticleInfoActivity::class.java.name, article.component!!.className)
        assertEquals("5001", article.getStringExtra("documentId"))
    }

    @Test
    fun myFollowsListTheFollowedAnchorsAndATapOpensTheLiveRoom() {
        startLoggedIn("13800000001")
        val follows = openRoute("/fenleto/myFollow")
        idleUntil { follows.texts.containsAll(listOf("安然说美妆", "大飞数码")) }
        // Restates the wait as an assertion, with the shown texts as its failure message.
        assertTrue(follows.texts.toString(), follows.texts.containsAll(listOf("安然说美妆", "大飞数码")))

        itemWith(follows.window.decorView, "安然说美妆").performClick()
        val room = nextStarted()
        assertEquals(LiveRoomListActivity::class.java.name, room.component!!.className)
        // The extra is read untyped and compared as a string, so it passes whether liveId was put
        // as a number or as text.
        assertEquals("1001", room.extras!!.get("liveId").toString())
    }

    @Test
    fun withNoFollowsRecommendedAnchorsShowAndTheButtonOpensTheLookTab() {
        // Uses the default login, which follows no anchor, so the list falls back to recommended
        // anchors and the 去逛逛 button.
        startLoggedIn()
        val follows = openRoute("/fenleto/myFollow")
        idleUntil { follows.texts.containsAll(listOf("去逛逛", "安然说美妆")) }
        assertTrue(follows.texts.toString(), follows.texts.containsAll(listOf("去逛逛", "安然说美妆")))

        // Taps the goToTakeALook view inside the matched item if it has one, otherwise the item
        // itself.
        itemWith(follows.window.decorView, "去逛逛").let { it.findViewById<android.view.View>(R.id.goToTakeALook) ?: it }.performClick()
        val home = nextStarted()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Defaults to -1, so a missing extra fails rather than passing as tab 0 or 1.
        assertEquals(1, home.getIntExtra("tabIndex", -1))
    }

    @Test
    fun fansListTheUsersWhoFollow() {
        startLoggedIn("13800000001")
        val fans = openRoute("/fenleto/fans")
        idleUntil { fans.texts.contains("阿哲") }
        assertTrue(fans.texts.containsAll(listOf("阿哲", "数码控")))
    }
}
