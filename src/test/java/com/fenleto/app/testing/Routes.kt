package com.fenleto.app.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.fenleto.app.HomeActivity
import com.fenleto.app.ui.NativeSplashActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import com.fenleto.server.StubServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, clock included, for about five seconds, letting the screen settle. */
fun idleUntil() = repeat(50) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(100)
}

/** Runs the main looper, clock included, until [done] holds; fails, naming [what], when it does not within about five seconds. */
fun idleUntil(what: String = "the state waited for", done: () -> Boolean) {
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(100)
    }
    throw AssertionError("$what did not come within 5 s")
}

/**
 * Starts the app from its launcher to the home screen, the activity that routes start from, and logs
 * in through the stand-in's SMS code, as the login page does.
 */
fun startLoggedIn(phone: String = "13900000011") {
    markUserPrivacyHasAgreed()
    val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
    Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    idleUntil()
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    runBlocking {
        HTTP_REQUEST_COROUTINE.getLoginCodeImg(phone)
        HTTP_REQUEST_COROUTINE.sendSMS(phone, StubServer.imageCodeFor(phone))
        val login = HTTP_REQUEST_COROUTINE.phoneLogin(hashMapOf("phone" to phone, "code" to StubServer.smsSentTo(phone)))
        KBLSDK.instance.config!!.routeDelegate!!.setUserData(login.data)
    }
}

/** The activity that the app started last, built and shown; fails when nothing was started. */
fun startedActivity(): Activity? {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    idleUntil("a started activity") { app.peekNextStartedActivity() != null }
    val intent = app.nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Opens [path] through ARouter as the app's callers do and returns the activity it starts. */
fun openRoute(path: String, extras: Postcard.() -> Unit = {}): Activity {
    ARouter.getInstance().build(path).apply(extras).navigation()
    return startedActivity()!!
}

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

val Activity.texts get() = texts(window.decorView)

/** The list row under [root] that shows [text], as a tap on it reaches the list's item listener. */
fun itemWith(root: View, text: String): View {
    fun find(view: View): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var row = find(root) ?: throw AssertionError("no row shows $text")
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    return row
}
