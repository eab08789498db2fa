/*
 * Hosts the draft list screen behind the PATH_DRAFT_LIST route. On creation it inflates a
 * container layout and puts a fresh DraftListFragment into R.id.container, committing even if
 * state was already saved.
 */
package com.fenleto.app.ui.publish

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_DRAFT_LIST
import android.os.Bundle
import com.fenleto.app.R
import com.fenleto.app.ui.BaseContainerActivity

@Route(path = PATH_DRAFT_LIST)
class DraftListActivity : BaseContainerActivity() {

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_home)
        val fragment = DraftListFragment()
        supportFragmentManager.beginTransaction()
            .add(fragment, "draftListFragment")
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }
}
