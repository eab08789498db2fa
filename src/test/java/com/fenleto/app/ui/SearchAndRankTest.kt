/*
 * Covers search, search results, the rank pages and the paste-search dialog, with every test
 * starting logged in. Screens are reached by route path, by the SDK's route delegate or
 * NavigationHelper, or by clicks. Waits pair idleUntil on visible text with one more second of
 * looper time after a RouteUtil jump. Pages that would start a player are never launched:
 * nextIntent reads the queued intent from the application's shadow instead. Small tree-walking
 * helpers find list rows by text, every RecyclerView under a view, and the pager tab titles. Pager
 * pages are looked up by the f-prefixed tags ViewPager2 gives its fragments.
 */
package com.fenleto.app.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.network.apiService
import com.dornevia.kblsdk.ui.fragment.home.HomeTabFragmentNew
import com.dornevia.kblsdk.ui.fragment.search.IGNORE_PASTE_SEARCH_KEY
import com.dornevia.kblsdk.ui.fragment.search.PasteSearchDialog
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.HomeActivity
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.openRoute
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.testing.texts
import com.fenleto.app.testing.fragment
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchAndRankTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun login() = startLoggedIn()

    /** The next intent the app started, without starting it (the live pages need a player). */
    private fun nextIntent(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek waits without consuming, and nextStartedActivity then removes the intent, so the
        // following call sees a later one.
        idleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The visible row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    /**
     * A list comes before the lists nested inside it, so first() is the outermost RecyclerView
     * under the view.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is ViewGroup -> listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The search stops at a title view without looking inside it, so each tab gives exactly one
     * entry, in tab order.
     */
    private fun tabTitles(view: View): List<View> = when (view) {
        is IPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { tabTitles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** RouteUtil takes the next name one second after a jump, a time each test of the class has to let pass. */
    private fun afterRouteUtil(started: android.app.Activity?) = started.also { idleFor(Duration.ofSeconds(1)) }

    private fun idleFor(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun openSearch(params: String): SearchActivity {
        // The route name and a JSON parameter string go through the delegate, and the page is read
        // only after RouteUtil's second has passed.
        KBLSDK.instance.config!!.routeDelegate!!.navigation("SEARCH", params)
        return afterRouteUtil(startedActivity()) as SearchActivity
    }

    @Test
    fun searchRouteKeepsTheKeywordAndSearchOpensResultsAndHistory() {
        val search = openSearch("""{"searchTitle":"口红"}""")
        idleUntil { search.texts.contains("降噪耳机") }
        assertEquals("口红", search.findViewById<EditText>(R.id.et).text.toString())

        search.findViewById<android.view.View>(R.id.searchTv).performClick()
        val results = startedActivity() as SearchResultActivity
        // Any text that contains the keyword but is not the bare keyword is a result title rather
        // than an echo of the query.
        idleUntil { results.texts.any { it.contains("口红") && it != "口红" } }
        assertTrue(results.texts.contains("丝绒哑光口红 3.5g"))
        // Back on the search page, the keyword shows at least twice: in the box and in the
        // history.
        assertTrue(search.texts.count { it == "口红" } >= 2)
    }

    @Test
    fun historyIsKeptNewestFirstAndCleared() {
        // A controller is used so the page can later be paused, stopped and destroyed before the
        // stored history is read.
        val controller = org.robolectric.Robolectric.buildActivity(SearchActivity::class.java).setup()
        val search = controller.get()
        idleUntil { search.texts.contains("降噪耳机") }
        val et = search.findViewById<EditText>(R.id.et)
        listOf("保温杯", "口红").forEach {
            et.setText(it)
            search.findViewById<android.view.View>(R.id.searchTv).performClick()
        }
        controller.pause().stop().destroy()
        // The history is stored as a JSON array, newest first: 保温杯 searched before 口红 gives 口红
        // first.
        assertEquals("[\"口红\",\"保温杯\"]", MMKV.defaultMMKV().decodeString("SEARCH_HISTORY"))

        val again = org.robolectric.Robolectric.buildActivity(SearchActivity::class.java).setup()
        idleUntil { again.get().texts.contains("保温杯") }
        again.get().findViewById<android.view.View>(R.id.deleteIv).performClick()
        // The cleared history leaves the screen at once, while the stored value is checked only
        // after this page is destroyed and must read as an empty array.
        assertTrue(!again.get().texts.contains("保温杯"))
        again.pause().stop().destroy()
        assertEquals("[]", MMKV.defaultMMKV().decodeString("SEARCH_HISTORY"))
    }

    @Test
    fun anEmptyQuerySearchesTheHint() {
        val home = ActivityUtils.getTopActivity() as HomeActivity
        // The search page is opened from the home tab's search box; the results' searchKeyWord
        // extra must then equal the box's hint, since the box is left empty.
        home.fragment<HomeTabFragmentNew>().requireView().findViewById<View>(R.id.searchContainer).performClick()
        val search = startedActivity() as SearchActivity
        val et = search.findViewById<EditText>(R.id.et)
        idleUntil { search.texts.contains("降噪耳机") }
        search.findViewById<android.view.View>(R.id.searchTv).performClick()
        assertEquals(et.hint.toString(), startedActivity()!!.intent.getStringExtra("searchKeyWord"))
    }

    @Test
    fun famousBrandRouteShowsItsPage() {
        val brand = openRoute("/fenleto/famousBrand") as FamousBrandActivity
        // isResumed shows the fragment was added and moved to the resumed state along with the
        // activity.
        assertTrue(brand.supportFragmentManager.findFragmentByTag("FamousBrandFragment")!!.isResumed)
    }

    @Test
    fun resultTabsSortAgainWhenTappedAgainAndTheBoxSearchesAnew() {
        val results = openRoute("/fenleto/searchResult") { withString("searchKeyWord", "美妆") } as SearchResultActivity
        val goods = listOf("水润保湿粉底液 30ml", "丝绒哑光口红 3.5g", "氨基酸洁面乳 120g")
        // the first two goods the page shows, in its order
        fun shown(page: Int) = results.supportFragmentManager.findFragmentByTag("f$page")?.view?.let { texts(it) }.orEmpty().filter { it in goods }.take(2)
        idleUntil { shown(0).size == 2 }
        // The default page starts with goods 1 then 2.
        assertEquals(listOf(goods[1], goods[2]), shown(0))

        // The second tab title is the price sort: a first tap shows goods 2 then 1, a second tap
        // on the same tab shows 0 then 1.
        val price = tabTitles(results.window.decorView)[1]
        price.performClick()
        idleUntil { shown(1) == listOf(goods[2], goods[1]) }
        assertEquals(listOf(goods[2], goods[1]), shown(1))
        price.performClick()
        idleUntil { shown(1) == listOf(goods[0], goods[1]) }
        assertEquals(listOf(goods[0], goods[1]), shown(1))

        val box = results.findViewById<EditText>(R.id.keywordEt)
        box.setText("耳机")
        // IME_ACTION_SEARCH triggers the box's editor listener, as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { results.texts.contains("降噪蓝牙耳机") }
        // After the new search, page f1, the price tab, holds the earphone row.
        val page = results.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        row(lists(page).first(), "降噪蓝牙耳机").performClick()
        assertEquals("3011", nextIntent().getStringExtra("commodityId"))
    }

    @Test
    fun aRankTitleOpensTheRankTotalAtItsTab() {
        val search = openRoute("/fenleto/search") as SearchActivity
        idleUntil { search.texts.contains("好评榜") }
        // The click goes to the title area inside the row, not to the row itself.
        search.findViewById<RecyclerView>(R.id.rankRv).let { row(it, "好评榜").findViewById<View>(R.id.titleLl).performClick() }
        val total = startedActivity() as RankTotalActivity
        fun page(n: Int) = total.supportFragmentManager.findFragmentByTag("f$n")?.view
        // Page 2 is the tab of the tapped rank; it must show its own rank and not the rank of the
        // other category.
        idleUntil { page(2)?.let { texts(it).contains("零食好评榜") } == true }
        assertTrue(total.texts.containsAll(listOf("美妆个护", "第1名", "好评榜")))
        assertTrue(!texts(page(2)!!).contains("美妆热卖榜"))

        total.findViewById<View>(R.id.ruleIcon).performClick()
        assertTrue(nextIntent().getStringExtra("ruleImageUrl")!!.endsWith("img/rank/rule-detail.png"))
        row(lists(page(2)!!).first(), "零食好评榜").performClick()
        // The rank id travels as a long extra; the default of 0 would mean it is missing.
        assertEquals(3L, nextIntent().getLongExtra("rankId", 0))
    }

    @Test
    fun aRankShowsItsGoodsAndOpensItsRule() {
        val search = openRoute("/fenleto/search") as SearchActivity
        idleUntil { search.texts.contains("零食好评榜") }
        // drop(1) skips rankRv itself; in every nested list, the first row showing the name is
        // tapped.
        lists(search.findViewById(R.id.rankRv)).drop(1).forEach { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains("零食好评榜") }?.performClick()
        }
        val rank = startedActivity() as RankActivity
        idleUntil { rank.texts.contains("手工牛肉酱 2瓶装") }
        assertTrue(rank.texts.containsAll(listOf("零食好评榜", "食品生鲜")))

        rank.findViewById<View>(R.id.rankRuleIv).performClick()
        val rule = startedActivity() as RankRuleDetailActivity
        assertTrue(rule.intent.getStringExtra("ruleImageUrl")!!.endsWith("img/rank/3-rule.png"))
        row(rank.findViewById(R.id.rv), "手工牛肉酱 2瓶装").performClick()
        assertEquals("3007", nextIntent().getStringExtra("commodityId"))

        // The related ranks below show their names, and one opens its own rank.
        val list = rank.findViewById<RecyclerView>(R.id.rv)
        // Each try scrolls to the last item, so the related ranks at the end get laid out as rows
        // before texts(list) can see them.
        idleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); texts(list).contains("居家必买榜") }
        // A second passes before the next tap, the same wait RouteUtil needs after an earlier
        // jump.
        idleFor(Duration.ofSeconds(1))
        row(list, "居家必买榜").performClick()
        assertEquals(5L, nextIntent().getLongExtra("rankId", 0))
    }

    @Test
    fun aRankWithoutItsRuleImageSaysSo() {
        // A category whose rank has no rule image makes the rule icon show a toast instead of
        // opening a page.
        NavigationHelper.navigation("/fenleto/rank", """{"cateId":5}""")
        val rank = afterRouteUtil(startedActivity()) as RankActivity
        idleUntil { rank.texts.contains("真空压缩收纳袋 8件套") }
        rank.findViewById<View>(R.id.rankRuleIv).performClick()
        // The toast's text is read from its view.
        assertEquals(listOf("缺少入选规则"), texts(ShadowToast.getLatestToast().view!!))
    }

    @Test
    fun thePasteDialogShowsTheGoodsFoundAndSearchesThem() {
        val pasted = "复制这段 丝绒哑光口红 3.5g 打开"
        // The API is called directly to get the goods found for the pasted text, and the dialog is
        // built from that result.
        val found = runBlocking { apiService.getSearchCouponData(pasted) }.data!!
        val dialog = PasteSearchDialog(ActivityUtils.getTopActivity(), found).apply { show() }
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf(pasted, "丝绒哑光口红 3.5g")))
        dialog.findViewById<View>(R.id.searchTv)!!.performClick()
        val search = afterRouteUtil(startedActivity()) as SearchActivity
        // The dialog's search puts the whole pasted text into the search box.
        assertEquals(pasted, search.findViewById<EditText>(R.id.et).text.toString())
        dialog.findViewById<View>(R.id.ignoreTv)!!.performClick()
        // The ignore button stores IGNORE_PASTE_SEARCH_KEY as true in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean(IGNORE_PASTE_SEARCH_KEY))
    }
}
