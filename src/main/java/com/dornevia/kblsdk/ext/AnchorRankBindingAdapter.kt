/*
 * Data-binding adapter for the rankInfoList attribute that clears the LinearLayout, then adds one
 * inflated label TextView per RankInfo, showing its name; a null list leaves the container empty.
 */
package com.dornevia.kblsdk.ext

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RankInfo
import kotlin.jvm.JvmStatic

object AnchorRankBindingAdapter {

    @BindingAdapter("rankInfoList")
    @JvmStatic
    fun setRankInfoList(container: LinearLayout, rankInfoList: List<RankInfo>?) {
        // Clearing first stops repeated binds from stacking labels.
        container.removeAllViews()

        val layoutInflater = LayoutInflater.from(container.context)
        rankInfoList?.forEach {
            val tv =
                layoutInflater.inflate(
                    R.layout.kbl_sdk_anchor_info_label,
                    container,
                    false
                ) as TextView
            tv.text = it.name
            container.addView(tv)
        }
    }
}
