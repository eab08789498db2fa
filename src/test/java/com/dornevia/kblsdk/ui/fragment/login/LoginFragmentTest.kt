/*
 * Covers phone login from the 我的 screen. If login is pressed without the agreements ticked,
 * accepting them in a dialog completes the login and stores the user. A wrong SMS code is refused
 * with a toast and no token, and a page behind login routes through the login page and opens once
 * login is done. The AccountFlow helpers start screens, ask StubServer for an SMS code, wait on
 * conditions and return the activity the last step started.
 */
package com.dornevia.kblsdk.ui.fragment.login

import android.view.View
import android.widget.EditText
import com.dornevia.kblsdk.util.NavigationHelper
import com.fenleto.app.R
import com.fenleto.app.manager.UserManager
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AccountFlow.login
import com.fenleto.app.testing.AccountFlow.opened
import com.fenleto.app.testing.AccountFlow.requestSms
import com.fenleto.app.testing.AccountFlow.settle
import com.fenleto.app.testing.AccountFlow.startMine
import com.fenleto.app.testing.AccountFlow.waitFor
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.FeedbackActivity
import com.fenleto.app.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun phoneLoginAfterAcceptingTheAgreementsStoresTheUser() {
        val mine = startMine()
        // One-press login is unavailable, so the user block leads to the phone login page.
        mine.findViewById<View>(R.id.userLl).performClick()
        settle()
        val page = opened(LoginActivity::class.java)
        // requestSms returns the code that was sent, which is typed straight into codeEt.
        page.findViewById<EditText>(R.id.codeEt).setText(requestSms(page, "13900000037"))
        page.findViewById<View>(R.id.loginTv).performClick()
        settle()
        // agreeCb was left unticked, so pressing login shows the agreement dialog; confirmTv
        // accepts it and lets the login go on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmTv).performClick()

        waitFor("login") { page.isFinishing }
        assertEquals("13900000037", UserManager.getPhone())
        // The expected name ends in the phone's last four digits, 0037.
        waitFor("user on 我的") { mine.findViewById<android.widget.TextView>(R.id.nameTv).text.toString() == "用户0037" }
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        startMine()
        NavigationHelper.navigation("PHONE_LOGIN")
        settle()
        val page = opened(LoginActivity::class.java)
        val sent = requestSms(page, "13900000038")
        // Picks a code that surely differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        page.findViewById<EditText>(R.id.codeEt).setText(if (sent == "000000") "111111" else "000000")
        // Ticking the agreement first means no dialog stands between the press and the login
        // request.
        page.findViewById<View>(R.id.agreeCb).performClick()
        page.findViewById<View>(R.id.loginTv).performClick()

        waitFor("refusal") { lastToast() == "登录失败，请检查验证码" }
        // An empty token shows that no user was stored.
        assertEquals("", UserManager.getUserToken())
        // The login page stays open so the user can try again.
        assertFalse(page.isFinishing)
    }

    @Test
    fun gatedPageAsksForLoginAndOpensAfterIt() {
        startMine()
        // 意见反馈 needs login.
        NavigationHelper.navigation("FEEDBACK")
        // Runs the navigation so that the toast and the login page exist before they are checked.
        settle()
        assertEquals("请先登录", lastToast())

        // Logs in on the login page that the gated route opened.
        login(opened(LoginActivity::class.java), "13900000039")

        // Passing means the feedback page was started after the login, so the route resumed by
        // itself.
        opened(FeedbackActivity::class.java)
    }
}
