/*
 * A fragment that shows one paged list of calendar entries for a group and a category passed in as
 * parcelable arguments. onAttach reads both arguments first, because the lazily built adapter, the
 * load-state service and every data request use their ids. initView wires a load-state wrapper, a
 * swipe-to-refresh and a load-more footer to getCalendarData on the request view model, passing
 * true to restart from the first page and false to fetch the next page. createObserver hands each
 * homeDataState result to loadCalendarListData and restyles the views whenever the app color
 * changes.
 */
package com.dornevia.kblsdk.ui.fragment.calendar

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.CalendarCategory
import com.dornevia.kblsdk.databinding.KblSdkFragmentCalendarChildBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initFooter
import com.dornevia.kblsdk.ext.loadCalendarListData
import com.dornevia.kblsdk.ext.loadCalendarServiceInit
import com.dornevia.kblsdk.ext.setUiTheme
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.getAppViewModel
import com.dornevia.kblsdk.ui.adapter.CalendarChildAdapter
import com.dornevia.kblsdk.viewmodel.request.RequestCalendarChildViewModel
import com.dornevia.kblsdk.viewmodel.state.CalendarChildViewModel
import com.dornevia.kblsdk.widget.recyclerview.DefineLoadMoreView
import com.dornevia.kblsdk.widget.recyclerview.SpaceItemDecoration
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class CalendarChildFragment :
    BaseFragment<CalendarChildViewModel, KblSdkFragmentCalendarChildBinding>() {

    companion object {
        private const val GROUP = "group"
        private const val CATEGORY = "category"

        /**
         * Both categories go into the arguments bundle, and onAttach fails if either is missing,
         * so instances must be created through this method.
         */
        fun newInstance(group: CalendarCategory, category: CalendarCategory): CalendarChildFragment {
            val calendarChildFragment = CalendarChildFragment()
            calendarChildFragment.arguments = bundleOf(
                GROUP to group,
                CATEGORY to category
            )
            return calendarChildFragment
        }
    }
    private lateinit var group: CalendarCategory
    private lateinit var category: CalendarCategory
    private lateinit var loadsir: LoadService<Any>
    private lateinit var requestCalendarChildViewModel: RequestCalendarChildViewModel
    private lateinit var footView: DefineLoadMoreView

    /**
     * Offsets are keyed by group id and then by category id. For example, setOffset(1, 4, 120)
     * followed by getOffset(1, 4) returns 120, while getOffset(1, 5) or any unknown group returns
     * 0.
     */
    private val cacheOffset = HashMap<Int, HashMap<Int, Int>>()

    private fun setOffset(group: Int, category: Int, offset: Int){
        // The inner map is created on first use for a group and stored back, so later categories
        // of the same group share it.
        val categoryOffsets = cacheOffset[group] ?: HashMap<Int, Int>()
        categoryOffsets[category] = offset
        cacheOffset[group] = categoryOffsets
    }

    private fun getOffset(group: Int, category: Int): Int {
        // The fresh empty map is not stored here, so reads never add entries.
        val categoryOffsets = cacheOffset[group] ?: HashMap<Int, Int>()
        return categoryOffsets[category] ?: 0
    }


    /**
     * Lazy, so the adapter is built only after onAttach has set group and category; touching it
     * earlier would throw on the uninitialized lateinit fields.
     */
    private val calendarChildAdapter: CalendarChildAdapter by lazy {
        CalendarChildAdapter(this, mutableListOf(), mViewModel, group.id, category.id)
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_calendar_child

    override fun initView(savedInstanceState: Bundle?) {
        // The view model comes from this fragment's own store, so each fragment instance gets its
        // own request view model.
        requestCalendarChildViewModel =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(RequestCalendarChildViewModel::class.java)

        mDatabind.vm = mViewModel
        // The lambda shows the loading state and asks for the first page again.
        loadsir = loadCalendarServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), group.id) {
            //初始化加载
            loadsir.showLoading()
            requestCalendarChildViewModel.getCalendarData(true, group.id, category.id)
        }

        val swipeRecyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // init returns the list view, which gets its pixel spacing here; initFooter returns the
        // footer, which is kept so createObserver can theme it.
        footView = swipeRecyclerView.init(LinearLayoutManager(requireContext()), calendarChildAdapter)
            .apply {
                val dp2px = ConvertUtils.dp2px(8f)
                val leftRight = ConvertUtils.dp2px(3f)
                addItemDecoration(SpaceItemDecoration(0, dp2px, false, leftRight))
            }
            .initFooter(SwipeRecyclerView.LoadMoreListener {
                //触发加载更多时
                requestCalendarChildViewModel.getCalendarData(false, group.id, category.id)
            }, false)
        // With a cache size of 0, rows scrolled off screen go back to the recycled pool and are
        // rebound when they return.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setItemViewCacheSize(0)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init(resources.getColor(R.color.kbl_sdk_FFE275)) {
            requestCalendarChildViewModel.getCalendarData(true, group.id, category.id)
        }
    }

    /**
     * Shows the loading state and requests the first page (true) for this group and category.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        requestCalendarChildViewModel.getCalendarData(true, group.id, category.id)
    }

    override fun createObserver() {
        requestCalendarChildViewModel.homeDataState.observe(this) {
            loadCalendarListData(
                it,
                calendarChildAdapter,
                loadsir,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                group.id, category.id
            )
        }

        // setUiTheme needs footView and loadsir, both of which are assigned in initView.
        getAppViewModel().getAppColor().observe(this) {
            setUiTheme(it, requireView().findViewById<LinearLayout>(R.id.toolbar), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), loadsir, footView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! operators throw if the fragment was created without the arguments that
        // newInstance sets.
        group = arguments?.getParcelable<CalendarCategory>(GROUP)!!
        category = arguments?.getParcelable<CalendarCategory>(CATEGORY)!!
        // Only the combination of group 0 and category -2 registers this fragment with the player
        // manager.
        if (group.id == 0 && category.id == -2)
            getCalendarPlayerManager().registerObserver(this)
    }

    override fun onDestroy() {
        // The adapter's data is cleared before the fragment is destroyed.
        calendarChildAdapter.setList(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
