/*
 * Registers a routed screen for an anchor's home page. It records a page-impression event, then
 * builds the app's anchor home fragment from the intent's anchor id and requested tab and places
 * it in the container view. Activity results are also passed to the share SDK, so share flows
 * started from this page can receive their results.
 */
package com.fenleto.app.ui.anchor

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_AnchorHomeActivity
import android.content.Intent
import android.os.Bundle

import com.dornevia.analytics.AnalyticsManager
import com.fenleto.app.R
import com.fenleto.app.ui.BaseContainerActivity
import com.fenleto.app.ui.anchor.fragment.AnchorHomeFragmentImp
import com.fenleto.app.util.seekAnchorId
import com.umeng.socialize.UMShareAPI

@Route(path = PATH_AnchorHomeActivity)
class AnchorHomeActivity : BaseContainerActivity() {
    override fun isDarkFont() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sent before super.onCreate, so the event fires on every creation, including when the
        // activity is recreated.
        AnalyticsManager.trackEvent("ANCHOR_HOME_PAGE_IMP")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_home)
        val fragment = AnchorHomeFragmentImp().apply {
            val bundle = Bundle()
            bundle.putInt("anchorId",intent.seekAnchorId())
            // Holds -1 when the intent carries no "openTab" extra.
            bundle.putInt("openTab", intent.getIntExtra("openTab", -1))
            arguments = bundle
        }
        // One transaction adds the fragment under a tag and then replaces the container with that
        // same instance. commitAllowingStateLoss lets the commit go through even after the
        // activity state has been saved.
        supportFragmentManager.beginTransaction()
            .add(fragment, "AnchorHomeFragmentImp")
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the share SDK finish any share activity it started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
