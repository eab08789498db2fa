/*
 * Lists review topics for one anchor in a pull-to-refresh list. Both the load-state wrapper and
 * the empty view trigger a reload. initView reads the anchor id and name from the arguments, and
 * getData passes the adapter and the refresh layout to the view model to load the topics into
 * them. Tapping an item opens that item's topic page.
 */
package com.fenleto.app.ui.anchor.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_FragmentReview
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.kingja.loadsir.core.LoadService
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.seekAnchorId
import com.dornevia.kblsdk.ext.seekAnchorName
import com.fenleto.app.R
import com.fenleto.app.adapter.AnchorHomeReviewAdapter
import com.fenleto.app.data.ReviewData
import com.fenleto.app.databinding.FragmentAnchorHomeReviewBinding
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.viewmodel.AnchorHomeReviewFragmentViewModel

@Route(path = PATH_FragmentReview)
class AnchorHomeReviewFragment :
    BaseFragment<AnchorHomeReviewFragmentViewModel, FragmentAnchorHomeReviewBinding>() {

    @JvmField
    var anchorName: String = ""

    /**
     * Stays 0 until initView reads it from the arguments.
     */
    private var anchorId: Int = 0

    private var loadSir: LoadService<Any>? = null

    /**
     * Lazy, so the adapter and its empty view are first built in initView, when requireContext is
     * valid. The empty view is inflated with no parent.
     */
    private val adapter: AnchorHomeReviewAdapter by lazy {
        AnchorHomeReviewAdapter(arrayListOf()).apply {
            val emptyView = LayoutInflater.from(requireContext())
                .inflate(R.layout.kbl_sdk_anchor_home_empty_view, null)
            emptyView.setOnClickListener {
                getData()
            }
            setEmptyView(emptyView)
            setOnItemClickListener { adapter, view, position ->
                val topicId = (adapter.data[position] as ReviewData).id
                topicId?.let {
                    RouteUtil.goToTopicPage(topicId)
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_anchor_home_review
    }

    override fun initView(savedInstanceState: Bundle?) {
        anchorId = seekAnchorId(arguments)
        anchorName = seekAnchorName(arguments)
        // The load-state retry action refetches through getData.
        loadSir = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit({
            getData()
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener {
                getData()
            }
        // This first access creates the lazy adapter.
        requireView().findViewById<RecyclerView>(R.id.reviewRv).adapter = adapter
        // Writes the anchor name into the description text view.
        setAnchorName(anchorName)
        getData()
    }

    private fun getData() {
        mViewModel.getAnchorTopic(anchorId, adapter,
            requireView().findViewById(R.id.swipeRefresh) as SwipeRefreshLayout)
    }

    fun setAnchorName(anchorName: String) {
        this.anchorName = anchorName
        mDatabind.reviewDescTv.text = "发现${anchorName}更多精彩内容"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
