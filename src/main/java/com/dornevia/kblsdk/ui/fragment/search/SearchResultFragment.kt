/*
 * Runs a search results screen: it fills the keyword box from the fragment arguments and shows
 * three tab pages through a ViewPager2 adapter. It shares the keyword with other fragments through
 * a view model scoped to the activity. Typing shows or hides the clear button, and the keyboard's
 * search action sends a new keyword. Tapping the tab that is already selected passes that tab's
 * position to the shared model.
 */
package com.dornevia.kblsdk.ui.fragment.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentSearchResultBinding
import com.dornevia.kblsdk.ext.bindSearchResultTab
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ext.seekSearchKeyWord
import com.dornevia.kblsdk.ui.fragment.search.adapter.SearchResultFragmentAdapter
import com.dornevia.kblsdk.viewmodel.state.SearchResultActivityViewModel
import com.dornevia.kblsdk.viewmodel.state.SearchResultFragmentViewModel

/**
 * description :搜索结果
 */
class SearchResultFragment : BaseFragment<SearchResultFragmentViewModel, KblSdkFragmentSearchResultBinding>() {

    /**
     * 页签
     */
    private val tabs = arrayListOf("综合", "价格", "销量")

    /**
     * Scoped to the host activity, so any fragment of the same activity that requests this type
     * gets this same instance and its keyword.
     */
    private val mResultViewModel: SearchResultActivityViewModel by activityViewModels()

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_search_result

    override fun initView(savedInstanceState: Bundle?) {

        with(mDatabind) {
            initStatusBarHeight(mDatabind.statusBarHolder)

            arguments?.let {
                seekSearchKeyWord(it)?.let { keyword ->
                    mDatabind.keywordEt.setText(keyword)
                    // Set at once, so the pages' first search already has it.
                    mResultViewModel.mKeyWord.value = keyword
                }
            }

            ivBack.setOnClickListener { activity?.finish() }
            clearEt.setOnClickListener { mDatabind.keywordEt.setText("") }

            keywordEt.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) operateSearch()
                // Returning false lets the edit text still run its own default editor-action
                // handling after the search.
                false
            }

            keywordEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Empty or null text hides the clear button, and any character shows it again.
                    if (null == s || s.isEmpty()) {
                        clearEt.visibility = View.GONE
                    } else {
                        clearEt.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            activity?.let {
                // The adapter gets the keyword from the arguments, not the live view model value,
                // and is built only while an activity is attached.
                vp2.adapter = SearchResultFragmentAdapter(tabs, arguments?.let { seekSearchKeyWord(it) }, it)
            }

            indicator.bindSearchResultTab(vp2, tabs) { pos, reselected ->
                Log.e("===>", "action " + pos + "  reselected = " + reselected)
                // Only a tap on the tab that is already selected is passed on; any other selection
                // is only logged.
                if (reselected) mResultViewModel.onReselected(pos)
            }

        }
    }

    /**
     * 操作搜索
     */
    private fun operateSearch() {
        var keyword = mDatabind.keywordEt.text.toString().trimEnd()
        // An empty box falls back to the hint, so a hint of "shoes  " searches "shoes"; trimEnd
        // leaves leading spaces in place.
        if (keyword.isEmpty()) keyword = mDatabind.keywordEt.hint.toString().trimEnd()
        if (keyword.isNotEmpty()) {
            // postValue delivers later on the main thread, unlike the direct value assignment used
            // in initView.
            mResultViewModel.mKeyWord.postValue(keyword)
            KeyboardUtils.hideSoftInput(mDatabind.keywordEt)
        } else {
            ToastUtils.showShort("请输入搜索关键字!")
        }
    }
}
