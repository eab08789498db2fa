/*
 * Exercises the consent flow of NativeSplashActivity, where the dialog tagged first_install_alert
 * must be accepted before the home screen opens. Each test builds the activity with Robolectric
 * and idles the main looper so the dialog fragment is committed. Dialog buttons are clicked
 * through an extension that idles the looper again afterwards. Stored consent is read and written
 * with hasUserAgreedPrivacy and markUserPrivacyHasAgreed. Started activities are read from the
 * activity's shadow, and the process exit on the final refusal is intercepted by a temporary
 * SecurityManager.
 */
package com.fenleto.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fenleto.app.HomeActivity
import com.fenleto.app.R
import com.fenleto.app.WebViewActivity
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.util.hasUserAgreedPrivacy
import com.fenleto.app.util.markUserPrivacyHasAgreed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.fenleto.app.testing.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class NativeSplashActivityTest {

    @get:Rule
    val app = AppRule()

    private fun consentDialog(activity: NativeSplashActivity): DialogFragment {
        // The dialog is added by a fragment transaction that runs on the main looper; without
        // idling, the tag lookup returns null and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("first_install_alert") as DialogFragment
    }

    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<TextView>(id).performClick()
        // Idling after the click lets posted work, such as a second dialog or an activity start,
        // run before the test checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun acceptingConsentOpensHome() {
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup()
        val activity = splash.get()
        assertFalse(hasUserAgreedPrivacy())
        // A link that arrives while consent is asked waits for it, and is the one forwarded.
        val link = Uri.parse("fenleto://open?page=SEARCH")
        // newIntent hands the link to the running splash; nothing may start yet, since consent is
        // still pending.
        splash.newIntent(Intent(Intent.ACTION_VIEW, link))
        assertNull(shadowOf(activity).nextStartedActivity)

        consentDialog(activity).click(R.id.confirm_tv)

        assertTrue(hasUserAgreedPrivacy())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        assertEquals(link, started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAgreementLinkOpensItsPageUntilUp() {
        val activity = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        val content = consentDialog(activity).requireView().findViewById<TextView>(R.id.content_tv)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[0].onClick(content)

        val page = startedActivity() as WebViewActivity
        assertEquals(activity.getString(R.string.user_agree_str), page.findViewById<TextView>(R.id.title_tv).text)
        // The WebView is the first child of the last child of content_ll, so this lookup depends
        // on that layout order.
        val web = page.findViewById<android.view.ViewGroup>(R.id.content_ll).let { it.getChildAt(it.childCount - 1) as android.view.ViewGroup }.getChildAt(0) as WebView
        // The shadow records the URL handed to the WebView without loading it.
        assertEquals("http://h5.example/livingUserAgreement.html", shadowOf(web).lastLoadedUrl)
        // Up is delivered as the android.R.id.home menu item, and the page must finish in
        // response.
        shadowOf(page).clickMenuItem(android.R.id.home)
        assertTrue(page.isFinishing)
    }

    @Test
    fun decliningTwiceLeavesWithoutHome() {
        val activity = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        // The first decline does not leave; it shows a second alert, whose title is checked next.
        consentDialog(activity).click(R.id.cancel_tv)

        val finalAlert = consentDialog(activity)
        assertEquals(activity.getString(R.string.privacy_title_str), finalAlert.requireView().findViewById<TextView>(R.id.title_tv).text)
        // The final refusal ends the process; here the exit is caught so that the test can look on.
        val exit = runCatching { withoutExit { finalAlert.click(R.id.cancel_tv) } }.exceptionOrNull()

        // The SecurityException from checkExit shows the exit was requested; the checks after it
        // show that nothing was started and no consent was stored first.
        assertTrue(exit is SecurityException)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(hasUserAgreedPrivacy())
    }

    @Test
    fun storedConsentForwardsTheLaunchIntent() {
        // With consent stored before the build, no dialog is shown and the launch intent is
        // forwarded while the activity is set up.
        markUserPrivacyHasAgreed()
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("fenleto://open?page=SEARCH")).putExtra("tabIndex", 2)

        val activity = Robolectric.buildActivity(NativeSplashActivity::class.java, launch).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        // Both the tabIndex extra and the data of the launch intent must reach the home intent.
        assertEquals(2, started.getIntExtra("tabIndex", -1))
        assertEquals(launch.data, started.data)
        assertTrue(activity.isFinishing)
    }

    /**
     * Any SecurityException, including the one thrown for an exit, propagates out of block;
     * finally restores the previous manager so later tests run without this one.
     */
    private fun withoutExit(block: () -> Unit) {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Allowing every other check also lets the finally block replace the manager again.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
