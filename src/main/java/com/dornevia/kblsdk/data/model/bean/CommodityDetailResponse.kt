/*
 * Turns a commodity detail record, with its nested anchor, live room, rankings, comments and
 * related records, into a Parcel and back again. writeToParcel emits each field in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Nullable lists travel as a presence flag, then a count, then the elements.
 * Single nested objects either go through writeParcelable or are written inline after a flag.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * subscribe, relateCommodities and recVipCommodities are var, so they can be replaced after
 * construction; whatever they hold when writeToParcel runs is what gets sent.
 */
data class CommodityDetailResponse(
    /**
     * 商品id
     */
    val commodityId: String?,
    /**
     * 直播间id
     */
    val liveId: Long,
    /**
     * 直播状态
     */
    val liveStatus: Int,
    /**
     * 图片
     */
    val pic: String?,
    /**
     * 商品标题
     */
    val title: String?,
    /**
     * 商品描述
     */
    val description: String?,

    /**
     * 优惠券
     */
    val coupon: Double,
    /**
     * 补贴
     */
    val subsidy: Double,
    /**
     * 价格
     */
    val price: Double,
    /**
     * 价格描述
     */
    val priceDesc: String?,
    /**
     * 商品链接
     */
    val link: String?,
    /**
     * 推荐理由
     */
    val recommendReason: String?,

    /**
     * 是否订阅提醒
     */
    var subscribe: Int,

    /**
     * 平台类型
     */
    val platform: Int,

    val tljId: Int,

    /**
     * 轮转图片
     */
    val displayImages: List<String>?,

    /**
     * 详情图片
     */
    val detailImages: List<Image>?,
    /**
     * 商品统计
     */
    val commodityStatistics: CommodityStatistics?,
    /**
     * 主播数据
     */
    val anchor: Anchor?,
    /**
     * 直播间数据
     */
    val live: Live?,
    /**
     * 广告卡片
     */
    val adCard: FeedCard?,
    /**
     * 热卖排行榜
     */
    val topRank: List<TopRank>?,
    /**
     * 点评标签
     */
    val tag: CommentTags?,
    /**
     * 点评列表
     */
    val comments: List<Comment>?,
    /**
     * 相关推荐
     */
    var relateCommodities: List<CommodityDetailResponse>?,

    /**
     * VIP推荐
     */
    var recVipCommodities: List<CommodityFeedCard>?
) : Parcelable {
    class Creator : Parcelable.Creator<CommodityDetailResponse> {
        /**
         * Arguments are read by position and must match the write order exactly; one missing or
         * extra read shifts every later field and garbles the rest of the record.
         */
        override fun createFromParcel(ins: Parcel) = CommodityDetailResponse(
            ins.readString(),
            ins.readLong(),
            ins.readInt(),
            ins.readString(),
            ins.readString(),
            ins.readString(),
            ins.readDouble(),
            ins.readDouble(),
            ins.readDouble(),
            ins.readString(),
            ins.readString(),
            ins.readString(),
            ins.readInt(),
            ins.readInt(),
            ins.readInt(),
            ins.createStringArrayList(),
            if (ins.readInt() == 0) null else mutableListOf<Image>().apply {
                // This runs only after a non-zero flag; the next int is the count, so a count of 0
                // gives an empty list rather than null.
                repeat(ins.readInt()) {
                    add(ins.readParcelable(CommodityDetailResponse::class.java.classLoader))
                }
            },
            ins.readParcelable(CommodityDetailResponse::class.java.classLoader),
            if (ins.readInt() == 0) null else Anchor.CREATOR.createFromParcel(ins),
            ins.readParcelable(CommodityDetailResponse::class.java.classLoader),
            ins.readParcelable(CommodityDetailResponse::class.java.classLoader),
            if (ins.readInt() == 0) null else mutableListOf<TopRank>().apply {
                repeat(ins.readInt()) {
                    // TopRank entries were written inline without a class name, so each is rebuilt
                    // with its creator directly instead of through readParcelable.
                    add(parcelableCreator<TopRank>().createFromParcel(ins))
                }
            },
            ins.readParcelable(CommodityDetailResponse::class.java.classLoader),
            if (ins.readInt() == 0) null else mutableListOf<Comment>().apply {
                repeat(ins.readInt()) {
                    add(ins.readParcelable(CommodityDetailResponse::class.java.classLoader))
                }
            },
            if (ins.readInt() == 0) null else mutableListOf<CommodityDetailResponse>().apply {
                repeat(ins.readInt()) {
                    // Each related record is read with this same creator and may carry its own
                    // related records, mirroring the recursive inline writes.
                    add(CommodityDetailResponse.CREATOR.createFromParcel(ins))
                }
            },
            if (ins.readInt() == 0) null else mutableListOf<CommodityFeedCard>().apply {
                repeat(ins.readInt()) {
                    add(ins.readParcelable(CommodityDetailResponse::class.java.classLoader))
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<CommodityDetailResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommodityDetailResponse> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(commodityId)
        dest.writeLong(liveId)
        dest.writeInt(liveStatus)
        dest.writeString(pic)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeDouble(coupon)
        dest.writeDouble(subsidy)
        dest.writeDouble(price)
        dest.writeString(priceDesc)
        dest.writeString(link)
        dest.writeString(recommendReason)
        dest.writeInt(subscribe)
        dest.writeInt(platform)
        dest.writeInt(tljId)
        // writeStringList records a null list itself, so createStringArrayList restores null
        // without an extra flag.
        dest.writeStringList(displayImages)
        detailImages.apply {
            // A null list writes only the flag 0; two images, for example, write 1, then 2, then
            // two parcelables, each prefixed by its class name.
            if (null == this) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { dest.writeParcelable(it, flags) }
            }
        }
        // writeParcelable handles null on its own, so commodityStatistics, live, adCard and tag
        // need no separate flag, and readParcelable gives back null for them.
        dest.writeParcelable(commodityStatistics, flags)

        anchor.apply {
            if (null == this) dest.writeInt(0) else {
                dest.writeInt(1)
                // Anchor is written inline with no class name, which matches the read through
                // Anchor.CREATOR after the flag.
                writeToParcel(dest, flags)
            }
        }

        dest.writeParcelable(live, flags)
        dest.writeParcelable(adCard, flags)

        topRank.apply {
            if (null == this) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(size)
                // Written inline, matching the creator-based read of each TopRank.
                forEach { it.writeToParcel(dest, flags) }
            }
        }

        dest.writeParcelable(tag, flags)

        comments.apply {
            if (null == this) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(size)
                forEach { dest.writeParcelable(it, flags) }
            }
        }

        relateCommodities.apply {
            if (null == this) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(size)
                // Related records are written inline through this same method, so a chain of
                // nested related records enlarges the parcel recursively.
                forEach { it.writeToParcel(dest, flags) }
            }
        }

        recVipCommodities.apply {
            if (null == this) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(size)
                // Written with class names so the readParcelable loop for CommodityFeedCard can
                // rebuild each entry.
                forEach { dest.writeParcelable(it, flags) }
            }
        }
    }

}
