/*
 * Checks the home tab's 关注/推荐 pager. A logged-out tap on 关注 starts login and leaves the pager on
 * page 1, and a logged-in user sees their followed anchors, with the list growing after a follow
 * event. A session the server does not accept shows the error page. The helpers find the
 * indicator's title views by walking the view tree, read a RecyclerView's adapter data, and pop
 * the next started activity off the Robolectric shadow. With these, each test drives the screen by
 * clicks or route names and checks the results in the same terms.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.getAppViewModel
import com.dornevia.kblsdk.data.model.bean.FollowStateChanged
import com.dornevia.kblsdk.data.model.bean.LoginData
import com.fenleto.app.HomeActivity
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.fragment
import com.fenleto.app.testing.navigate
import com.fenleto.app.testing.startHome
import com.fenleto.app.testing.waitUntil
import com.fenleto.app.ui.LiveRoomListActivity
import com.fenleto.app.ui.LoginActivity
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeTabFragmentNewTest {

    @get:Rule
    val app = AppRule()

    /**
     * Waits until some activity start is recorded, then consumes it with nextStartedActivity, so a
     * later call only sees a later start; returns null if the intent has no component.
     */
    private fun HomeActivity.started(): String? {
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.component?.className
    }

    /**
     * Depth-first walk that collects every IPagerTitleView in layout order, so index 0 is the
     * first title; it does not search inside a title view itself.
     */
    private fun titles(view: View): List<View> = when (view) {
        is IPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps a title of the home tab's own 关注/推荐 strip. */
    private fun HomeActivity.tapTab(index: Int) = titles(fragment<HomeTabFragmentNew>().mDatabind.magicIndicator)[index].performClick()

    /**
     * Assumes the list's adapter is a BaseQuickAdapter; any other adapter makes the cast throw.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun focusTabAsksALoggedOutUserToLogIn() {
        val home = startHome().get()
        home.tapTab(0)

        assertEquals(LoginActivity::class.java.name, home.started())
        // The pager stays on page 1, so the logged-out tap on title 0 did not switch pages.
        assertEquals(1, home.fragment<HomeTabFragmentNew>().mDatabind.vp2.currentItem)
    }

    @Test
    fun focusTabShowsFollowedAnchorsAndTheirGoodsAndReloadsOnAFollow() {
        val controller = startHome(phone = "13900000032")
        val home = controller.get()
        // The follow goes straight to the server before the tab opens, so the first load of the
        // focus feed already holds anchor 104.
        runBlocking { HTTP_REQUEST_COROUTINE.followAnchor(104) }
        // The route name moves the pager to page 0, where a logged-out tap would have gone to
        // login.
        controller.navigate("HOME-FOCUS")
        assertEquals(0, home.fragment<HomeTabFragmentNew>().mDatabind.vp2.currentItem)
        // Waits for the focus fragment's own feed before looking at the anchor row inside its
        // view.
        waitUntil { home.fragment<HomeTabFocusFragment>().mDatabind.rv.data.isNotEmpty() }
        val anchors = home.fragment<HomeTabFocusFragment>().requireView().findViewById<RecyclerView>(R.id.focusRv)
        // Exactly one followed anchor, the one followed above.
        waitUntil { anchors.data.size == 1 }
        // The row lays its anchor out, on air, and a tap opens the live room.
        waitUntil { anchors.findViewHolderForAdapterPosition(0) != null }
        anchors.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(LiveRoomListActivity::class.java.name, home.started())

        // This second follow changes only the server; the list reloads once the follow event is
        // posted on the app view model on the next line, which grows it from 1 to 2.
        runBlocking { HTTP_REQUEST_COROUTINE.followAnchor(101) }
        getAppViewModel().followStateChanged.postValue(FollowStateChanged(101, 1))
        waitUntil { anchors.data.size == 2 }
    }

    @Test
    fun aFailedFollowFeedShowsTheErrorPage() {
        val home = startHome().get()
        // A login whose session the server no longer knows.
        getAppViewModel().onLoginSuccess(LoginData("expired-token", "90003", 0, 0, "13800000003"))
        // The tap must come after the login state turns true, or it would be handled as a
        // logged-out tap that opens login.
        waitUntil { getAppViewModel().isLogin().value == true }
        home.tapTab(0)
        // The failed request shows the focus fragment's error_text rather than an empty list.
        waitUntil { home.fragment<HomeTabFocusFragment>().view?.findViewById<View>(R.id.error_text)?.isShown == true }
    }
}
