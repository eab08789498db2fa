/*
 * Hosts one fragment chosen by a subclass. onCreate styles the status bar, asks getFragment and
 * getFragmentTag, and places the fragment in the container layout; activity results are then
 * forwarded to it.
 */
package com.dornevia.kblsdk.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dornevia.kblsdk.R
import com.gyf.immersionbar.ImmersionBar

open class BaseFragmentContainerActivity : AppCompatActivity() {
    private var fragment: Fragment? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(isDarkFont())
        fragment = getFragment()
        // Both the fragment and its tag must be non-null; otherwise no layout is set and the
        // activity shows nothing.
        if (null != fragment && null != getFragmentTag()) {
            setContentView(R.layout.kbl_sdk_activity_container)
            // commitAllowingStateLoss does not throw if the activity state was already saved, but
            // the transaction may then be lost on restore.
            supportFragmentManager.beginTransaction()
                .add(fragment!!, getFragmentTag())
                .replace(R.id.container, fragment!!)
                .commitAllowingStateLoss()
        }
    }

    private fun setStatusBar(isDarkFont: Boolean) {
        ImmersionBar.with(this, false).transparentStatusBar().statusBarDarkFont(isDarkFont).init()
    }

    open fun getFragment(): Fragment? {
        return null
    }


    open fun getFragmentTag(): String? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded when getFragment returned null.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    open fun isDarkFont(): Boolean {
        return false
    }
}
