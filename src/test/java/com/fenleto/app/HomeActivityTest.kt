/*
 * Tests the home screen: switching tabs from its bar or by a tabIndex extra, the paste dialog
 * raised by text on the clipboard and its ignore option, and the toast on a first back press.
 * Every test begins with startHome. It stores consent, builds the splash, then builds the home
 * activity from the intent the splash started, and idles the looper once.
 */
package com.fenleto.app

import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.fenleto.app.ui.NativeSplashActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import com.blankj.utilcode.util.ClipboardUtils
import com.dornevia.kblsdk.ui.fragment.search.PasteSearchDialog
import com.fenleto.app.testing.idleUntil
import org.robolectric.shadows.ShadowDialog
import com.fenleto.app.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @get:Rule
    val app = AppRule()

    /** Starts the app as its launcher does, with consent stored, and opens the home screen it forwards to. */
    private fun startHome(extras: Intent = Intent()): ActivityController<HomeActivity> {
        markUserPrivacyHasAgreed()
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java, extras).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        idle()
        return home
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val HomeActivity.pager get() = findViewById<ViewPager2>(R.id.vp2)

    /** The bottom tab bar of the activity's own layout (the tab pages hold indicators too). */
    private val HomeActivity.homeIndicator: View
        get() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { root ->
            (0 until (root as ViewGroup).childCount).map { root.getChildAt(it) }.first { it.id == R.id.indicator }
        }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Title views depth-first, so index 2 is the third title in the bar.
     */
    private fun titles(view: View): List<View> = when (view) {
        is IPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tabsSwitchByIndicatorAndByExtra() {
        val controller = startHome()
        val home = controller.get()
        assertEquals(0, home.pager.currentItem)

        titles(home.homeIndicator)[2].performClick()
        idle()
        assertEquals(2, home.pager.currentItem)

        // newIntent delivers the extra to the running activity without building another one.
        controller.newIntent(Intent().putExtra("tabIndex", 0))
        idle()
        assertEquals(0, home.pager.currentItem)

        // Index 3 lies past the third tab clicked above, and the pager stays where it was.
        controller.newIntent(Intent().putExtra("tabIndex", 3))
        idle()
        assertEquals(0, home.pager.currentItem)
    }

    @Test
    fun textOnTheClipboardShowsItsCommodityUntilIgnored() {
        // Copied before the app starts, so the check that runs as the home screen comes up finds
        // it.
        ClipboardUtils.copyText("降噪蓝牙耳机 限时券")
        val controller = startHome()
        idleUntil { ShadowDialog.getLatestDialog() is PasteSearchDialog }
        val dialog = ShadowDialog.getLatestDialog() as PasteSearchDialog
        assertEquals("降噪蓝牙耳机 限时券", dialog.findViewById<TextView>(R.id.titleTv)!!.text.toString())
        // The goods name is shorter than the copied text, so it is not the clipboard text itself.
        assertEquals("降噪蓝牙耳机", dialog.findViewById<TextView>(R.id.goodsNameTv)!!.text.toString())

        // 不再提示: the next text on the clipboard asks nothing when the home screen comes back.
        dialog.findViewById<View>(R.id.ignoreTv)!!.performClick()
        assertFalse(dialog.isShowing)
        ClipboardUtils.copyText("有机五常大米")
        // Pausing and resuming brings the home screen back, which is when the clipboard is looked
        // at again.
        controller.pause().resume()
        repeat(10) { idle(); Thread.sleep(100) }
        // The same dialog object still being the latest shows that no new dialog was made for the
        // new text.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun firstBackPressAsksAgain() {
        val home = startHome().get()

        // onBackPressed is called directly; on the first press the activity only warns.
        home.onBackPressed()
        idle()

        // The toast is the utility library's own view around a TextView.
        assertEquals(listOf("再按一次退出"), texts(ShadowToast.getLatestToast().view!!))
        assertFalse(home.isFinishing)
    }
}
