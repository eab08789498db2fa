/*
 * Hosts PublishPreviewFragment behind the PATH_PUBLISH_PREVIEW route. It keeps a reference to the
 * fragment so that activity results and back presses are forwarded to it.
 */
package com.fenleto.app.ui.publish

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_PUBLISH_PREVIEW
import android.content.Intent
import android.os.Bundle
import com.fenleto.app.R
import com.fenleto.app.ui.BaseContainerActivity

@Route(path = PATH_PUBLISH_PREVIEW)
class PublishPreviewActivity : BaseContainerActivity() {
    var publishPreviewFragment: PublishPreviewFragment? = null

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_home)
        // After recreation the restored fragment is reused instead of adding a second copy over
        // it.
        publishPreviewFragment = supportFragmentManager.findFragmentById(R.id.container) as? PublishPreviewFragment
        if (publishPreviewFragment != null) return
        publishPreviewFragment = PublishPreviewFragment().apply {
            // Intent extras become the fragment's arguments, including the draft that the draft
            // list sends under bundle_entity_key.
            arguments = intent.extras
        }
        supportFragmentManager.beginTransaction()
            .add(publishPreviewFragment!!, "publishPreviewFragment")
            .replace(R.id.container, publishPreviewFragment!!)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        publishPreviewFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so back closes this screen only if the fragment does so; with no
        // fragment, back does nothing.
        publishPreviewFragment?.onBackPressed()
    }
}
