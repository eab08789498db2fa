/*
 * Calls preInit on the application and then shows a FindSimilarFragment in R.id.container.
 * Activity results that reach this activity are handed on to that fragment.
 */
package com.fenleto.app

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.dornevia.kblsdk.ui.fragment.findsimilar.FindSimilarFragment

class TestActivity: AppCompatActivity() {
    private lateinit var mFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        // Runs before the fragment is created and attached.
        MainApplication.instance.preInit()

        mFragment = FindSimilarFragment()

        supportFragmentManager.beginTransaction().also {
            it.add(mFragment, "FocusOnFragment")
            // commitAllowingStateLoss lets the commit go through even after state was saved.
            it.replace(R.id.container, mFragment)
        }.commitAllowingStateLoss()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on by hand so mFragment gets every result delivered to this activity.
        mFragment.onActivityResult(requestCode, resultCode, data)
    }

}
