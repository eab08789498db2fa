/*
 * Hosts ImageViewerFragment in the shared container layout. It passes the launching Intent's
 * extras through as the fragment's arguments, so the fragment can read the image entry from them.
 */
package com.fenleto.app.ui.publish

import android.os.Bundle
import com.fenleto.app.R
import com.fenleto.app.ui.BaseContainerActivity

class ImageViewerActivity : BaseContainerActivity() {
    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_home)
        val fragment = ImageViewerFragment().apply {
            arguments = intent.extras
        }
        supportFragmentManager.beginTransaction()
            .add(fragment, "imageViewerFragment")
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
