package com.fenleto.app.testing

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.getAppViewModel
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.HomeActivity
import com.fenleto.app.manager.UserManager
import com.fenleto.app.ui.NativeSplashActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import com.fenleto.server.StubServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app as its launcher does, with consent stored, and opens the home screen it forwards
 * to; logged out, or logged in with [phone]. The login state of an earlier test is dropped first.
 */
fun startHome(extras: Intent = Intent(), phone: String? = null): ActivityController<HomeActivity> {
    markUserPrivacyHasAgreed()
    val splash = Robolectric.buildActivity(NativeSplashActivity::class.java, extras).setup().get()
    UserManager.logoutUser()
    phone?.let { login(it) }
    shadowOf(Looper.getMainLooper()).idle()
    return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
}

/** Logs in as the login page does: image code, SMS code, phone_login, then the app's login success. */
fun login(phone: String) = runBlocking {
    HTTP_REQUEST_COROUTINE.getLoginCodeImg(phone)
    HTTP_REQUEST_COROUTINE.sendSMS(phone, StubServer.imageCodeFor(phone)!!)
    val login = HTTP_REQUEST_COROUTINE.phoneLogin(hashMapOf("phone" to phone, "code" to StubServer.smsSentTo(phone)!!))
    getAppViewModel().onLoginSuccess(login.data)
}

/** Idles the main looper while the requests run on their threads, until [done] holds (10 s at most). */
fun waitUntil(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }
    throw AssertionError("the screen did not get there in 10 s")
}

/** Follows a RouteUtil name the way a link does: it relaunches the home screen, which is already on top. */
fun ActivityController<HomeActivity>.navigate(name: String) {
    NavigationHelper.navigation(name)
    waitUntil { shadowOf(get()).peekNextStartedActivity() != null }
    newIntent(shadowOf(get()).nextStartedActivity)
    // RouteUtil takes the next name only after its pause.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The activity's fragment of type [T] (the home pagers keep their pages in the activity). */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().first()
