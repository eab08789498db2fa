package com.dornevia.kblsdk.viewmodel.state

import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.data.model.bean.ArticleInfoData
import com.dornevia.kblsdk.data.model.bean.CommentsDialogData
import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.data.model.bean.RelatedCommentChild
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request

/**
 * An article, the articles recommended after it, and its comments.
 */
class ArticleInfoViewModel : BaseViewModel() {

    fun getDocumentDetail(documentId: String, callback: (ArticleInfoData) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getDocumentDetail(documentId) }, callback, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * Ids of the articles to show after this one.
     */
    fun getRecommendDocument(documentId: String, callback: (List<String>) -> Unit) {
        request({ HTTP_REQUEST_COROUTINE.getRecommendDocumentDetail(documentId) }, callback, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * One page of the article's comments, each with its first replies.
     */
    fun getCommentList(documentId: Int, offset: Int, callback: (CommentsDialogData?) -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getDocumentCommentList(hashMapOf<String, Any>("documentId" to documentId, "offset" to offset, "size" to PAGE_SIZE))
        }, callback, {
            ToastUtils.showShort(it.errorMsg)
            callback(null)
        })
    }

    /**
     * The replies of a comment from the given offset on.
     */
    fun getReplyList(commentId: Int, offset: Int, callback: (List<RelatedCommentChild>) -> Unit) {
        request({
            HTTP_REQUEST_COROUTINE.getDocumentReplyList(hashMapOf<String, Any>("commentId" to commentId, "offset" to offset, "size" to PAGE_SIZE))
        }, callback, { ToastUtils.showShort(it.errorMsg) })
    }

    /**
     * Posts a comment on the article, or a reply when [parentId] names the comment replied to.
     */
    fun postComment(documentId: Int, content: String, parentId: Int?, callback: (RelatedComment) -> Unit) {
        val params = hashMapOf<String, Any>("documentId" to documentId, "content" to content)
        parentId?.let { params["parentId"] = it }
        request({ HTTP_REQUEST_COROUTINE.documentComment(params) }, callback, { ToastUtils.showShort(it.errorMsg) })
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
