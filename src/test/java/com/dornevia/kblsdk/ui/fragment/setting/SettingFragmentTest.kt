package com.dornevia.kblsdk.ui.fragment.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleto.app.R
import com.fenleto.app.manager.UserManager
import com.fenleto.app.testing.AccountFlow.opened
import com.fenleto.app.testing.AccountFlow.settle
import com.fenleto.app.testing.AccountFlow.startMineLoggedIn
import com.fenleto.app.testing.AccountFlow.waitFor
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LoginActivity
import com.fenleto.app.ui.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    @get:Rule
    val app = AppRule()

    /** Logs in and opens 设置 from the 我的 menu. */
    private fun openSettings(phone: String): SettingActivity {
        val mine = startMineLoggedIn(phone)
        mine.findViewById<RecyclerView>(R.id.menuRv).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        settle()
        return opened(SettingActivity::class.java)
    }

    @Test
    fun logoutClearsTheUserAndShowsLogin() {
        val settings = openSettings("13900000040")
        assertEquals("139****0040", settings.findViewById<TextView>(R.id.phoneTv).text.toString())

        settings.findViewById<View>(R.id.logoutBtn).performClick()
        settle()

        assertEquals("", UserManager.getUserToken())
        assertTrue(settings.isFinishing)
        opened(LoginActivity::class.java)
    }

    @Test
    fun nicknameIsChanged() {
        val settings = openSettings("13900000041")
        settings.findViewById<View>(R.id.nickNameLl).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.infoEt).setText("新的昵称")
        dialog.findViewById<View>(R.id.confirmTv).performClick()

        waitFor("new nickname") { settings.findViewById<TextView>(R.id.nickNameTv).text == "新的昵称" }
    }

    @Test
    fun logoffDeletesTheAccountAndLogsOut() {
        val settings = openSettings("13900000042")
        settings.findViewById<View>(R.id.logOffTv).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmTv).performClick()

        waitFor("log off") { settings.isFinishing }
        assertEquals("", UserManager.getUserToken())
    }
}
