/*
 * Shows a two-column list with pull-to-refresh and paging driven by the view model. initView wires
 * the refresh layout and RecyclerView, hands the user id, tab index and adapter to the view model,
 * then requests the first page. The adapter's load-more callback asks for the next page, and item
 * clicks pass the item id to the SDK's route delegate.
 */
package com.dornevia.kblsdk.ui.fragment.userhome

import android.os.Bundle
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentDocumentListBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initTwoColumn
import com.dornevia.kblsdk.ext.seekTabIndex
import com.dornevia.kblsdk.ext.seekUserId
import com.dornevia.kblsdk.ui.adapter.DocumentListAdapter
import com.dornevia.kblsdk.viewmodel.state.DocumentListViewModel

class DocumentListFragment : BaseFragment<DocumentListViewModel, KblSdkFragmentDocumentListBinding>() {

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_document_list
    }

    private val mAdapter: DocumentListAdapter by lazy {
        DocumentListAdapter(mViewModel).apply {
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getData()
            }
            setOnItemClickListener { _, _, position ->
                val mItem = data.get(position)
                // A missing id is sent as an empty string, and the click does nothing when no
                // config or route delegate is set.
                KBLSDK.instance.config?.routeDelegate?.goToArticleDetail(
                    mItem.id ?: ""
                )
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.srl.init {
            mViewModel.getData(true) {
                mDatabind.srl.isRefreshing = false
            }
        }

        mDatabind.rv.initTwoColumn(
            mAdapter
        )

        // This runs before getData(true), so the first load has the user id, tab index and adapter
        // in place.
        mViewModel.initData(
            arguments.seekUserId(),
            arguments.seekTabIndex(),
            mAdapter,
        )
        mViewModel.getData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
