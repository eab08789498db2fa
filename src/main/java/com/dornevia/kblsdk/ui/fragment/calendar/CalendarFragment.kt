/*
 * Shows a paged calendar screen. The view model fetches groups with their categories, and a
 * LoadService wrapped around the ViewPager2 shows loading, error, empty or content. When data
 * arrives, the fragment stores a selected group id. A change callback on that field then builds
 * one CalendarChildFragment per subcategory and binds the pager and the tab indicator to them. The
 * app colour is applied as a theme, and destroying the fragment releases the shared player
 * manager.
 */
package com.dornevia.kblsdk.ui.fragment.calendar

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentCalendarBinding
import com.dornevia.kblsdk.ext.bindViewPagerCalendar
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.setUiTheme
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.kblsdk.ext.showError
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.viewmodel.state.CalendarViewModel
import com.kingja.loadsir.core.LoadService

class CalendarFragment : BaseFragment<CalendarViewModel, KblSdkFragmentCalendarBinding>() {
    /**
     * Assigned in initView; the observers below call it, so they must not fire before initView has
     * run, or the lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>
    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_calendar
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.model = mViewModel
        // The retry action shows the loading state again and repeats the same fetch as the initial
        // load.
        loadsir = loadServiceInit(requireView().findViewById<ViewPager2>(R.id.view_pager)) {
            loadsir.showLoading()
            mViewModel.getGroupAndCategories(true)
        }
        mViewModel.getGroupAndCategories(true)
        requireView().findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Keeps one neighbouring page on each side alive beyond the visible one.
        mDatabind.viewPager.offscreenPageLimit = 1
    }

    override fun createObserver() {
        // Checks run in order: a failed refresh shows the error state, a first load with no data
        // shows the empty state, and anything else selects a group and shows content.
        mViewModel.categoryDataState.observe(viewLifecycleOwner) { resultState ->
            if (!resultState.isSuccess && resultState.isRefresh) {
                loadsir.showError()
                return@observe
            }
            if (resultState.isFirstEmpty) {
                loadsir.showEmpty()
                return@observe
            }
            mViewModel.selectedGroup.set(resultState.listData[2].id)
            mViewModel.selectedGroupIndex.set(0)
            loadsir.showSuccess()
        }

        // Rebuilds every page whenever the selected group id changes; no pages exist until the
        // first successful result sets it.
        mViewModel.selectedGroup.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val parentCategoryId = mViewModel.selectedGroup.get()!!
                val singleCategory =
                    mViewModel.categoryDataState.value!!.listData.single { it.id == parentCategoryId }
                val fragments = arrayListOf<Fragment>()
                // When the category has no subcategory list, the pager and indicator keep whatever
                // they showed before.
                singleCategory.subCategory?.apply {
                    forEach {
                        fragments.add(CalendarChildFragment.newInstance(singleCategory, it))
                    }
                    mDatabind.viewPager.init(
                        this@CalendarFragment,
                        fragments
                    )
                    // Tab titles come from the same list in the same order as the fragments, so
                    // tab i matches page i; a null name throws.
                    mDatabind.categoryIndicator.bindViewPagerCalendar(
                        mDatabind.viewPager,
                        map { it.name!! }
                    )
                }
            }
        })
        // Observed with the fragment's own lifecycle rather than the view's.
        appViewModel.appColor.observe(this){
            setUiTheme(it, loadsir)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, pause, restart and reset calls on the shared manager do nothing until
        // registerObserver is called again.
        calendarPlayerManager.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
