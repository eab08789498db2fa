/*
 * Drives the feedback page end to end under Robolectric. Each test logs a phone number in, opens
 * the page from the menu on 我的, fills the content and WeChat fields and presses submit, then
 * checks what reached StubServer. The submit helper does the whole UI path, so the tests differ
 * only in the content text. They also differ in what they expect afterwards: a FeedbackDialog and
 * a recorded request, or a toast and no new request.
 */
package com.dornevia.kblsdk.ui.fragment.feedback

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenleto.app.R
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AccountFlow.opened
import com.fenleto.app.testing.AccountFlow.settle
import com.fenleto.app.testing.AccountFlow.startMineLoggedIn
import com.fenleto.app.testing.AccountFlow.waitFor
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.FeedbackActivity
import com.fenleto.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {

    @get:Rule
    val app = AppRule()

    /** Logs in and opens 意见反馈 from the 我的 menu, then submits the text. */
    private fun submit(phone: String, content: String): FeedbackActivity {
        val mine = startMineLoggedIn(phone)
        // Adapter position 2 is 意见反馈, the third label in the menu order that MineFragmentTest
        // asserts, so this index must follow any change to that order; the !! fails the test if
        // the row has no view holder yet.
        mine.findViewById<RecyclerView>(R.id.menuRv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Lets the click's activity start run before opened looks for the started page.
        settle()
        return opened(FeedbackActivity::class.java).apply {
            findViewById<EditText>(R.id.contentEt).setText(content)
            // A fixed WeChat id, so the first test can check it arrived unchanged.
            findViewById<EditText>(R.id.weChatEt).setText("wx_43")
            findViewById<View>(R.id.submitTv).performClick()
        }
    }

    @Test
    fun feedbackIsSentAndThanked() {
        submit("13900000043", "直播间的商品链接打不开了")

        waitFor("thanks") { ShadowDialog.getLatestDialog() is FeedbackDialog }
        // last() takes the newest recorded submission, so entries already in the list do not
        // affect the checks.
        val sent = StubServer.feedback().last()
        assertEquals("直播间的商品链接打不开了", sent.get("content").asString)
        assertEquals("wx_43", sent.get("wechat").asString)
    }

    @Test
    fun feedbackUnderTenCharactersIsRefused() {
        // The count is taken first so the final assertion shows that this submission added no
        // request, whatever was recorded before.
        val before = StubServer.feedback().size
        // Three characters, below the ten that the expected toast asks for.
        submit("13900000143", "打不开")
        // Runs pending work so that the missing dialog and missing request below are real
        // absences, not steps that have not run yet.
        settle()

        assertEquals("问题和意见至少要填写10个字", lastToast())
        assertTrue(ShadowDialog.getLatestDialog() !is FeedbackDialog)
        assertEquals(before, StubServer.feedback().size)
    }
}
