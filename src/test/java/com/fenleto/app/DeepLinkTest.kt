package com.fenleto.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.startHome
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.ui.HelpActivity
import com.fenleto.app.ui.NativeSplashActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @get:Rule
    val app = AppRule()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anUnknownPageNameShowsTheRouteToast() {
        markUserPrivacyHasAgreed()
        // %7B%7D is an encoded {}, so the page gets an empty JSON object as its parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fenleto://open?page=SALESRANK&param=%7B%7D"))
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java, link).setup().get()
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The toast carries its own view, so its text is read from the TextViews inside it.
        assertEquals(listOf("路由未找到"), texts(ShadowToast.getLatestToast().view!!))
    }

    @Test
    fun aPageLinkOpensItsPage() {
        // Passing phone logs in before the home screen is built.
        startHome(Intent(Intent.ACTION_VIEW, Uri.parse("fenleto://open?page=HELP&param=%7B%7D")), phone = "13900000021")
        assertTrue(startedActivity() is HelpActivity)
        // RouteUtil takes the next name only after its pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
