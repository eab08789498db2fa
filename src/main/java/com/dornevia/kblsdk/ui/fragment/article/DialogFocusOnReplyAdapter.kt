package com.dornevia.kblsdk.ui.fragment.article

import com.dornevia.kblsdk.data.model.bean.RelatedComment
import com.dornevia.kblsdk.data.model.bean.RelatedCommentChild
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * The replies under one comment of the comment dialog; they look and behave as on the article
 * page.
 */
class DialogFocusOnReplyAdapter(
    data: MutableList<RelatedCommentChild>,
    state: BaseViewModel,
    parent: RelatedComment
) : ArticleInfoSubCommentAdapter(data, state, parent)
