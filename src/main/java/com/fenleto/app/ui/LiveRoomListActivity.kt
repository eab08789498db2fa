/*
 * Shows the live room list at PATH_LiveRoomListActivity inside the SDK container, passing the
 * launching intent's live id and open tab to LiveRoomListFragment. CancelAdapt excludes this
 * screen from AndroidAutoSize scaling.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_LiveRoomListActivity

import androidx.core.os.bundleOf

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomListFragment
import com.fenleto.app.util.seekOpenTab

import me.jessyan.autosize.internal.CancelAdapt

@Route(path = PATH_LiveRoomListActivity)
class LiveRoomListActivity: BaseFragmentContainerActivity(), CancelAdapt {
    override fun getFragment(): LiveRoomListFragment {
        return LiveRoomListFragment().apply {
            // seekLiveId comes from the SDK ext package and seekOpenTab from app.util. These keys
            // must match the ones LiveRoomListFragment reads from its arguments.
            arguments = bundleOf(
                "liveId" to intent.seekLiveId(),
                "openTab" to intent.seekOpenTab()
            )
        }
    }

    override fun getFragmentTag(): String {
        return "LiveRoomListFragment"
    }
}
