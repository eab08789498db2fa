/*
 * Tracks which part of the home screen has focus, using one Boolean event flag per tab and sub-tab
 * plus Int events for tab indexes. Each change method clears the flags of the other choices in its
 * group and then sets the chosen one, so at most one flag per group is set by its latest post. Any
 * index outside a group's range clears every flag in that group. All values go out through
 * postValue, so they reach observers on the main thread.
 */
package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.callback.livedata.event.EventLiveData

class HomeActivityViewModel: BaseViewModel() {
    val mLookIsTopEnable = EventLiveData<Boolean>()
    val mLookIsBottomEnable = EventLiveData<Boolean>()

    val mHomeTabHasFocus = EventLiveData<Boolean>()
    val mTakeALookHasFocus = EventLiveData<Boolean>()
    val mMineTabHasFocus = EventLiveData<Boolean>()

    val mHomeRecommendHasFocus = EventLiveData<Boolean>()
    val mHomeFocusHasFocus = EventLiveData<Boolean>()

    val mTabTakeALookRecommendHasFocus = EventLiveData<Boolean>()
    val mTabTakeALookChoiceHasFocus = EventLiveData<Boolean>()
    val mTabTakeALookChoiceBottomTabIndex = EventLiveData<Int>()

    val mTabTakeALookTabIndex = EventLiveData<Int>()

    /**
     * Maps 0 to the home tab, 1 to take-a-look and 2 to the mine tab; any other index, such as -1,
     * posts false to all three. The false values are posted before the true one, so an observer
     * reacting to the new focus already has the old tab cleared.
     */
    fun mainActivityChangeFocusTo(position: Int) {
        when(position) {
            0 -> {
                mMineTabHasFocus.postValue(false)
                mTakeALookHasFocus.postValue(false)
                mHomeTabHasFocus.postValue(true)
            }
            1 -> {
                mMineTabHasFocus.postValue(false)
                mHomeTabHasFocus.postValue(false)
                mTakeALookHasFocus.postValue(true)
            }
            2 -> {
                mTakeALookHasFocus.postValue(false)
                mHomeTabHasFocus.postValue(false)
                mMineTabHasFocus.postValue(true)
            }
            else -> {
                mTakeALookHasFocus.postValue(false)
                mHomeTabHasFocus.postValue(false)
                mMineTabHasFocus.postValue(false)
            }
        }
    }

    /**
     * Index 0 selects mHomeFocusHasFocus and index 1 selects mHomeRecommendHasFocus. For example,
     * homeTabChangeFocusTo(1) posts false to the focus flag and true to the recommend flag.
     */
    fun homeTabChangeFocusTo(position: Int) {
        when(position) {
            0 -> {
                mHomeRecommendHasFocus.postValue(false)
                mHomeFocusHasFocus.postValue(true)
            }

            1 -> {
                mHomeFocusHasFocus.postValue(false)
                mHomeRecommendHasFocus.postValue(true)
            }

            else -> {
                mHomeFocusHasFocus.postValue(false)
                mHomeRecommendHasFocus.postValue(false)
            }
        }
    }

    /**
     * Index 0 selects the choice flag and index 1 selects the recommend flag, the same order as
     * homeTabChangeFocusTo.
     */
    fun takeALookChangeFocusTo(position: Int) {
        when(position) {
            0 -> {
                mTabTakeALookRecommendHasFocus.postValue(false)
                mTabTakeALookChoiceHasFocus.postValue(true)
            }

            1 -> {
                mTabTakeALookChoiceHasFocus.postValue(false)
                mTabTakeALookRecommendHasFocus.postValue(true)
            }

            else -> {
                mTabTakeALookChoiceHasFocus.postValue(false)
                mTabTakeALookRecommendHasFocus.postValue(false)
            }
        }
    }

    /**
     * The index is posted unchanged, with no range check.
     */
    fun changeTakeALookTab(position: Int) {
        mTabTakeALookTabIndex.postValue(position)
    }
}
