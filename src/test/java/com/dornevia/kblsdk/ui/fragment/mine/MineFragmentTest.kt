/*
 * Checks the 我的 screen for a logged-in user: the header name and signature, a message count, the
 * banner, and the menu labels in order. It then checks that the fifth menu entry opens the help
 * page and that its guide picture gets loaded.
 */
package com.dornevia.kblsdk.ui.fragment.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleto.app.R
import com.fenleto.app.testing.AccountFlow.opened
import com.fenleto.app.testing.AccountFlow.settle
import com.fenleto.app.testing.AccountFlow.startMineLoggedIn
import com.fenleto.app.testing.AccountFlow.texts
import com.fenleto.app.testing.AccountFlow.waitFor
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun showsTheUserMessagesBannerAndMenu() {
        val mine = startMineLoggedIn("13800000001")

        // These are the name and signature expected for account 13800000001.
        waitFor("user") { mine.findViewById<TextView>(R.id.nameTv).text.toString() == "小鹿" }
        assertEquals("爱逛直播间的上班族", mine.findViewById<TextView>(R.id.signatureTv).text)
        // Any count passes: 消息, a space, then one or more digits.
        waitFor("message count") { mine.findViewById<TextView>(R.id.messageTv).text.matches(Regex("消息 \\d+")) }
        assertEquals(View.VISIBLE, mine.findViewById<ImageView>(R.id.bannerIv).visibility)
        // Empty texts from unlabelled views are dropped; this order is the one the other tests
        // rely on when they pick menu rows by index (2, 4, 5).
        assertEquals(listOf("新手指南", "联系客服", "意见反馈", "侵权举报", "帮助", "设置"),
            texts(mine.findViewById(R.id.menuRv)).filter { it.isNotEmpty() })
    }

    @Test
    fun helpOpensFromTheMenuWithItsGuide() {
        val mine = startMineLoggedIn("13900000044")
        // Position 4 is 帮助.
        mine.findViewById<RecyclerView>(R.id.menuRv).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        settle()

        val help = opened(HelpActivity::class.java)
        assertTrue(texts(help.window.decorView).contains("帮助"))
        // The picture is set later, so this waits until the ImageView has a drawable.
        waitFor("guide picture") { help.findViewById<ImageView>(R.id.iv1).drawable != null }
    }
}
