package com.fenleto.app.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dornevia.kblsdk.ui.fragment.login.LoginCodeDialog
import com.dornevia.kblsdk.ui.fragment.mine.MineFragment
import com.fenleto.app.HomeActivity
import com.fenleto.app.R
import com.fenleto.app.manager.UserManager
import com.fenleto.app.ui.LoginActivity
import com.fenleto.app.ui.NativeSplashActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import com.fenleto.server.StubServer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The user's way through the account screens: the 我的 tab, the pages it opens and the phone login page. */
object AccountFlow {

    /** One step of the clock; network answers arrive on real threads meanwhile. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Lets the screen settle, and the 1 s debounce of the route helper run out. */
    fun settle() = repeat(12) { step() }

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(80) {
            step()
            if (condition()) return
        }
        throw AssertionError("no $what")
    }

    private fun titles(view: View): List<View> = when (view) {
        is IPagerTitleView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() }

    /** The home screen that [startMine] opened, to pause and resume as pages open over it and close. */
    lateinit var homeScreen: ActivityController<HomeActivity>

    /** Starts the app from its launcher, logged out, opens the 我的 tab and returns its page (other tabs reuse its ids). */
    fun startMine(): View {
        markUserPrivacyHasAgreed()
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val home = homeScreen.get()
        // A user logged in by an earlier test outlives its Application in the preference cache.
        UserManager.logoutUser()
        settle()
        val root = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        titles((0 until root.childCount).map { root.getChildAt(it) }.first { it.id == R.id.indicator })[2].performClick()
        settle()
        return home.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    /** Waits until the app starts an activity of the given class, and brings it up. */
    fun <T : Activity> opened(type: Class<T>): T {
        var intent: Intent? = null
        waitFor("${type.simpleName} started") {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .lastOrNull { it.component?.className == type.name } ?: intent
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** Enters the phone, solves the image code and waits for the SMS code; returns it. */
    fun requestSms(page: LoginActivity, phone: String): String {
        page.findViewById<EditText>(R.id.phoneEt).setText(phone)
        page.findViewById<View>(R.id.getCodeTv).performClick()
        waitFor("image code") { ShadowDialog.getLatestDialog() is LoginCodeDialog }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.codeEt).setText(StubServer.imageCodeFor(phone))
        dialog.findViewById<View>(R.id.confirmTv).performClick()
        waitFor("SMS code") { StubServer.smsSentTo(phone) != null }
        return StubServer.smsSentTo(phone)!!
    }

    /** Logs in on the phone login page with the SMS code the stand-in sent. */
    fun login(page: LoginActivity, phone: String) {
        page.findViewById<EditText>(R.id.codeEt).setText(requestSms(page, phone))
        page.findViewById<CheckBox>(R.id.agreeCb).isChecked = true
        page.findViewById<View>(R.id.loginTv).performClick()
        waitFor("login") { UserManager.getUserToken().isNotEmpty() && page.isFinishing }
        settle()
    }

    /** Opens the 我的 tab logged in, through the login page its user block leads to. */
    fun startMineLoggedIn(phone: String): View = startMine().also { mine ->
        mine.findViewById<View>(R.id.userLl).performClick()
        settle()
        login(opened(LoginActivity::class.java), phone)
    }
}
