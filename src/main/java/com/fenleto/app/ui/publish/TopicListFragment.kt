/*
 * Shows topics grouped under tabs and returns the topic the user taps to the calling activity. The
 * view model loads and filters the groups. The observer resets the selection to the first group
 * and fills both lists. Tapping a tab moves the selected flag and swaps the lower list. Tapping a
 * topic sends it back as the "topic" extra with RESULT_OK and closes the screen.
 */
package com.fenleto.app.ui.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.mvvm.ext.view.afterTextChange
import com.fenleto.app.R
import com.fenleto.app.adapter.AnchorHomeReviewAdapter
import com.fenleto.app.adapter.TopicListTitleAdapter
import com.fenleto.app.databinding.FragmentTopicListBinding
import com.fenleto.app.viewmodel.TopicListViewModel

class TopicListFragment : BaseFragment<TopicListViewModel, FragmentTopicListBinding>() {
    /**
     * Index of the highlighted tab in adapter.data, reset to 0 whenever a new list arrives.
     */
    private var selectedPosition = 0
    private val adapter: TopicListTitleAdapter by lazy {
        val a = TopicListTitleAdapter(arrayListOf())
        a.setEmptyView(R.layout.empty_search)
        a.setOnItemClickListener { _, _, position ->
            if (position != selectedPosition) {
                adapter.data[position].setSelected(true)
                adapter.data[selectedPosition].setSelected(false)
                subAdapter.setList(adapter.data[position].topics)
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(selectedPosition)
                selectedPosition = position
            }
        }
        a
    }

    private val subAdapter: AnchorHomeReviewAdapter by lazy {
        val a = AnchorHomeReviewAdapter(arrayListOf())
        a.setOnItemClickListener { _, _, position ->
            Log.e("===========", "+==============")
            val activity = requireActivity()
            val intent = Intent().apply {
                // The tapped topic is returned as the "topic" extra of the result.
                putExtra("topic",subAdapter.data[position])
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
        a
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {

            statusBarHolder.layoutParams.height = StatusBarUtil.getStatusBarHeight(requireContext())

            cancelTv.setOnClickListener {
                requireActivity().finish()
            }

            titleTabRv.adapter = adapter

            topicRv.adapter = subAdapter

            // Each text change refilters through the view model, and its update comes back through
            // createObserver. The clear icon shows only while the query is not empty.
            searchEt.afterTextChange {topic->
                mViewModel.filterTopicList(topic)
                clearIv.isVisible = topic.isNotEmpty()
            }

            clearIv.setOnClickListener {
                searchEt.text.clear()
            }
        }
        mViewModel.getTopicList()
    }

    override fun createObserver() {
        mViewModel.topics.observe(viewLifecycleOwner) {
            selectedPosition = 0
            // The empty layout stays hidden only when the list has items, so a null or empty list
            // shows it.
            mDatabind.emptyLl.root.isGone = it?.isNotEmpty() == true
            adapter.setList(it)
            // With items, only the first group is flagged as selected, to match selectedPosition =
            // 0, and its topics fill the lower list. An empty result leaves the lower list
            // unchanged.
            if(it?.isNotEmpty() == true) {
                for (i in 0 .. it.lastIndex) {
                    it[i].setSelected(i == 0)
                }
                subAdapter.setList(it[0].topics)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId() = R.layout.fragment_topic_list
}
