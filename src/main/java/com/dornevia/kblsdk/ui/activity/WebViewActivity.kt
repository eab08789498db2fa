/*
 * Routed by ARouter under PATH_WEB_VIEW, it hosts a WebViewFragment built from the launching
 * intent's "url" and "title" extras, where a missing extra becomes a null bundle value. It gives
 * the base container that fragment, its tag and a true isDarkFont flag.
 */
package com.dornevia.kblsdk.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_WEB_VIEW
import androidx.core.os.bundleOf
import com.dornevia.kblsdk.base.BaseFragmentContainerActivity
import com.dornevia.kblsdk.ui.fragment.webview.WebViewFragment

@Route(path = PATH_WEB_VIEW)
class WebViewActivity : BaseFragmentContainerActivity() {
    override fun getFragment(): WebViewFragment
        = WebViewFragment().apply {
            arguments = bundleOf(
                "url" to intent.getStringExtra("url"),
                "title" to intent.getStringExtra("title")
            )
        }
    override fun getFragmentTag(): String
        = "WebViewFragment"
    override fun isDarkFont(): Boolean {
        return true
    }
}
