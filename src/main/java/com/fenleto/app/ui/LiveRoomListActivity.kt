package com.fenleto.app.ui

import androidx.core.os.bundleOf

import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ext.seekLiveId
import com.dornevia.kblsdk.ui.fragment.liveroomlist.LiveRoomListFragment
import com.fenleto.app.util.seekOpenTab

import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt keeps AndroidAutoSize from rescaling this screen's density.
 */
class LiveRoomListActivity: BaseFragmentContainerActivity(), CancelAdapt {
    override fun getFragment(): LiveRoomListFragment {
        return LiveRoomListFragment().apply {
            // liveId comes from the kblsdk.ext helper and openTab from app.util; both pass through
            // under these keys.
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
