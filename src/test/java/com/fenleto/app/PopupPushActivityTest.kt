/*
 * Tests the push entry. On its own, it forwards to the home screen and finishes. The SDK's
 * MainActivity, launched with push metadata, starts a WebViewActivity and fills its list. A last
 * check builds TestActivity and expects it to hold a FindSimilarFragment under the tag
 * FocusOnFragment.
 */
package com.fenleto.app

import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.data.model.bean.PushMetaData
import com.dornevia.kblsdk.ui.activity.MainActivity
import com.dornevia.kblsdk.ui.activity.WebViewActivity
import com.dornevia.kblsdk.ui.fragment.findsimilar.FindSimilarFragment
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupPushActivityTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aPushOpensTheHomeScreen() {
        // The push is tapped while the app is not running: its process starts anew, with consent stored.
        markUserPrivacyHasAgreed()
        // Running onCreate again, after consent is stored, repeats the start-up work a new process
        // would do.
        MainApplication.getInstance().onCreate()
        val popup = Robolectric.buildActivity(PopupPushActivity::class.java).setup().get()
        val home = shadowOf(popup).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(popup.isFinishing)
        // Its tab pages reach ARouter and the SDK as soon as they are made.
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
    }

    @Test
    fun theSdkEntryShowsItsHomeAndFollowsThePushLink() {
        // Only preInit runs here, not the whole onCreate.
        MainApplication.getInstance().preInit()
        val popup = Robolectric.buildActivity(PopupPushActivity::class.java).setup().get()
        // Drops the popup's own forward so the next started activities are the SDK's.
        shadowOf(popup).nextStartedActivity
        MainActivity.launch(popup, PushMetaData("kblsdk://webview"))
        val sdk = startedActivity() as MainActivity
        // A second call takes the next recorded start, which comes after MainActivity's.
        assertTrue(startedActivity() is WebViewActivity)
        val list = sdk.findViewById<RecyclerView>(com.dornevia.kblsdk.R.id.recyclerView)
        // More than one row means data beyond a single item has arrived.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        assertTrue(list.adapter!!.itemCount > 1)

        val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        assertTrue(test.supportFragmentManager.findFragmentByTag("FocusOnFragment") is FindSimilarFragment)
    }
}
