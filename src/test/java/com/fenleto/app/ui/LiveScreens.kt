package com.fenleto.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.HomeActivity
import com.fenleto.app.util.markUserPrivacyHasAgreed
import com.fenleto.server.StubServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The host's part for the live screens' tests: start the app, log in, follow a route, wait for data. */
internal object LiveScreens {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper on, 100 ms of its clock at a time (the pages load lazily after a delay), while
     * network work runs on its threads, until [done] holds or 10 s pass.
     */
    fun <T> waitFor(what: String, done: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.takeIf { it != false }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The launcher, then the home screen it forwards to. */
    fun startHome(): HomeActivity {
        markUserPrivacyHasAgreed()
        val splash = Robolectric.buildActivity(NativeSplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get().also { idle() }
    }

    /** A real phone login against the stand-in, handed to the app as its login page does. */
    fun login(phone: String = "13900000007") = runBlocking {
        HTTP_REQUEST_COROUTINE.getLoginCodeImg(phone)
        HTTP_REQUEST_COROUTINE.sendSMS(phone, StubServer.imageCodeFor(phone))
        val login = HTTP_REQUEST_COROUTINE.phoneLogin(hashMapOf("phone" to phone, "code" to StubServer.smsSentTo(phone)))
        KBLSDK.instance.config!!.routeDelegate!!.setUserData(login.data)
    }

    /** The intent [from] started next: an own page or a link handed to the phone. */
    fun nextIntent(from: Activity): Intent = waitFor("an activity started by ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }

    /** The activity [from] started next, created and shown. */
    fun <A : Activity> next(from: Activity): A {
        val intent = nextIntent(from)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows a route name as links do (RouteUtil through NavigationHelper); the 1 s jump guard is let pass afterwards. */
    fun <A : Activity> route(from: Activity, name: String, params: String = ""): A {
        NavigationHelper.navigation(name, params)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return next(from)
    }

    /** Writes what [activity] shows to target/screens/[name].png (the test runs in NATIVE graphics mode). */
    fun shoot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.DKGRAY)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).filter { view.getChildAt(it).isShown }.flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
