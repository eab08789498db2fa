/*
 * Shows a paged list of message cards for the type passed in the "type" argument. initView first
 * hands that type and the adapter to the view model, then wires pull-to-refresh and starts the
 * first load. The lazily built adapter carries the empty view, load-more and click handling. Each
 * row is a FeedCard whose obj is cast according to cardType. Avatar taps open a user's home page,
 * and row taps on comment and thumb-up cards open the article through the SDK config's
 * routeDelegate.
 */
package com.dornevia.kblsdk.ui.fragment.message

import android.os.Bundle
import androidx.core.view.isGone
import com.alibaba.android.arouter.launcher.ARouter
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.MessageComment
import com.dornevia.kblsdk.data.model.bean.MessageFans
import com.dornevia.kblsdk.data.model.bean.MessageThumbUp
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.databinding.KblSdkFragmentMessageDetailBinding
import com.dornevia.kblsdk.databinding.KblSdkFragmentMessageEmptyBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.trimEndZero
import com.dornevia.kblsdk.ui.fragment.message.adapter.MessageDetailAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.MessageDetailViewModel

class MessageDetailFragment : BaseFragment<MessageDetailViewModel, KblSdkFragmentMessageDetailBinding>() {

    /**
     * The adapter is built on first access, which must happen after the fragment is attached
     * because it uses layoutInflater and arguments.
     */
    private val mAdapter: MessageDetailAdapter by lazy {
        MessageDetailAdapter(mViewModel, this).apply {
            val emptyBinding =
                KblSdkFragmentMessageEmptyBinding.inflate(layoutInflater)
            // The -1 applies only when arguments is null; a bundle without the "type" key yields 0
            // from getInt.
            emptyBinding.descTv.text = mViewModel.getEmptyDesc(arguments?.getInt("type") ?: -1)
            // Type 3 hides the publish button in the empty view; any other type wires it to the
            // publish preview route.
            if (arguments?.getInt("type") == 3) {
                emptyBinding.pubTv.isGone = true
            } else {
                emptyBinding.pubTv.setOnClickListener {
                    //跳转到发布页
                    ARouter.getInstance().build("/fenleto/publishPreview").navigation()
                }
            }
            setEmptyView(emptyBinding.root)

            // Load-more calls getData without the refresh flag, so paging continues from the view
            // model's current state.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getData()
            }
            //评论者追更等头像
            addChildClickViewIds(R.id.avatarIv)
            setOnItemChildClickListener { adapter, view, position ->
                val card = (adapter.data[position] as FeedCard)
                when(card.cardType) {
                    FeedCardType.MESSAGE_NEW_FANS -> {
                        // A null userId is passed on as null; otherwise trimEndZero is applied
                        // before navigating.
                        NavigationHelper.goToUserHome((card.obj as MessageFans).userId?.trimEndZero())
                    }
                    FeedCardType.MESSAGE_COMMENT -> {
                        NavigationHelper.goToUserHome((card.obj as MessageComment).commentUserId?.trimEndZero())
                    }
                    FeedCardType.MESSAGE_THUMB_UP -> {
                        NavigationHelper.goToUserHome((card.obj as MessageThumbUp).thumbupUserId?.trimEndZero())
                    }
                    else -> {}
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val card = (adapter.data[position] as FeedCard)
                when(card.cardType) {
                    // Only comment and thumb-up rows navigate; a null documentId, config or
                    // routeDelegate makes the tap do nothing.
                    FeedCardType.MESSAGE_COMMENT -> {
                        (card.obj as MessageComment).documentId?.let { documentId ->
                            KBLSDK.instance.config?.apply {
                                routeDelegate?.goToArticleDetail(documentId.trimEndZero())
                            }
                        }
                    }
                    FeedCardType.MESSAGE_THUMB_UP -> {
                        (card.obj as MessageThumbUp).documentId?.let { documentId ->
                            KBLSDK.instance.config?.apply {
                                routeDelegate?.goToArticleDetail(documentId.trimEndZero())
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun layoutId() = R.layout.kbl_sdk_fragment_message_detail

    override fun initView(savedInstanceState: Bundle?) {


        // setType must run before any getData call, and this access also creates the lazy adapter.
        mViewModel.setType(arguments?.getInt("type") ?: -1, mAdapter)

        mDatabind.srl.init {
            // The callback stops the refresh spinner once the pull-to-refresh load finishes.
            mViewModel.getData(true) {
                mDatabind.srl.isRefreshing = false
            }
        }
        mDatabind.rv.adapter = mAdapter


        mDatabind.actionBar.setTitle(mViewModel.getTitle())


        // The first load passes no callback because the swipe gesture did not start it.
        mViewModel.getData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
