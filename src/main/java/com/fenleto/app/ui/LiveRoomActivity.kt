/*
 * Route target that hosts LiveRoomFragment with dark status bar text. The fragment's arguments
 * hold only the live id and the open tab read from the launching intent, not the whole intent
 * extras.
 */
package com.fenleto.app.ui

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ext.seekOpenTab
import com.dornevia.kblsdk.ui.fragment.live.LiveRoomFragment
import com.fenleto.routecenter.PATH_LiveRoomActivity

@Route(path = PATH_LiveRoomActivity)
class LiveRoomActivity : BaseContainerActivity() {

    override fun getFragment() = LiveRoomFragment().apply {
        arguments = bundleOf("liveId" to intent.seekLiveId(), "openTab" to intent.extras.seekOpenTab())
    }

    override fun getFragmentTag() = "LiveRoomFragment"

    override fun isDarkFont() = true
}
