package com.fenleto.app.ui

import androidx.core.os.bundleOf

import com.dornevia.kblsdk.ui.fragment.login.LoginFragment

class LoginActivity: BaseContainerActivity() {
    override fun getFragment(): LoginFragment {
        return LoginFragment().apply {
            // Both extras are null when the launching intent lacks them, and bundleOf stores the
            // nulls unchanged.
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
