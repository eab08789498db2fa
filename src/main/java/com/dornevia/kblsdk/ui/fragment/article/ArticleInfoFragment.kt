/*
 * Shows one article's detail in a list, optionally followed by recommended articles that load one
 * at a time as the user scrolls. On start and on pull-to-refresh, getData asks the view model for
 * the article, and first for the recommended ids when recommendations are enabled. updateUI then
 * either rebuilds the header, list and bottom bar, or appends one recommended article. The
 * recommendIds queue is shared by getData, the load-more listener and updateUI. While the screen
 * is resumed, a global layout listener measures the visible window height and tells the comment
 * dialog how far the keyboard pushes its input.
 */
package com.dornevia.kblsdk.ui.fragment.article

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.ArticleInfoData
import com.dornevia.kblsdk.databinding.KblSdkFragmentArticleInfoBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.initStatusBarHeight
import com.dornevia.kblsdk.ext.seekDocumentId
import com.dornevia.kblsdk.ext.seekEnableRecommend
import com.dornevia.kblsdk.ui.adapter.ArticleInfoAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.ArticleInfoViewModel

class ArticleInfoFragment : BaseFragment<ArticleInfoViewModel, KblSdkFragmentArticleInfoBinding>() {

    private var isShowKeyboard = false//软件盘是否显示
    private var keyboardHeight = 0//键盘高度
    private var mWindowHeight = 0
    private var mAvailableHeight = 0
    /**
     * Set in initView before mAdapter is first touched; because the adapter is lazy, the load-more
     * listener is attached only if this flag is already true when the adapter is built.
     */
    private var enableRecommend = false
    /**
     * Queue of recommended ids not yet shown; the head is the one a load-more request fetches.
     */
    private val recommendIds by lazy {
        ArrayList<String>()
    }
    private val mAdapter: ArticleInfoAdapter by lazy {
        ArticleInfoAdapter(mViewModel, this).apply {
            addChildClickViewIds(R.id.commentView, R.id.shareIv, R.id.header)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.commentView -> {
                        //评论
                        val item = data[position]
                        showCommentDialog(item.commentNum, item.id)
                    }

                    R.id.shareIv -> {
                        val item = data[position]
                        showShareDialog(item.id, item.user?.id)
                    }

                    R.id.header -> {
                        //跳转发布者主页
                        NavigationHelper.goToUserHome(data[position].user?.id)
                    }
                }
            }
            if (enableRecommend) {
                loadMoreModule.setOnLoadMoreListener {
                    // The id is taken from the head but removed only in updateUI once its detail
                    // arrives, so each load-more appends the next recommended article in order.
                    mViewModel.getDocumentDetail(recommendIds.first()) {
                        updateUI(it, true)
                    }
                }
            }

        }
    }
    private val mCommentListDialog by lazy {
        CommentListDialog(requireContext(), mViewModel, object : CommentListDialog.OnCommentSuccessListener {
            override fun onCommentSuccess(commentNum: Int) {
                mDatabind.commentView.setData(commentNum)
            }
        })
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_article_info

    override fun initView(savedInstanceState: Bundle?) {
        enableRecommend = seekEnableRecommend(arguments)
        initStatusBarHeight(mDatabind.statusBarHolder)
        mDatabind.header.backIv.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                activity?.finish()
            }
        }
        mDatabind.articleRv.adapter = mAdapter
        mDatabind.srl.init { getData() }
        getData()

    }

    /**
     * 根据是否有推荐，执行不同的操作
     */

    private fun getData() {
        if (enableRecommend) {
            mViewModel.getRecommendDocument(seekDocumentId(arguments)) {
                recommendIds.clear()
                recommendIds.addAll(it)
                // The main article is requested only after the recommended ids arrive. If the list
                // is empty, load-more is ended at once so the listener never runs.
                mViewModel.getDocumentDetail(seekDocumentId(arguments)) { detail ->
                    updateUI(detail)
                    if (recommendIds.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            mViewModel.getDocumentDetail(seekDocumentId(arguments)) {
                updateUI(it, false)
            }
        }
    }

    /**
     * With isLoadMore false, the whole list is replaced by this one article and the header and
     * bottom bar are rebound. With true, the article is appended and the queue head is dropped.
     * For example, with ids [a, b], the first load-more appends a, leaves [b] and calls
     * loadMoreComplete; the second appends b, empties the queue and calls loadMoreEnd.
     */
    private fun updateUI(data: ArticleInfoData, isLoadMore: Boolean = false) {
        if (mDatabind.srl.isRefreshing)
            mDatabind.srl.isRefreshing = false
        if (!isLoadMore) {
            mDatabind.header.apply {
                //用户头像名称等
                headerContainer.setOnClickListener {
                    data.user?.id?.let {
                        NavigationHelper.goToUserHome(it)
                    }
                }
                shareIv.setOnClickListener {
                    showShareDialog(data.id, data.user?.id)
                }
                context?.apply {
                    data.user?.avatar?.let {
                        Glide.with(this)
                            .load(it)
                            .placeholder(R.drawable.kbl_sdk_image_loading)
                            .error(R.drawable.kbl_sdk_load_error)
                            .circleCrop()
                            .into(avatarIv)
                    }
                    userNameTv.text = data.user?.name
                    timeTv.text = data.createTimeFormat
                    data.user?.apply {
                        // A user without an id is passed to the follow button as an empty string.
                        followBtn.setData(id ?: "", follow, mViewModel, false, this@ArticleInfoFragment)
                    }
                }
            }
            mAdapter.setList(mutableListOf(data))
            //底部交互
            mDatabind.commentView.setData(data.commentNum)
            mDatabind.thumbUpView.setViewModel(mViewModel)
            // The string id is converted to Int here and in showCommentDialog, so both rely on
            // numeric document ids.
            mDatabind.thumbUpView.setThumbUpData(data.id?.toInt(), data.isThumbUp, data.thumbUpNum)
            mDatabind.commentView.setOnClickListener {
                showCommentDialog(data.commentNum, data.id)
            }
            //输入评论
            mDatabind.sendCommentLl.setOnClickListener {
                showCommentDialog(data.commentNum, data.id)
            }
        } else {
            mAdapter.addData(data)
            recommendIds.removeFirst()
            if (recommendIds.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd()
            else mAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    //评论弹窗
    fun showCommentDialog(commentNum: Int, documentId: String?) {
        // Nothing is shown when the document id is null.
        documentId?.let {
            mCommentListDialog.setCommentNum(commentNum)
            mCommentListDialog.show(it.toInt())
        }
    }

    private fun showShareDialog(articleId: String?, userId: String?) {
        KBLSDK.getInstance().config?.routeDelegate?.showShareDocument(
            articleId,
            NavigationHelper.isSameUser(userId)
        )
    }

    override fun onResume() {
        super.onResume()
        //判断软键盘
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            mGlobalLayoutListener
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //判断键盘是否显示
    private val mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        //界面可用高度
        val mRect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(mRect)
        mAvailableHeight = mRect.height()
        // The first layout pass fixes the reference height, taken as the keyboard-free height.
        // Later smaller heights count as the keyboard: window 2000 with visible 1300 gives a
        // keyboard height of 700.
        if (mWindowHeight == 0) {
            mWindowHeight = mAvailableHeight
        }
        isShowKeyboard = mWindowHeight != mAvailableHeight
        keyboardHeight =
            if (isShowKeyboard) mWindowHeight - mAvailableHeight else 0
        // The first layout pass creates the lazy comment dialog here, so it exists before the user
        // opens it.
        mCommentListDialog.changeInputPosition(keyboardHeight)
    }

}
