/*
 * Holds one Serializable page of results with paging counts and optional extras.
 */
package com.dornevia.kblsdk.data.model.bean

import java.io.Serializable

data class ApiPagerResponse<T>(

    var list: T,
    var offset: Int,
    var size: Int,
    var total: Int?,
    var totalRecommend: Int?,
    var topTabs: List<TopTab>?,
    var bannerFeedCard: BannerFeedCard?,
    val sales: String?,
    val nextId: Long?,
    val hoverBanner: DayAndNightImgBg?

) : Serializable {
    /**
     * Both helpers cast list to List, so T must be a list type or the cast throws.
     */
    fun isEmpty(): Boolean = null == list || (list as List<*>).size == 0

    val dataOrListSize: Int get() = if (list != null) (list as List<*>).size else 0
}
