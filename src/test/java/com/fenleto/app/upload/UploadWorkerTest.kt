/*
 * Checks that publishing with a session the server no longer accepts logs the user out. After the
 * publish page is open, only the stored token is replaced; the post is then submitted, and the
 * test waits for a sticky UserTokenExpiredEvent and an emptied stored token.
 */
package com.fenleto.app.upload

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.work.Configuration
import androidx.work.WorkManager
import com.fenleto.app.R
import com.fenleto.app.event.UserTokenExpiredEvent
import com.fenleto.app.manager.UserManager
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.ui.publish.openPublish
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadWorkerTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun aSessionTheServerRefusesLogsTheUserOut() {
        // Done first, before the publish page or its work can ask for WorkManager.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        val page = openPublish()
        // The stand-in no longer knows this session.
        UserManager.setUserData("expired-token", UserManager.getUserId(), UserManager.getPhone())
        page.findViewById<EditText>(R.id.titleEt).setText("过期会话")
        page.findViewById<EditText>(R.id.content_et).setText("发不出去的内容")
        page.findViewById<View>(R.id.publish_btn).performClick()

        // Sticky events stay stored after they are posted, so polling can find this one after it
        // was sent.
        idleUntil { EventBus.getDefault().getStickyEvent(UserTokenExpiredEvent::class.java) != null }
        assertEquals(true, EventBus.getDefault().getStickyEvent(UserTokenExpiredEvent::class.java)?.isExpired)
        // Logging out leaves the stored token empty, not the expired one.
        assertEquals("", UserManager.getUserToken())
    }
}
