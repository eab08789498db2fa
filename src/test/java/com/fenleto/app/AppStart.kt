/*
 * Walks the app from its launcher through the first-install consent dialog to the home screen,
 * then through its three tabs, and saves each screen as a PNG drawn with Robolectric's native
 * graphics. The steps must run in order. The consent has to be confirmed and the looper idled
 * before the splash has started the home activity. That start is then popped and built into a
 * second controller. idle lets background threads deliver between looper runs, shoot draws a
 * laid-out view into a file, and titles finds the tab bar's title views.
 */
package com.fenleto.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.fenleto.app.ui.NativeSplashActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.fenleto.app.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the launcher as a phone would, with Robolectric as the host, and
 * writes a PNG of every screen it reaches to target/screens/. `mvn -B -o test -Dtest=AppStart`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @get:Rule
    val app = AppRule()

    /**
     * Made with each test instance; mkdirs lets shoot open its files on a fresh build tree.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    private fun idle() {
        // 20 rounds of 100 ms, about 2 s of wall time: each idle runs the tasks posted so far, and
        // the sleep gives network threads time to post theirs.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    /**
     * The view must already be measured: a zero width or height makes createBitmap throw.
     */
    private fun shoot(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.DKGRAY)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    /**
     * Depth-first in child order, so list index 0, 1, 2 follows the order of the title views in
     * the bar.
     */
    private fun titles(view: View): List<View> = when (view) {
        is IPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        idle()
        val consent = splash.supportFragmentManager.findFragmentByTag("first_install_alert") as DialogFragment
        shoot(consent.dialog!!.window!!.decorView, "1-consent")
        consent.requireView().findViewById<TextView>(R.id.confirm_tv).performClick()
        idle()

        // Robolectric records the splash's startActivity without running it; nextStartedActivity
        // takes that intent.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val home = controller.get()
        idle()
        val pager = home.findViewById<ViewPager2>(R.id.vp2)
        // Only the layout root's direct children are searched, so the bar found is the activity's
        // own, not an indicator inside a tab page.
        val root = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val tabs = titles((0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.indicator })
        listOf("2-home", "3-look", "4-mine").forEachIndexed { index, name ->
            // 逛街 asks a logged-out user to log in first, so it is opened the way a link does, by tabIndex.
            if (index == 1) controller.newIntent(Intent().putExtra("tabIndex", 1)) else tabs[index].performClick()
            idle()
            check(pager.currentItem == index) { "tab $index not selected" }
            shoot(home.window.decorView, name)
        }
    }
}
