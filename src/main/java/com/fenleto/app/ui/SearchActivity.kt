package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_SEARCH
import com.dornevia.kblsdk.ui.fragment.search.SearchFragment
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Routed search screen, excluded from AutoSize adaptation, that hands all launch-intent extras to
 * a SearchFragment.
 */
@Route(path = PATH_SEARCH)
class SearchActivity : BaseContainerActivity(), CancelAdapt {

    /**
     * With no extras, the fragment's arguments stay null.
     */
    override fun getFragment() = SearchFragment().apply { arguments = intent.extras }

    override fun getFragmentTag() = "SearchFragment"
}
