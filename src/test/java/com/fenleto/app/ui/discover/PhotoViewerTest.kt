/*
 * Checks the photo viewer opened through RouteUtil.gotoViewImagesPage. The page counter follows
 * the pager, pages survive recreation, a long press opens a dialog and a tap closes the viewer.
 * The viewer is built from the intent the home activity queued, and the main looper is idled after
 * each change so pager callbacks run before the counter is read.
 */
package com.fenleto.app.ui.discover

import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.fenleto.app.HomeActivity
import com.fenleto.app.MainApplication
import com.fenleto.app.R
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun swipeCountsAndTapCloses() {
        MainApplication.getInstance().preInit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Start index 1 of three images gives the one-based counter 2/3.
        RouteUtil.gotoViewImagesPage(home, listOf("${app.server}a.png", "${app.server}b.png", "${app.server}c.png"), 1)
        val controller = Robolectric.buildActivity(PhotoViewer::class.java, shadowOf(home).nextStartedActivity).setup()
        var viewer = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val counter = viewer.findViewById<TextView>(R.id.indicatorTv)
        assertEquals("2/3", counter.text.toString())

        // Moving to index 2 shows the last page, so the counter reads 3/3.
        viewer.findViewById<ViewPager2>(R.id.vp2).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", counter.text.toString())

        // Turned, the viewer rebuilds its pages, each with its picture.
        viewer = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        val photo = viewer.supportFragmentManager.fragments.single { it.isResumed }.requireView().findViewById<android.view.View>(R.id.photoView)
        photo.performLongClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // After the long press has shown its dialog, a plain tap finishes the viewer.
        photo.performClick()
        assertTrue(viewer.isFinishing)
    }
}
