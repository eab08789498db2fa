/*
 * Binds each live of an activity tag to a row that shows only its cover. The base adapter inflates
 * the row and calls convert once per item.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.LiveSquareHeaderLive
import com.dornevia.kblsdk.ext.loadCircleImage

/**
 * The lives of one activity tag, each as a round cover.
 */
class ActivitiesLivingAdapter(data: ArrayList<LiveSquareHeaderLive>) :
    BaseQuickAdapter<LiveSquareHeaderLive, BaseViewHolder>(R.layout.kbl_sdk_item_activity_living, data) {

    override fun convert(holder: BaseViewHolder, item: LiveSquareHeaderLive) {
        // The cover is nullable, so a live without one passes a null url on to loadCircleImage.
        holder.getView<ImageView>(R.id.livingIv).loadCircleImage(item.cover?.url)
    }
}
