/*
 * Shows saved drafts in a two-column staggered grid, or an empty view when there are none. dataSet
 * loads the drafts once the fragment is resumed and builds a new DraftItemAdapter on each load,
 * and an EventBus message whose what is 115 triggers the same reload. EventBus registration is
 * tied to the view's lifetime, so events stop arriving once the binding is gone. Clicking a draft
 * opens the publish preview screen, passing the draft under the bundle_entity_key extra.
 */
package com.fenleto.app.ui.publish

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.dornevia.kblsdk.util.StatusBarUtil
import com.fenleto.app.adapter.DraftItemAdapter
import com.fenleto.app.customview.AppTitleBar
import com.fenleto.app.customview.EmptyView
import com.fenleto.app.data.DraftDataEntity
import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.databinding.DraftListFragmentBinding
import com.fenleto.app.frames.BaseFragment
import com.fenleto.app.util.ContentHelper
import com.fenleto.app.util.MockUtil
import com.fenleto.routecenter.PATH_PUBLISH_PREVIEW
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DraftListFragment : BaseFragment() {
    private var _binding: DraftListFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Replaced on every non-empty load in dataSet, and null until the first one.
     */
    private var mDraftItemAdapter: DraftItemAdapter? = null
    private val TAG = "DraftListFragment"

    /**
     * After each call exactly one of the list and the empty holder is visible.
     */
    private fun showEmptyView(show: Boolean) {
        if (show) {
            binding.draftListRv.visibility = View.GONE
            binding.emptyViewHolderCl.visibility = View.VISIBLE
        } else {
            binding.draftListRv.visibility = View.VISIBLE
            binding.emptyViewHolderCl.visibility = View.GONE
        }
    }

    /**
     * Because it is sticky, registering delivers the last sticky Message already posted, on the
     * main thread. Only a what of 115 causes a reload; any other value is ignored.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    fun onCacheUpdate(message: Message) {
        if (message.what == 115) {
            dataSet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DraftListFragmentBinding.inflate(
            inflater
        )
        // Registering here means the sticky delivery and later reloads find a live binding.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is cleared, so no main-thread event can reach a null
        // binding.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    override fun initBars() {
        // The spacer takes the status bar height so the title bar sits below it.
        binding.statusBarHolder.layoutParams.height =
            StatusBarUtil.getStatusBarHeight(requireContext())
        binding.draftToolBar.setActionBarListener(object : AppTitleBar.ActionBarListener {
            override fun onBackClick(v: View) {
                requireActivity().finish()
            }

            override fun onHolderClick(v: View) {
            }

            override fun onMenuClick(v: View) {

            }
        })

    }

    override fun initView() {
    }

    override fun dataSet() {
        // launchWhenResumed suspends the block until the fragment is resumed, so the views it
        // touches exist when it runs.
        lifecycleScope.launchWhenResumed {
            val draftList = ContentHelper.getDraftFromDatabase()
            LogUtils.e(TAG, "draftList:$draftList")
            // A null result leaves the screen as it is, and an empty list shows the empty view.
            draftList?.let {
                if (draftList.isNotEmpty()) {
                    // toMutableList gives the adapter its own copy of the list.
                    mDraftItemAdapter = DraftItemAdapter(
                        draftList.toMutableList(),
                        object : DraftItemAdapter.OnItemClickListener {
                            override fun onItemClicked(v: View, draft: TextAndImagesDraft) {
                                ARouter.getInstance().build(PATH_PUBLISH_PREVIEW).withSerializable("bundle_entity_key", draft).navigation(requireActivity())
                            }

                            override fun onImageClick(templateId: String?) {
                            }

                            override fun onVideoClick(draftEntity: DraftDataEntity) {
                            }
                        },
                        childFragmentManager
                    )
                    binding.draftListRv.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    binding.draftListRv.isDrawingCacheEnabled = true
                    // Keeps up to 50 off-screen item views in the list's cache before they are
                    // handed to the recycled view pool.
                    binding.draftListRv.setItemViewCacheSize(50)
                    binding.draftListRv.adapter = mDraftItemAdapter
                    //观察数据变化实现空白页显示
                    mDraftItemAdapter!!.registerAdapterDataObserver(draftDataObserver)
                    showEmptyView(false)
                } else {
                    showEmptyView(true)
                }
            }
        }
    }

    /**
     * One observer is shared by every adapter built in dataSet, and it reads the current
     * mDraftItemAdapter rather than the adapter that reported the change.
     */
    private val draftDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                mDraftItemAdapter?.let {
                    showEmptyView(it.itemCount == 0)
                }
            }
        }

    private fun setupWithMock() {
        LogUtils.e(TAG, "数据库为空，暂用mock填充")
        mDraftItemAdapter = DraftItemAdapter(
            MockUtil.getMockDraftTextList(),
            object : DraftItemAdapter.OnItemClickListener {
                override fun onImageClick(templateId: String?) {
                }

                override fun onVideoClick(draftEntity: DraftDataEntity) {
                }
            },
            childFragmentManager
        )
        binding.draftListRv.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.draftListRv.isDrawingCacheEnabled = true
        binding.draftListRv.setItemViewCacheSize(50)
        binding.draftListRv.adapter = mDraftItemAdapter
    }

    override fun bindListener() {
        // Turns on the back callback held by BaseFragment; this fragment's onBackPressed finishes
        // the host activity.
        mBackPressedCallback.isEnabled = true
        binding.emptyViewHolderCl.setOnActionClickListener(object : EmptyView.OnActionClickListener {
            override fun onActionClick() {
            }
        })
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int): ContentPreviewFragment =
            ContentPreviewFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
