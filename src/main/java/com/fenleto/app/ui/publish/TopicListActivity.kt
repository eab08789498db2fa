/*
 * Hosts the topic picker screen by putting a new TopicListFragment into the layout's container
 * when the activity is created.
 */
package com.fenleto.app.ui.publish

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.fenleto.app.R
import com.fenleto.app.ui.BaseContainerActivity

class TopicListActivity: BaseContainerActivity() {
    override fun isDarkFont() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_anchor_home)
        val mFragment: TopicListFragment = TopicListFragment()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment gets the tag topicListFragment and fills R.id.container, and
        // commitAllowingStateLoss lets the commit run even after state is saved.
        transaction.add(mFragment, "topicListFragment").replace(R.id.container, mFragment)
            .commitAllowingStateLoss()
    }
}
