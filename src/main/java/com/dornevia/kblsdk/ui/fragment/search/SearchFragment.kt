/*
 * Runs a search screen that shows saved search history, hot-search tags and a ranking list, and
 * opens a result screen through ARouter with the chosen keyword. `lazyLoadData` reads history from
 * `SearchFragmentViewModel` and starts the rank and hot-search requests. The LiveData observers
 * set up in `createObserver` fill the rank adapter and rebuild the hot tags. Tag and arrow views
 * are built in code and added to `rootCl`; tags are then also added to `hotSearchFlow` or
 * `searchHistoryFlow`. `mHistoryViews`, `mHotViews` and `mHistoryArrow` keep references so those
 * views can be removed from both parents before a rebuild. Each new keyword is stored in the view
 * model, and `onDestroy` asks it to persist the history.
 */
package com.dornevia.kblsdk.ui.fragment.search

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentSearchBinding
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.fragment.search.adapter.SearchRankAdapter
import com.dornevia.kblsdk.viewmodel.state.SearchFragmentViewModel
import com.kingja.loadsir.core.LoadService

class SearchFragment : BaseFragment<SearchFragmentViewModel, KblSdkFragmentSearchBinding>() {

    /**
     * Assigned in `initView` from the result of `loadServiceInit`. `getData` and every error
     * callback use it, so none of them may run before `initView`.
     */
    lateinit var mLoadSir: LoadService<Any>

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        //appbar padding top
        initStatusBarHeight(mDatabind.statusBarHolder)

        mDatabind.rankRv.adapter = mRankAdapter
        mDatabind.ivBack.setOnClickListener {
            activity?.finish()
        }
        // The retry action of the load-state wrapper around `nsv` reruns the full rank and
        // hot-search load.
        loadServiceInit(mDatabind.nsv) {
            //点击重试时触发的操作
            getData()
        }.apply {
            mLoadSir = this
        }
        // Removes the history tag views, clears the stored history, then hides the whole history
        // group.
        mDatabind.deleteIv.setOnClickListener {
            clearHistoryViews()
            mViewModel.clearHistory()
            mDatabind.searchGroup.visibility = View.GONE
        }
        arguments?.getString("keyword").let {
            if (!it.isNullOrEmpty()) {
                mDatabind.et.setText(it)
            }
        }
        // Shows the clear button only while the field holds text; an empty or null Editable hides
        // it.
        mDatabind.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    mDatabind.clearEt.visibility=View.GONE
                }else{
                    mDatabind.clearEt.visibility=View.VISIBLE
                }
            }

        })
        // Returning false lets the editor go on with its default handling after the search starts.
        mDatabind.et.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    operateSearch()
                }
            }
            false
        }
        mDatabind.clearEt.setOnClickListener {
            mDatabind.et.setText("")
        }
        mDatabind.searchTv.setOnClickListener {
            operateSearch()
        }
        // Reloads only the hot-search list; when it succeeds, the `mSearchHolder` observer
        // rebuilds the tags and picks a new hint.
        mDatabind.changeLl.setOnClickListener {
            mViewModel.getHotSearch { errorMsg -> mLoadSir.showError(errorMsg) }
        }
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_search

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadHistory()
        getData()
    }

    /**
     * Shows the loading state, then starts both requests; a failure in either one shows the error
     * state. Only the rank observer switches the view back to success.
     */
    private fun getData() {
        mLoadSir.showLoading()
        mViewModel.getSearchRank { errorMsg -> mLoadSir.showError(errorMsg) }
        mViewModel.getHotSearch { errorMsg -> mLoadSir.showError(errorMsg) }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mSearchRank.observe(viewLifecycleOwner) {
            mRankAdapter.setList(it)
            mLoadSir.showSuccess()

        }
        // Each old hot tag is removed from both the flow and `rootCl`, because `generateTagView`
        // added it to `rootCl` as well.
        mViewModel.mSearchHolder.observe(viewLifecycleOwner) {
            if (mHotViews.isNotEmpty()) {
                mHotViews.forEach { view ->
                    mDatabind.hotSearchFlow.removeView(view)
                    mDatabind.rootCl.removeView(view)
                }
                mHotViews.clear()
            }
            // Holders with a null placeholder get no tag.
            it.forEach { searchHolder ->
                searchHolder.placeholder?.let { placeholder ->
                    mDatabind.hotSearchFlow.addView(generateTagView(placeholder, 1))
                }
            }
            // The hint changes on every emission; `operateSearch` uses the hint when the field is
            // empty.
            mDatabind.et.hint=mViewModel.getRandomTitle()
        }
    }

    /**
     * A type of 0 (the default) tracks the view as history; any other value tracks it as hot.
     * Clicking a tag puts its title in the field and searches right away.
     */
    private fun generateTagView(title: String, type: Int = 0): TextView {
        val textView = TextView(context)
        textView.setBackgroundResource(R.drawable.kbl_sdk_bg_corners15_0a000000)
        textView.setPadding(mPaddingHorizontal, mPaddingVertical, mPaddingHorizontal, mPaddingVertical)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView.setTextColor(Color.parseColor("#5F5F5F"))
        textView.text = title
        textView.id = View.generateViewId()
        mDatabind.rootCl.addView(textView)
        if (type == 0) {
            mHistoryViews.add(textView)
        } else {
            mHotViews.add(textView)
        }
        textView.setOnClickListener {
            mDatabind.et.setText(title)
            operateSearch()
        }
        return textView
    }

    /**
     * Returns null when the fragment has no context. The arrow is turned 180 degrees while the
     * full history is shown, and it is added to `rootCl` but not tracked in `mHistoryViews`.
     */
    private fun generateArrowView(): AppCompatImageView? {
        val context = context ?: return null
        val imageView = AppCompatImageView(context)
        imageView.setImageResource(R.drawable.kbl_sdk_icon_search_more_arrow)
        imageView.rotation = if (mIsShowAllHistory) 180f else 0f
        val layoutParams = ViewGroup.LayoutParams(mArrowSize, mArrowSize)
        imageView.layoutParams = layoutParams
        imageView.id = View.generateViewId()
        mDatabind.rootCl.addView(imageView)
        return imageView
    }

    /**
     * Recreates the whole activity on any configuration change this fragment receives.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.recreate()
    }

    /**
     * Only trailing spaces are trimmed, so "  cat  " becomes "  cat". Only new keywords are saved
     * and redrawn, but navigation to the result screen happens for repeated keywords too.
     */
    private fun operateSearch() {
        var searchStr = mDatabind.et.text.toString().trimEnd()
        if (searchStr.isEmpty()) {
            searchStr = mDatabind.et.hint.toString().trimEnd()
        }
        if (searchStr.isNotEmpty()) {
            if (!mViewModel.getIsContains(searchStr)) {
                val histories = mViewModel.saveHistory(searchStr)
                if (mDatabind.searchGroup.visibility == View.GONE)
                    mDatabind.searchGroup.visibility = View.VISIBLE
                generateHistoryView(histories)
            }
            ARouter.getInstance().build("/fenleto/searchResult")
                .withString("searchKeyWord", searchStr)
                .navigation()
        } else {
            ToastUtils.showShort("请输入搜索关键字!")
        }
    }

    /**
     * These sizes are converted from dp to pixels once, when the fragment is created.
     */
    private val mPaddingHorizontal = ConvertUtils.dp2px(12f)
    private val mPaddingVertical = ConvertUtils.dp2px(4f)
    private val mArrowSize = ConvertUtils.dp2px(28f)
    private var mHistoryArrow: AppCompatImageView? = null
    private var mIsShowAllHistory: Boolean = false

    /**
     * A click on an item's `titleLl` opens the rank screen with that row's id. A null id returns
     * from the listener without navigating.
     */
    private val mRankAdapter: SearchRankAdapter by lazy {
        SearchRankAdapter().apply {
            addChildClickViewIds(R.id.titleLl)
            setOnItemChildClickListener { _, _, position ->
                ARouter.getInstance().build("/fenleto/rankTotal")
                    .withLong("tabId", data[position].id ?: return@setOnItemChildClickListener)
                    .navigation(this@SearchFragment.context)
            }
        }
    }

    /**
     * A null or empty history hides the group. Otherwise the tags are built, and the group's
     * visibility is left as set in the layout.
     */
    private fun loadHistory() {
        mViewModel.loadHistory().let {
            if (it.isNullOrEmpty()){
                mDatabind.searchGroup.visibility = View.GONE
            }else{
                generateHistoryView(it)
            }

        }
    }

    private val mHistoryViews = arrayListOf<View>()
    private val mHotViews = arrayListOf<View>()
    /**
     * When no history tags exist, nothing is removed, including the arrow.
     */
    private fun clearHistoryViews() {
        if (mHistoryViews.isNotEmpty()) {
            mHistoryViews.forEach { historyView ->
                mDatabind.searchHistoryFlow.removeView(historyView)
                mDatabind.rootCl.removeView(historyView)
            }
            mHistoryArrow?.let {
                mDatabind.searchHistoryFlow.removeView(it)
                mDatabind.rootCl.removeView(it)
            }
            mHistoryArrow = null
            mHistoryViews.clear()
        }
    }

    /**
     * With more than 10 entries, only the first 10 are shown until the view is expanded, and an
     * arrow is added. For example, 12 entries show 10 tags and the arrow; after a tap they show
     * all 12 with the arrow turned. The arrow's listener calls this method again with the same
     * list it captured.
     */
    private fun generateHistoryView(histories: List<String>) {
        clearHistoryViews()
        if (histories.size > 10) {
            histories.forEachIndexed { index, history ->
                if (index < 10 || mIsShowAllHistory)
                    mDatabind.searchHistoryFlow.addView(generateTagView(history))
            }
            mHistoryArrow = generateArrowView()
            mHistoryArrow?.setOnClickListener {
                mIsShowAllHistory = !mIsShowAllHistory
                generateHistoryView(histories)
            }
            mHistoryArrow?.let {
                mDatabind.searchHistoryFlow.addView(it)
            }

        } else {
            histories.forEach {
                mDatabind.searchHistoryFlow.addView(generateTagView(it))
            }
        }
    }


    /**
     * Persists the history held by the view model when the fragment itself is destroyed, not just
     * its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.saveToLocal()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
