/*
 * A rank entry with its id, name, order and type, passable through Bundles.
 */
package com.dornevia.kblsdk.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopRank(var rankId: Long, var rankName: String?, var order: Int, var type: Int): Parcelable
