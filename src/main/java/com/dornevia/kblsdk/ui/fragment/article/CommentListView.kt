/*
 * Shows an article's comment section inside a FrameLayout that inflates its own binding. setData
 * either shows an empty view or fills a list backed by ArticleInfoCommentAdapter. Every tap it
 * wires goes through showCommentDialog to the fragment with the same commentNum and documentId:
 * the send prompt, an item, a reply, a footer, the all-comments row or the comment row. setData
 * must run before any tap, because it assigns the lateinit fragment that the dialog call reads.
 */
package com.dornevia.kblsdk.ui.fragment.article

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.databinding.KblSdkFragmentArticleInfoCommentViewBinding
import com.dornevia.kblsdk.viewmodel.state.ArticleInfoViewModel
import com.dornevia.mvvm.ext.util.getLayoutInflater

class CommentListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) :
    FrameLayout(context, attributeSet) {
    private var mDocumentId: String?
    private val mBinding: KblSdkFragmentArticleInfoCommentViewBinding?
    private lateinit var mAdapter: ArticleInfoCommentAdapter
    private lateinit var mFragment: ArticleInfoFragment

    init {
        val inflater = getLayoutInflater(context)
        // When getLayoutInflater yields null, mBinding stays null, every binding block in setData
        // is skipped and the frame stays blank.
        mBinding = inflater?.let { KblSdkFragmentArticleInfoCommentViewBinding.inflate(it) }
        // Width matches the parent and height wraps the content, so the frame grows with the
        // inflated list.
        mBinding?.let { addView(it.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        this.mDocumentId = ""
    }

    fun setData(
        documentId: String?,
        list: MutableList<RelatedComment>?,
        commentNum: Int,
        mViewModel: ArticleInfoViewModel,
        fragment: ArticleInfoFragment
    ) {
        this.mDocumentId = documentId
        this.mFragment = fragment
        mBinding?.apply {
            // Null and empty lists both take this branch: the list group is hidden and only the
            // send prompt stays tappable.
            if (list.isNullOrEmpty()) {
                emptyView.visibility = View.VISIBLE
                commentGroup.visibility = View.GONE
                sendCommentTv.setOnClickListener {
                    showCommentDialog(commentNum, documentId)
                }
            } else {
                emptyView.visibility = View.GONE
                commentGroup.visibility = View.VISIBLE
                // A new adapter is built on each call. Its three callbacks ignore the positions
                // and ids they receive and all open the same dialog.
                mAdapter = ArticleInfoCommentAdapter(
                    list, mViewModel,
                    onFooterClickListener = object : ArticleInfoCommentAdapter.OnFooterClickListener {
                        override fun onFooterClick(position: Int) {
                            showCommentDialog(commentNum, documentId)
                        }
                    }, onItemReplyClickListener = object : ArticleInfoCommentAdapter.OnItemReplyClickListener {
                        override fun onItemReplyClick(superPosition: Int, position: Int) {
                            showCommentDialog(commentNum, documentId)
                        }

                    }, onItemReplyChildClickListener = object : ArticleInfoCommentAdapter.OnItemReplyChildClickListener {
                        override fun onItemReplyChildClick(
                            superPosition: Int,
                            position: Int,
                            commentId: Int,
                            lottieAnimationView: LottieAnimationView,
                            influencerThumbStatus: Boolean
                        ) {
                            showCommentDialog(commentNum, documentId)
                        }

                    }
                )
                mAdapter.setOnItemClickListener { _, _, _ ->
                    showCommentDialog(commentNum, documentId)
                }
                commentRv.adapter = mAdapter
                // The heading is built from commentNum, not list.size, so it can count more
                // comments than the list holds.
                commentNumTv.text = "全部" + commentNum + "条评论"
                allCommentLl.setOnClickListener {
                    showCommentDialog(commentNum, documentId)
                }
                commentRl.setOnClickListener {
                    showCommentDialog(commentNum, documentId)
                }
            }
        }
    }

    /**
     * Reads the lateinit mFragment, so this only works after setData has stored a fragment.
     */
    private fun showCommentDialog(commentNum: Int, documentId: String?) {
        mFragment.showCommentDialog(commentNum, documentId)
    }
}
