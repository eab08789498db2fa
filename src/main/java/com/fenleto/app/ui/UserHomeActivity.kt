/*
 * Registers a routed screen that shows the SDK user home fragment inside the shared container
 * activity, passing the user id and tab index from the launching intent as fragment arguments.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_USER_HOME
import androidx.core.os.bundleOf

import com.dornevia.kblsdk.ext.seekTabIndex
import com.dornevia.kblsdk.ext.seekUserId
import com.dornevia.kblsdk.ui.fragment.userhome.UserHomeFragment

@Route(path = PATH_USER_HOME)
class UserHomeActivity: BaseContainerActivity() {
    override fun getFragment(): UserHomeFragment = UserHomeFragment().apply {
        // Both values are read from this activity's intent when the fragment is built.
        arguments = bundleOf("userId" to seekUserId(intent), "tabIndex" to seekTabIndex(intent))
    }
    override fun getFragmentTag(): String = "UserHomeFragment"

    override fun isDarkFont() = true
}
