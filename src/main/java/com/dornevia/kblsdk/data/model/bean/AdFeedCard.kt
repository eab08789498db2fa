/*
 * Models a feed card holding ad data for several platforms that can be passed as a Parcel. Only
 * the card type, id, scene id and priority list are written. The platform ad objects and ids are
 * transient and come back null after unparceling. The two lookup methods choose a tracer id or an
 * ad object from the platform enum passed in.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.dornevia.kblsdk.data.model.bean.ad.ADX
import com.dornevia.kblsdk.data.model.bean.ad.AdPriority
import com.dornevia.kblsdk.data.model.enums.AdPlatformTypeEnum
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import java.util.HashMap
import kotlin.jvm.Transient

data class AdFeedCard(
    var cardType: FeedCardType = FeedCardType.AD,

    var id: String?,

    val sceneId: String?,

    var slot_priority: List<AdPriority>?,
    @Transient
    var ksAD: Any?,
    @Transient
    var adxAD: ADX?,
    @Transient
    var csjAD: Any?,
    @Transient
    var thirdPlatformAmpId: String?,
    @Transient
    var placeHolder: String? = null

) : Parcelable {
    /**
     * Reads the values in the same order writeToParcel writes them. The four transient fields get
     * null, and placeHolder keeps its default.
     */
    constructor(parcel: Parcel) : this(
        FeedCardType.byType(parcel.readInt()),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(AdPriority) ,
        null,
        null,
        null,
        null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cardType.type)
        parcel.writeString(id)
        parcel.writeString(sceneId)
        parcel.writeTypedList(slot_priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getADObjTracerId(adPlatformTypeEnum: AdPlatformTypeEnum): String {
        return when (adPlatformTypeEnum) {
            AdPlatformTypeEnum.KS -> {
                // 快手
                thirdPlatformAmpId ?: ""
            }

            AdPlatformTypeEnum.CSJ -> {
                thirdPlatformAmpId.toString()
            }

            else -> {
                // Any platform other than KS and CSJ falls back to the ADX ad's id, or to an empty
                // string when no ADX ad is set.
                adxAD?.id ?: ""
            }
        }
    }

    fun getObj(platformTypeEnum: AdPlatformTypeEnum): Any? {
        return when (platformTypeEnum) {
            // KS returns a new one-entry map rather than the ksAD field. Every other platform, CSJ
            // included, returns adxAD.
            AdPlatformTypeEnum.KS -> {
                val map: HashMap<String, String> = HashMap()
                map["key"] = "ks obj insteader"
                map
            }

            else ->
                adxAD
        }
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks for.
     */
    companion object CREATOR : Parcelable.Creator<AdFeedCard> {
        override fun createFromParcel(parcel: Parcel): AdFeedCard {
            return AdFeedCard(parcel)
        }

        override fun newArray(size: Int): Array<AdFeedCard?> {
            return arrayOfNulls(size)
        }
    }
}
