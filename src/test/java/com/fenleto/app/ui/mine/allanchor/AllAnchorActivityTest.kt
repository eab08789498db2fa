/*
 * Checks the all-anchors page: it starts home, logs in, routes to ALL_ANCHOR and waits until the
 * list shows letter headers with anchors under them. Selecting the third tab must then show a list
 * that holds one set of anchors and not another.
 */
package com.fenleto.app.ui.mine.allanchor

import androidx.recyclerview.widget.RecyclerView
import com.fenleto.app.R
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LiveScreens.login
import com.fenleto.app.ui.LiveScreens.route
import com.fenleto.app.ui.LiveScreens.startHome
import com.fenleto.app.ui.LiveScreens.texts
import com.fenleto.app.ui.LiveScreens.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the lists lay out every row below the header.
@Config(qualifiers = "w360dp-h1400dp")
class AllAnchorActivityTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun allAnchorsListsThemByLetterAndByPlatform() {
        val home = startHome()
        login()
        val page = route<AllAnchorActivity>(home, "ALL_ANCHOR")
        // Several fragments can be attached at once, so the list comes from the first one whose
        // view is on screen; as a local function, each call looks again after a tab switch.
        fun shownList() = page.supportFragmentManager.fragments.first { it.view?.isShown == true }.requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("all anchors") { texts(shownList()).containsAll(listOf("A", "安然说美妆", "B", "北北穿搭", "X", "小满家居")) }

        page.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        waitFor("the 抖音 anchors") { texts(shownList()).containsAll(listOf("北北穿搭", "蜜桃小姐姐")) }
        assertFalse(texts(shownList()).contains("安然说美妆"))
    }
}
