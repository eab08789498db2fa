package com.dornevia.kblsdk.data.model.bean

/**
 * 文章详情
 */
data class ArticleInfoData(
    val id: String?,
    val title: String?,
    val content: String?,
    val createTimeFormat: String?,
    val user: UserInfoBean?,
    val pics: List<Image>?,
    val commentNum: Int?,
    val isThumbUp: Int?,
    val thumbUpNum: Int?,
    val isCollect: Int?,
    val collectNum: Int?,
    val commodities: List<CommodityFeedCard>?,
    val topics: List<FollowTopicBean>?,
    val comments: List<RelatedComment>?
)
