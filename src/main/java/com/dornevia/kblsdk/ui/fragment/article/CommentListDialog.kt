package com.dornevia.kblsdk.ui.fragment.article

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.databinding.KblSdkEmptyCommentBinding
import com.dornevia.kblsdk.viewmodel.state.ArticleInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * All comments of an article in a bottom sheet, with their replies and an input to comment or to
 * reply to a comment. The listener is told the new comment count after each posted comment.
 */
class CommentListDialog(
    context: Context,
    private val viewModel: ArticleInfoViewModel,
    private val listener: OnCommentSuccessListener
) : BottomSheetDialog(context) {
    private val contentView: View = layoutInflater.inflate(R.layout.kbl_sdk_dialog_comment_list, null)
    private val commentNumTv: TextView = contentView.findViewById(R.id.commentNumTv)
    private val commentEt: EditText = contentView.findViewById(R.id.commentEt)
    private val inputLl: View = contentView.findViewById(R.id.inputLl)

    private var mDocumentId = 0
    private var mCommentNum = 0
    private var mOffset = 0

    /**
     * The comment the next input replies to; null comments on the article itself.
     */
    private var mReplyTo: RelatedComment? = null

    private val mAdapter = DialogFocusOnCommentAdapter(
        mutableListOf(),
        viewModel,
        object : DialogFocusOnCommentAdapter.OnFooterClickListener {
            override fun onFooterClick(position: Int) = loadReplies(position)
        },
        object : DialogFocusOnCommentAdapter.OnItemReplyClickListener {
            override fun onItemReplyClick(superPosition: Int, position: Int) = replyTo(superPosition)
        },
        object : DialogFocusOnCommentAdapter.OnItemReplyChildClickListener {
            override fun onItemReplyChildClick(
                superPosition: Int,
                position: Int,
                commentId: Int,
                view: LottieAnimationView,
                influencerCommentThumbStatus: Boolean
            ) = replyTo(superPosition)
        }
    )

    init {
        setContentView(contentView)
        contentView.findViewById<RecyclerView>(R.id.commentRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setEmptyView(KblSdkEmptyCommentBinding.inflate(layoutInflater).root)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadComments(false) }
        mAdapter.setOnItemClickListener { _, _, position -> replyTo(position) }
        contentView.findViewById<View>(R.id.closeIv).setOnClickListener { dismiss() }
        contentView.findViewById<View>(R.id.sendTv).setOnClickListener { send() }
        setOnDismissListener { KeyboardUtils.hideSoftInput(commentEt) }
    }

    interface OnCommentSuccessListener {
        fun onCommentSuccess(commentNum: Int)
    }

    fun setCommentNum(commentNum: Int) {
        mCommentNum = commentNum
        commentNumTv.text = "${commentNum}条评论"
    }

    /**
     * Opens the sheet on the article's comments, loaded afresh from the first page.
     */
    fun show(documentId: Int) {
        mDocumentId = documentId
        replyTo(-1)
        loadComments(true)
        show()
    }

    /**
     * Keeps the input above the keyboard: the input is lifted by the keyboard's height, 0 when it
     * is hidden.
     */
    fun changeInputPosition(keyboardHeight: Int) {
        (inputLl.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            if (it.bottomMargin != keyboardHeight) {
                it.bottomMargin = keyboardHeight
                inputLl.layoutParams = it
            }
        }
    }

    private fun loadComments(isRefresh: Boolean) {
        if (isRefresh) {
            mOffset = 0
        }
        viewModel.getCommentList(mDocumentId, mOffset) { data ->
            val page = data?.list.orEmpty()
            if (isRefresh) mAdapter.setList(page) else mAdapter.addData(page)
            mOffset += page.size
            when {
                data == null -> mAdapter.loadMoreModule.loadMoreFail()
                page.isEmpty() -> mAdapter.loadMoreModule.loadMoreEnd()
                else -> mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Loads the comment's further replies below those shown; the footer goes once none are left.
     */
    private fun loadReplies(position: Int) {
        val comment = mAdapter.getItemOrNull(position) ?: return
        val commentId = comment.id ?: return
        val shown = comment.children.orEmpty()
        viewModel.getReplyList(commentId, shown.size) { replies ->
            comment.children = shown + replies
            comment.replyNum = if (replies.isEmpty()) 0 else (comment.replyNum - replies.size).coerceAtLeast(0)
            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
        }
    }

    /**
     * Makes the input reply to the comment at the position; any other position comments on the
     * article.
     */
    private fun replyTo(position: Int) {
        mReplyTo = mAdapter.getItemOrNull(position)
        commentEt.hint = mReplyTo?.let { "回复 ${it.userName}" } ?: "说点什么吧"
    }

    private fun send() {
        val content = commentEt.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容")
            return
        }
        val target = mReplyTo
        viewModel.postComment(mDocumentId, content, target?.id) { posted ->
            commentEt.setText("")
            KeyboardUtils.hideSoftInput(commentEt)
            if (target == null) {
                mAdapter.addData(0, posted)
                mOffset += 1
                // The first comment ends a list that was empty: its footer must not load that page again.
                if (mAdapter.data.size == 1) mAdapter.loadMoreModule.loadMoreEnd()
                contentView.findViewById<RecyclerView>(R.id.commentRv).scrollToPosition(0)
                setCommentNum(mCommentNum + 1)
                listener.onCommentSuccess(mCommentNum)
            } else {
                replyTo(-1)
                loadComments(true)
            }
        }
    }
}
