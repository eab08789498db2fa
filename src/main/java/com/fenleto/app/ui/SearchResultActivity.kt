package com.fenleto.app.ui

import androidx.core.os.bundleOf
import com.dornevia.kblsdk.ext.seekSearchKeyWord
import com.dornevia.kblsdk.ui.fragment.search.SearchResultFragment
import me.jessyan.autosize.internal.CancelAdapt

class SearchResultActivity : BaseContainerActivity(), CancelAdapt {

    override fun getFragment() = SearchResultFragment().apply {
        // The keyword is read from the launching intent and handed to SearchResultFragment as
        // "searchKeyWord".
        val searchKeyWord = seekSearchKeyWord(intent)
        arguments = bundleOf(
            "searchKeyWord" to searchKeyWord
        )
    }

    override fun getFragmentTag() = "SearchResultActivity"
}
