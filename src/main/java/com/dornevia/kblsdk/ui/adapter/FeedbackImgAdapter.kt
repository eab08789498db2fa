/*
 * Shows feedback pictures and an add tile in one list, picking each row's layout from whether its
 * entry has a url. The type delegate must be set before item types are registered, because
 * getMultiTypeDelegate returns the delegate just set. convert then binds only picture rows.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedbackImageBean
import com.dornevia.kblsdk.ext.loadWithGlide

/**
 * The pictures of a feedback, followed by an add tile: an entry without url is the tile (type
 * 0), any other a picture (type 1).
 */
class FeedbackImgAdapter(data: MutableList<FeedbackImageBean>) :
    BaseDelegateMultiAdapter<FeedbackImageBean, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedbackImageBean>() {
            // Example: entries [url a, url b, no url] give types 1, 1 and 0, so the last row uses
            // the add layout.
            override fun getItemType(data: List<FeedbackImageBean>, position: Int): Int =
                if (data[position].url == null) ADD else PICTURE
        })
        getMultiTypeDelegate()?.apply {
            addItemType(ADD, R.layout.kbl_sdk_item_feedback_img_add)
            addItemType(PICTURE, R.layout.kbl_sdk_item_feedback_img)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackImageBean) {
        // The add tile has nothing to bind from its entry, so only picture rows load an image.
        if (holder.itemViewType == PICTURE) {
            holder.getView<ImageView>(R.id.iv).loadWithGlide(item.url, 4)
        }
    }

    companion object {
        private const val ADD = 0
        private const val PICTURE = 1
    }
}
