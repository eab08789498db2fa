/*
 * Robolectric tests calling HTTP_REQUEST_COROUTINE directly after preInit, against StubServer.
 * They follow paging by offset to the last page, log in by image code then SMS code, and check
 * that a failed call reaches the error block of request with the server message.
 */
package com.dornevia.kblsdk.data.repository

import android.os.Looper
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.fenleto.app.MainApplication
import com.fenleto.app.testing.AppRule
import com.fenleto.server.StubServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The data layer as the app runs it: HTTP_REQUEST_COROUTINE against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestManagerTest {

    @get:Rule
    val app = AppRule()

    @Before
    fun start() {
        // Runs before each test, so the application setup is in place before any request.
        MainApplication.getInstance().preInit()
    }

    @Test
    fun pagesFollowTheOffsetToTheEnd() = runBlocking {
        val first = HTTP_REQUEST_COROUTINE.getHomeTabData(0).data
        // The second page is asked for with the offset the first page returned.
        val second = HTTP_REQUEST_COROUTINE.getHomeTabData(first.offset).data
        assertEquals(first.size, first.list.size)
        // The lists are compared as JSON to show that the second page holds other items.
        assertNotEquals(Gson().toJson(first.list), Gson().toJson(second.list))

        var page = second
        var pages = 2
        // Keeps paging while each page is full, stopping after 20 pages if no short page ever
        // comes.
        while (page.list.size == page.size && pages < 20) {
            page = HTTP_REQUEST_COROUTINE.getHomeTabData(page.offset).data
            pages++
        }
        assertTrue(page.list.size < page.size)
        // On the last page, the offset the server returns equals its total.
        assertEquals(page.total, page.offset)
    }

    @Test
    fun loginByCodesGivesATokenThatLaterCallsSend() = runBlocking {
        val phone = "13900000002"
        val delegate = KBLSDK.instance.config!!.routeDelegate!!
        // Before login this call returns code 401.
        assertEquals(401, HTTP_REQUEST_COROUTINE.getUserInfo().code)

        assertTrue(HTTP_REQUEST_COROUTINE.getLoginCodeImg(phone).isSuccess())
        // The image code sent is the one StubServer issued for this phone.
        assertTrue(HTTP_REQUEST_COROUTINE.sendSMS(phone, StubServer.imageCodeFor(phone)).isSuccess())
        // The SMS code is the one StubServer recorded as sent to the phone.
        val login = HTTP_REQUEST_COROUTINE.phoneLogin(hashMapOf("phone" to phone, "code" to StubServer.smsSentTo(phone)))
        assertTrue(login.isSuccess())
        // The login data is stored through the route delegate, and later calls then count as
        // logged in.
        delegate.setUserData(login.data)

        assertTrue(delegate.hasLogin())
        val user = HTTP_REQUEST_COROUTINE.getUserInfo()
        assertTrue(user.isSuccess())
        // The user fetched after login has the same id as the login result.
        assertEquals(login.data.userId, user.data.id)
    }

    @Test
    fun anErrorEnvelopeReachesTheErrorHandlerWithItsMessage() {
        var message: String? = null
        var succeeded = false
        // No image code was requested for this phone, so StubServer rejects the call, which must
        // reach the error block and never the success block.
        BaseViewModel().request({ HTTP_REQUEST_COROUTINE.sendSMS("13900000003", "0000") }, { succeeded = true }, { message = it.errorMsg })

        // Polls at most 50 times: sleep 100 ms for the request to progress, then idle the main
        // looper so its callbacks run.
        for (i in 0 until 50) {
            if (message != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(succeeded)
        assertEquals("图形验证码错误", message)
    }
}
