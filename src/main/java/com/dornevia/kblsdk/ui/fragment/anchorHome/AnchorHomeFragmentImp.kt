/*
 * Ties the generic anchor home fragment to its concrete view model and binding, adding no
 * behavior.
 */
package com.dornevia.kblsdk.ui.fragment.anchorHome

import com.dornevia.kblsdk.databinding.KblSdkFragmentAnchorHomeBinding
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeViewModel

internal class AnchorHomeFragmentImp :
    AnchorHomeFragment<AnchorHomeViewModel, KblSdkFragmentAnchorHomeBinding>()
