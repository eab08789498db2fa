/*
 * Tests the 推荐 feed: its DouDou and sea-house rows, a goods card opening the live list with its
 * commodity id, and sea-house cards opening the live square and ranks. It also covers the
 * long-press 不感兴趣 action for a logged-out user and the slot a live ad lands in. feed waits until
 * the pager has created the page and its adapter holds data, row waits for a laid-out holder, and
 * started pops the next activity start. The tests read adapter item 0 at list position 1.
 */
package com.dornevia.kblsdk.ui.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.GenericLiveCommodityCard
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.fenleto.app.HomeActivity
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.startHome
import com.fenleto.app.testing.texts
import com.fenleto.app.testing.waitUntil
import com.fenleto.app.ui.LiveListActivity
import com.fenleto.app.ui.LiveSquareActivity
import com.fenleto.app.ui.LoginActivity
import com.fenleto.app.ui.RankTotalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeTabFragmentRecommendTest {

    @get:Rule
    val app = AppRule()

    private val RecyclerView.data get() = (adapter as BaseQuickAdapter<*, *>).data

    /** The 推荐 page once its feed has come in (the pager creates it after the home tab). */
    private fun HomeActivity.feed(): HomeTabFragmentRecommend {
        // A var captured by the lambda, so the last page seen while waiting can be returned.
        var page: HomeTabFragmentRecommend? = null
        waitUntil {
            page = supportFragmentManager.fragments.filterIsInstance<HomeTabFragmentRecommend>().firstOrNull()
            // The page's view must exist and its adapter must be filled; page is non-null whenever
            // page?.view is, so the !! here does not throw.
            page?.view != null && page!!.mAdapter.data.isNotEmpty()
        }
        return page!!
    }

    private fun HomeTabFragmentRecommend.row(position: Int): View {
        // A holder exists only once RecyclerView has laid out that position.
        waitUntil { mDatabind.rv.findViewHolderForAdapterPosition(position) != null }
        return mDatabind.rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun HomeActivity.started(): String? {
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.component?.className
    }

    @Test
    fun feedShowsDouDouSeaHouseAndGoodsAndAGoodsCardOpensItsLiveList() {
        val home = startHome(phone = "13900000041").get()
        val page = home.feed()
        assertTrue(page.requireView().findViewById<RecyclerView>(R.id.douDouRv).data.isNotEmpty())
        // The test expects item 0 to be a goods card; any other card type fails the cast.
        val first = page.mAdapter.data[0].obj as GenericLiveCommodityCard
        // The best seller first, its sales as a whole number.
        assertTrue(texts(page.row(1)).containsAll(listOf(first.title, "月销56000")))

        // Taps the card for item 0.
        page.row(1).performClick()

        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LiveListActivity::class.java.name, intent.component?.className)
        // The live list gets the card's commodityId as the string extra "commodityId".
        assertEquals(first.commodityId, intent.getStringExtra("commodityId"))
    }

    @Test
    fun seaHouseCardsOpenTheLiveSquareAndTheRanks() {
        val home = startHome(phone = "13900000042").get()
        val cards = home.feed().requireView().findViewById<RecyclerView>(R.id.seaHouseRv)
        // Waiting for position 1 means that both of the first two cards are laid out.
        waitUntil { cards.findViewHolderForAdapterPosition(1) != null }

        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Card 0 opens the live square; started consumes that start, so the next check sees only
        // card 1's start.
        assertEquals(LiveSquareActivity::class.java.name, home.started())
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(RankTotalActivity::class.java.name, home.started())
    }

    @Test
    fun loseInterestAsksALoggedOutUserToLogInAndKeepsTheCard() {
        val home = startHome().get()
        val page = home.feed()
        // Kept to check afterwards that the same object is still first.
        val first = page.mAdapter.data[0]
        // The long press reveals the notLikeLl action on that row, which the wait below looks for.
        page.row(1).performLongClick()
        waitUntil { page.mDatabind.rv.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.notLikeLl)?.isShown == true }

        page.row(1).findViewById<View>(R.id.notLikeLl).performClick()

        assertEquals(LoginActivity::class.java.name, home.started())
        // assertSame checks identity: the refused action left item 0 in place.
        assertSame(first, page.mAdapter.data[0])
    }

    @Test
    fun aLiveAdGoesIntoTheFourthSlot() {
        val page = startHome().get().feed()
        // The ad may arrive after the feed itself, so this waits for it separately.
        waitUntil { page.mAdapter.data.any { it.cardType == FeedCardType.LIVE_AD } }
        // Lists every index holding a LIVE_AD, so listOf(3) means exactly one ad, at index 3, the
        // fourth slot.
        assertEquals(listOf(3), page.mAdapter.data.indices.filter { page.mAdapter.data[it].cardType == FeedCardType.LIVE_AD })
    }
}
