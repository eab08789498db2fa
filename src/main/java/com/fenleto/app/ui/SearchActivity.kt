package com.fenleto.app.ui

import com.dornevia.kblsdk.ui.fragment.search.SearchFragment
import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt opts this screen out of AutoSize scaling.
 */
class SearchActivity : BaseContainerActivity(), CancelAdapt {

    override fun getFragment() = SearchFragment()

    override fun getFragmentTag() = "SearchFragment"
}
