package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_SEARCH_RESULT
import androidx.core.os.bundleOf
import com.dornevia.kblsdk.ext.seekSearchKeyWord
import com.dornevia.kblsdk.ui.fragment.search.SearchResultFragment
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Routed results screen, excluded from AutoSize adaptation through CancelAdapt, that extracts a
 * search keyword from the launch intent with seekSearchKeyWord and hands it to a
 * SearchResultFragment as "searchKeyWord".
 */
@Route(path = PATH_SEARCH_RESULT)
class SearchResultActivity : BaseContainerActivity(), CancelAdapt {

    override fun getFragment() = SearchResultFragment().apply {
        val searchKeyWord = seekSearchKeyWord(intent)
        arguments = bundleOf(
            "searchKeyWord" to searchKeyWord
        )
    }

    override fun getFragmentTag() = "SearchResultActivity"
}
