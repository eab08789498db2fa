/*
 * Routes PATH_LOGIN to a BaseContainerActivity hosting LoginFragment and forwards where to go
 * after login.
 */
package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_LOGIN
import androidx.core.os.bundleOf

import com.dornevia.kblsdk.ui.fragment.login.LoginFragment

@Route(path = PATH_LOGIN)
class LoginActivity: BaseContainerActivity() {
    override fun getFragment(): LoginFragment {
        return LoginFragment().apply {
            // nextPath and nextExtras are copied unchanged from the intent. If either is absent,
            // its getter returns null and the bundle stores null under that key.
            arguments = bundleOf(
                "nextPath" to intent.getStringExtra("nextPath"),
                "nextExtras" to intent.getBundleExtra("nextExtras"),
            )
        }
    }

    override fun getFragmentTag(): String {
        return "LoginFragment"
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
