package com.dornevia.kblsdk.data.model.bean

/**
 * 文章详情
 */
data class ArticleInfoData(
    val id: String?,
    val title: String?,
    val content: String?,
    val createTimeFormat: String?,
    val user: User?,
    val pics: List<Image>?,
    val commentNum: Int,
    val isThumbUp: Int?,
    val thumbUpNum: Int?,
    val isCollect: Int?,
    val collectNum: Int?,
    val commodities: List<ArticleCommodity>?,
    val topics: List<ArticleTopic>?,
    val comments: MutableList<RelatedComment>?
) {
    /**
     * 作者，follow 为是否已关注
     */
    data class User(
        val id: String?,
        val name: String?,
        val avatar: String?,
        val follow: Int
    )
}
