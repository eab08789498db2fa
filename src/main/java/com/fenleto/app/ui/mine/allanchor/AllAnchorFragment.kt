/*
 * Shows a pull-to-refresh list of anchors with an alphabet index bar beside it. Each load asks the
 * view model for the list of the channel found from this fragment's arguments, and every list it
 * publishes replaces the adapter's data. Touching a letter on the bar jumps the list to that
 * letter's first row. Scrolling works the other way: the bar highlights the letter of the topmost
 * visible row, and it is updated only when that letter changes.
 */
package com.fenleto.app.ui.mine.allanchor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.seekAllAnchorChannelId
import com.fenleto.app.R
import com.fenleto.app.adapter.AllAnchorAdapter
import com.fenleto.app.data.BaseAllAnchorItem
import com.fenleto.app.databinding.FragmentAllAnchorBinding
import com.fenleto.app.ui.widget.QuickIndexBar
import com.fenleto.app.viewmodel.AllAnchorViewModel

class AllAnchorFragment : BaseFragment<AllAnchorViewModel, FragmentAllAnchorBinding>() {
    /**
     * The adapter starts with an empty list and is filled when the view model publishes data.
     */
    private val adapter: AllAnchorAdapter by lazy { AllAnchorAdapter(arrayListOf(), mViewModel) }
    private var mShouldScroll = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            srl.setOnRefreshListener { getData() }
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = adapter
            quickIndexBar.setLetterUpdateListener(object : QuickIndexBar.LetterUpdateListener {
                override fun onLetterUpdate(letter: String) {
                    // A negative index means no entry starts with that letter, and the touch is
                    // then ignored.
                    val indexForLetter = mViewModel.getIndexForLetter(letter)
                    if (indexForLetter >= 0) {
                        // Stopping any fling first keeps the running scroll from moving the list
                        // away from the jump target.
                        rv.stopScroll()
                        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            indexForLetter, 0
                        )

                    }
                }

            })
            // Holds the letter last sent to the bar. Starting at "A" means a list whose first row
            // is under A does not trigger an update at first.
            var preShowLetter = "A"
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition =
                        (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Skips positions outside the current list.
                    if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < adapter.data.size) {
                        val letter = adapter.data[firstVisibleItemPosition].letter
                        // Scrolling within the same letter group exits here, so the bar is updated
                        // only when the top row's letter changes.
                        if (letter == preShowLetter) return
                        preShowLetter = letter
                        // Posting runs the bar update after the current scroll callback, on the
                        // bar's message queue.
                        quickIndexBar.post {
                            quickIndexBar.setCurrentLetter(letter)
                        }
                    }
                }
            })
        }
    }

    /**
     * The first load and pull-to-refresh both go through getData, so they request the same
     * channel.
     */
    override fun lazyLoadData() {
        getData()
    }

    private fun getData() {
        // The channel id comes from seekAllAnchorChannelId, which reads it from this fragment's
        // arguments.
        mViewModel.getAnchorList(seekAllAnchorChannelId(arguments))
    }

    override fun createObserver() {
        // When a refresh is running, the arrival of the list ends the refresh animation.
        mViewModel.anchorData.observe(viewLifecycleOwner) {
            adapter.setList(it)
            if (mDatabind.srl.isRefreshing) {
                mDatabind.srl.finishRefresh()
            }
        }
        mViewModel.isFirstLoading.observe(viewLifecycleOwner) {
            // Only true and false change the spinner; a null value leaves its visibility as it is.
            if (it == true)
                mDatabind.loadingProgress.visibility = View.VISIBLE
            else if (it == false)
                mDatabind.loadingProgress.visibility = View.GONE
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_all_anchor
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
