/*
 * Shows a topic's document covers as rounded images whose height matches one cell of the
 * three-column grid built in MyFollowTopicAdapter.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.TopicDocumentBean
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.loadRoundImage

class MyFollowTopicPicAdapter(data: MutableList<TopicDocumentBean>) :
    BaseQuickAdapter<TopicDocumentBean, BaseViewHolder>(R.layout.kbl_sdk_item_my_follow_topic_pic, data) {
    /**
     * Multiplying by 0.2 / 0.6 takes one third of what is left of the screen width after the
     * scaled 74 margin. With width 1080 and getScaleSize giving 74, that is 1006 / 3 = 335.33,
     * truncated to 335.
     */
    private val mPicSize =
        ((ScreenUtils.getAppScreenWidth() - 74.getScaleSize()) * 0.2 / 0.6).toInt()

    override fun convert(holder: BaseViewHolder, item: TopicDocumentBean) {
        val iv = holder.getView<ImageView>(R.id.iv)
        iv.layoutParams.height = mPicSize
        // A null cover or url skips loading.
        item.cover?.url?.let {
            iv.loadRoundImage(it, 8)
        }
    }
}
