package com.fenleto.app.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornevia.kblsdk.ui.fragment.article.ArticleInfoFragment
import com.fenleto.routecenter.PATH_ARTICLE_INFO

/**
 * Hosts ArticleInfoFragment; documentId and enableRecommend reach it from the launching intent.
 */
@Route(path = PATH_ARTICLE_INFO)
class ArticleInfoActivity : BaseContainerActivity() {

    override fun getFragment() = ArticleInfoFragment().apply { arguments = intent.extras }

    override fun getFragmentTag() = "ArticleInfoFragment"

    override fun isDarkFont() = true
}
