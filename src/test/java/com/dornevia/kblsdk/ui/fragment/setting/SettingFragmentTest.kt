/*
 * Tests the settings page reached from 我的: the masked phone number, logout, and a nickname change
 * cut to eight characters and shown again on 我的. It also covers an avatar upload through the album
 * picker and account deletion. openSettings logs in, taps menu entry 5, pauses the home screen and
 * returns the opened SettingActivity. The test that goes back to 我的 resumes that same home screen,
 * so the pause and resume must stay paired.
 */
package com.dornevia.kblsdk.ui.fragment.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ui.fragment.mine.MineFragment
import com.fenleto.app.R
import com.fenleto.app.manager.UserManager
import com.fenleto.app.testing.AccountFlow.homeScreen
import com.fenleto.app.testing.AccountFlow.opened
import com.fenleto.app.testing.AccountFlow.settle
import com.fenleto.app.testing.AccountFlow.startMineLoggedIn
import com.fenleto.app.testing.AccountFlow.waitFor
import com.fenleto.app.testing.AppRule
import com.fenleto.app.ui.LoginActivity
import com.fenleto.app.ui.SettingActivity
import com.yuyh.library.imgsel.ui.ISListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    @get:Rule
    val app = AppRule()

    /** Logs in and opens 设置 from the 我的 menu; the home screen under it pauses, as on a phone. */
    private fun openSettings(phone: String): SettingActivity {
        val mine = startMineLoggedIn(phone)
        // Position 5 is 设置, the last menu label.
        mine.findViewById<RecyclerView>(R.id.menuRv).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        settle()
        // The pause comes before the settings page is returned, so the home screen's lifecycle
        // matches a covered screen; the nickname test resumes it.
        homeScreen.pause()
        return opened(SettingActivity::class.java)
    }

    @Test
    fun logoutClearsTheUserAndShowsLogin() {
        val settings = openSettings("13900000040")
        // The middle four digits are masked: 13900000040 shows as 139****0040.
        assertEquals("139****0040", settings.findViewById<TextView>(R.id.phoneTv).text.toString())

        settings.findViewById<View>(R.id.logoutBtn).performClick()
        settle()

        // An empty token means the user was cleared.
        assertEquals("", UserManager.getUserToken())
        // The settings page closes itself, and the login page must be the next one started.
        assertTrue(settings.isFinishing)
        opened(LoginActivity::class.java)
    }

    @Test
    fun nicknameIsChangedAndKeptToEightCharacters() {
        val settings = openSettings("13900000041")
        settings.findViewById<View>(R.id.nickNameLl).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Ten characters are typed; only the first eight are expected to stay.
        dialog.findViewById<EditText>(R.id.infoEt).setText("一二三四五六七八九十")
        dialog.findViewById<View>(R.id.confirmTv).performClick()

        waitFor("new nickname") { settings.findViewById<TextView>(R.id.nickNameTv).text == "一二三四五六七八" }

        // Back on 我的, its header shows the new name.
        settings.finish()
        // Resumes the paused home screen and takes the view of its MineFragment, which must update
        // without a restart.
        val mine = homeScreen.resume().get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        waitFor("new nickname on 我的") { mine.findViewById<TextView>(R.id.nameTv).text == "一二三四五六七八" }
    }

    @Test
    fun avatarIsChangedToAPictureFromTheAlbum() {
        val settings = openSettings("13900000141")
        settings.findViewById<View>(R.id.avatarLl).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.albumTv).performClick()
        // Consumes the picker start from the shadow; its intent is needed to route the result
        // back.
        val picker = shadowOf(settings).nextStartedActivityForResult
        assertEquals(ISListActivity::class.java.name, picker.intent.component!!.className)

        // The picker hands back the path of the picture chosen in the album.
        val picture = File(settings.cacheDir, "album.png").apply {
            // Writes a real 8x8 PNG, so the path handed back points to a readable file.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picker's result is an ArrayList of paths under the extra "result", delivered against
        // the intent of the start above.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(picture.path)))

        // Polls the server's user info until the avatar URL starts with the server's upload/ path,
        // which shows the file was uploaded and the profile updated.
        waitFor("uploaded avatar") { runBlocking { HTTP_REQUEST_COROUTINE.getUserInfo() }.data?.avatar?.startsWith("${app.server}upload/") == true }
    }

    @Test
    fun logoffDeletesTheAccountAndLogsOut() {
        val settings = openSettings("13900000042")
        settings.findViewById<View>(R.id.logOffTv).performClick()
        // Confirming in the dialog sends the account deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmTv).performClick()

        // The settings page closes once the deletion has gone through.
        waitFor("log off") { settings.isFinishing }
        // An empty token shows the user is logged out after the deletion.
        assertEquals("", UserManager.getUserToken())
    }
}
