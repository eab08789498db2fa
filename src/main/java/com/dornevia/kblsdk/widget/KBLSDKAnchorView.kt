/*
 * Shows an anchor's avatar, name, platform and follow button from one inflated layout. The binding
 * is built from the context's layout inflater and its root is added as the only child.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkAnchorViewBinding
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.mvvm.ext.util.getLayoutInflater

class KBLSDKAnchorView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * If the context gives no inflater, the binding stays null. The view then stays empty and
     * setAnchorData does nothing.
     */
    private val mBinding: KblSdkAnchorViewBinding? =
        context.getLayoutInflater()?.let { KblSdkAnchorViewBinding.inflate(it) }

    init {
        mBinding?.let { addView(it.root) }
    }

    fun setAnchorData(
        anchorName: String?,
        anchorAvatar: String?,
        platform: String?,
        anchorId: String? = "",
        fragment: BaseFragment<*, *>? = null,
        focusState: Int = -1
    ) {
        mBinding?.apply {
            avatarIv.loadCircleImage(anchorAvatar)
            anchorNameTv.setText(anchorName)
            platformTv.text = platform
            // The follow button gets the anchor id, the follow state (-1 by default) and the
            // fragment, all passed on as given.
            followLivingAnchorBtn.setFocusState(
                anchorId,
                focusState,
                fragment
            )
        }
    }
}
