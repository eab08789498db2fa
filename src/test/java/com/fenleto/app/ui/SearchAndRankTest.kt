package com.fenleto.app.ui

import android.widget.EditText
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.openRoute
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.testing.texts
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchAndRankTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun login() = startLoggedIn()

    private fun openSearch(params: String): SearchActivity {
        KBLSDK.instance.config!!.routeDelegate!!.navigation("SEARCH", params)
        return startedActivity() as SearchActivity
    }

    @Test
    fun searchRouteKeepsTheKeywordAndSearchOpensResultsAndHistory() {
        val search = openSearch("""{"searchTitle":"口红"}""")
        idleUntil { search.texts.contains("降噪耳机") }
        assertEquals("口红", search.findViewById<EditText>(R.id.et).text.toString())

        search.findViewById<android.view.View>(R.id.searchTv).performClick()
        val results = startedActivity() as SearchResultActivity
        idleUntil { results.texts.any { it.contains("口红") && it != "口红" } }
        assertTrue(results.texts.contains("丝绒哑光口红 3.5g"))
        assertTrue(search.texts.count { it == "口红" } >= 2)
    }

    @Test
    fun historyIsKeptNewestFirstAndCleared() {
        val controller = org.robolectric.Robolectric.buildActivity(SearchActivity::class.java).setup()
        val search = controller.get()
        idleUntil { search.texts.contains("降噪耳机") }
        val et = search.findViewById<EditText>(R.id.et)
        listOf("保温杯", "口红").forEach {
            et.setText(it)
            search.findViewById<android.view.View>(R.id.searchTv).performClick()
        }
        controller.pause().stop().destroy()
        assertEquals("[\"口红\",\"保温杯\"]", MMKV.defaultMMKV().decodeString("SEARCH_HISTORY"))

        val again = org.robolectric.Robolectric.buildActivity(SearchActivity::class.java).setup()
        idleUntil { again.get().texts.contains("保温杯") }
        again.get().findViewById<android.view.View>(R.id.deleteIv).performClick()
        assertTrue(!again.get().texts.contains("保温杯"))
        again.pause().stop().destroy()
        assertEquals("[]", MMKV.defaultMMKV().decodeString("SEARCH_HISTORY"))
    }

    @Test
    fun anEmptyQuerySearchesTheHint() {
        // The path the home search box opens; RouteUtil's SEARCH name waits a second between jumps.
        val search = openRoute("/fenleto/search") as SearchActivity
        val et = search.findViewById<EditText>(R.id.et)
        idleUntil { search.texts.contains("降噪耳机") }
        search.findViewById<android.view.View>(R.id.searchTv).performClick()
        assertEquals(et.hint.toString(), startedActivity()!!.intent.getStringExtra("searchKeyWord"))
    }

    @Test
    fun famousBrandRouteShowsItsPage() {
        val brand = openRoute("/fenleto/famousBrand") as FamousBrandActivity
        assertTrue(brand.supportFragmentManager.findFragmentByTag("FamousBrandFragment")!!.isResumed)
    }
}
