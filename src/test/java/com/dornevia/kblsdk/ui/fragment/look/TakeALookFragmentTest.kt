/*
 * Exercises the 逛街 tab. Its choice page has an avatar row for anchors on air and tab lists whose
 * items open a live room, and its recommend page loads nothing until a user logs in. Route names
 * switch between the two sub-tabs. Pages are looked up in the fragment manager once their views
 * exist, because the pagers create them late. titles walks an indicator down to its title views,
 * so tabs are tapped as a user would tap them.
 */
package com.dornevia.kblsdk.ui.fragment.look

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenleto.app.HomeActivity
import com.fenleto.app.R
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.fragment
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.login
import com.fenleto.app.testing.navigate
import com.fenleto.app.testing.startHome
import com.fenleto.app.testing.waitUntil
import com.fenleto.app.ui.LiveRoomListActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TakeALookFragmentTest {

    @get:Rule
    val app = AppRule()

    /**
     * Assumes a BaseQuickAdapter; any other adapter makes the cast throw.
     */
    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    /**
     * Depth-first collection of title views in layout order, so index 0 is the leftmost title.
     */
    private fun titles(view: View): List<View> = when (view) {
        is IPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's fragment of type [T] once its view exists (the pagers create their pages late). */
    private inline fun <reified T : androidx.fragment.app.Fragment> HomeActivity.page(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    @Test
    fun choiceShowsTheAnchorRowAndTabListsAndAnItemOpensItsLiveRoom() {
        val home = startHome(phone = "13900000051").get()
        // The bottom strip is the home screen's own child; the tabs' strips reuse its id.
        val root = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Takes the direct child with id indicator, skipping the deeper tab strips that reuse the
        // id, and taps its title 1, the 逛街 tab.
        titles((0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.indicator })[1].performClick()
        // Inside TakeALookFragment, title 0 selects the choice sub-tab.
        titles(home.fragment<TakeALookFragment>().mDatabind.indicator)[0].performClick()

        var choice: TakeALookChoiceFragment? = null
        // The fragment is assigned inside the lambda, so it is still available after the wait; the
        // wait needs its header list to hold data.
        idleUntil { choice = home.page(); choice?.mDatabind?.topHeaderRv?.data?.isNotEmpty() == true }
        // One avatar for each anchor on air, side by side in the row.
        val avatars = choice!!.mDatabind.topHeaderRv
        // Waits until each avatar has a child view, which happens only when the whole row is laid
        // out at the 360dp width set above.
        idleUntil { avatars.childCount == avatars.data.size }
        assertEquals(avatars.data.size, avatars.childCount)
        var list: RecyclerView? = null
        // The tab list lives in TakeALookChoiceSubFragment, which the pager creates later than the
        // choice page.
        idleUntil { list = home.page<TakeALookChoiceSubFragment>()?.mDatabind?.rv; list?.findViewHolderForAdapterPosition(0) != null }

        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LiveRoomListActivity::class.java.name, intent.component?.className)
        // The default of 0 means a value above 0 shows a real liveId was passed.
        assertTrue(intent.getLongExtra("liveId", 0) > 0)
    }

    @Test
    fun recommendWaitsForALoginAndThenFillsWithLiveRooms() {
        // No phone is given, so the home screen starts logged out.
        val controller = startHome()
        // A logged-out tap on 逛街 asks for a login, so the tab is opened the way a link does.
        controller.newIntent(Intent().putExtra("tabIndex", 1))
        val home = controller.get()
        var rooms: TakeALookRecommendFragment? = null
        // The list must be shown with a height above zero, so an empty list below means no data,
        // not a missing layout.
        idleUntil("the 推荐 page on screen") { rooms = home.page(); rooms?.mDatabind?.rv?.let { it.isShown && it.height > 0 } == true }
        // Logged out the page asks for nothing: its list stays without rows.
        idleUntil()
        // Logged out, no row has been laid out.
        assertEquals(0, rooms!!.mDatabind.rv.childCount)

        login("13900000052")
        // After login, both the adapter data and the laid-out rows must appear.
        waitUntil { rooms!!.mAdapter.data.isNotEmpty() && rooms!!.mDatabind.rv.childCount > 0 }
    }

    @Test
    fun routeNamesSwitchTheSubTab() {
        val controller = startHome(phone = "13900000053")
        // This is TakeALookFragment's own sub-pager, not the home pager.
        val pager = controller.get().fragment<TakeALookFragment>().mDatabind.vp2
        controller.navigate("HOME-LOOK-CHOICE")
        // HOME-LOOK-CHOICE maps to sub-page 0.
        waitUntil { pager.currentItem == 0 }
        controller.navigate("HOME-LOOK-RECOMMEND")
        // HOME-LOOK-RECOMMEND maps to sub-page 1.
        waitUntil { pager.currentItem == 1 }
    }
}
