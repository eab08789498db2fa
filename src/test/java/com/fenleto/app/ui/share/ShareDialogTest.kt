/*
 * Tests the share sheet opened from an article page. shareSheetOf logs in as one account, opens an
 * article, waits for its text, taps the header's share icon and returns the page with the newest
 * dialog. On that account's own article the sheet can delete it, which finishes the page and
 * removes the document from the test server; on another user's article the delete entry is hidden.
 * Sharing to WeChat without WeChat toasts that it is missing, and both WeChat callback activities
 * finish as soon as they are set up.
 */
package com.fenleto.app.ui.share

import android.view.View
import com.dornevia.kblsdk.ui.fragment.article.ArticleInfoFragment
import com.fenleto.app.R
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.testing.texts
import com.fenleto.app.ui.ArticleInfoActivity
import com.fenleto.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    @get:Rule
    val app = AppRule()

    /** Logged in as the author of 5003, opens [documentId]'s article, once it shows [text] taps share, and returns both. */
    private fun shareSheetOf(documentId: String, text: String): Pair<ArticleInfoActivity, ShareDialog> {
        startLoggedIn("13800000003")
        RouteUtil.goToArticleDetail(documentId, false)
        val article = startedActivity() as ArticleInfoActivity
        // Waiting for the article text means the fragment holding the share icon has loaded before
        // the tap.
        idleUntil { article.texts.contains(text) }
        (article.supportFragmentManager.findFragmentByTag("ArticleInfoFragment") as ArticleInfoFragment).mDatabind.header.shareIv.performClick()
        // The sheet is a dialog, so it is found as Robolectric's latest dialog once that is a
        // ShareDialog.
        idleUntil { ShadowDialog.getLatestDialog() is ShareDialog }
        return article to ShadowDialog.getLatestDialog() as ShareDialog
    }

    @Test
    fun withoutWeChatSharingToastsAndTheAuthorDeletes() {
        val (article, sheet) = shareSheetOf("5003", "年货清单先囤起来")

        sheet.findViewById<View>(R.id.shareWechatLl)!!.performClick()
        idleUntil()
        assertEquals("还没有安装微信", lastToast())

        sheet.findViewById<View>(R.id.deleteLl)!!.performClick()
        idleUntil { article.isFinishing }
        assertEquals("删除成功", lastToast())
        // The document is gone from the test server, not just from the page.
        assertTrue(StubServer.documents().none { it["id"].asInt == 5003 })
    }

    @Test
    fun onAnotherUsersDocumentTheSheetOffersNoDelete() {
        val (_, sheet) = shareSheetOf("5001", "这支粉底液真的不卡粉")
        assertTrue(sheet.findViewById<View>(R.id.shareWechatLl)!!.isShown)
        assertFalse(sheet.findViewById<View>(R.id.deleteLl)!!.isShown)
    }

    @Test
    fun bothWeChatEntriesCloseWithNoCallbackToHandle() {
        // WeChat would start them by name after a share; the Umeng callback page they extend closes.
        assertTrue(Robolectric.buildActivity(com.fenleto.app.wxapi.WXEntryActivity::class.java).setup().get().isFinishing)
        assertTrue(Robolectric.buildActivity(com.fenleto.zhibogou.wxapi.WXEntryActivity::class.java).setup().get().isFinishing)
    }
}
