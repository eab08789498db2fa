/*
 * Binds each default avatar as a round image, with a check mark shown only on the selected entry.
 */
package com.dornevia.kblsdk.ui.fragment.setting

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.DefaultAvatarBean
import com.dornevia.kblsdk.ext.loadCircleImage

/**
 * The default avatars to pick from; the selected one carries a check mark.
 */
class DefaultAvatarAdapter(data: MutableList<DefaultAvatarBean>) :
    BaseQuickAdapter<DefaultAvatarBean, BaseViewHolder>(R.layout.kbl_sdk_item_default_avatar, data) {

    override fun convert(holder: BaseViewHolder, item: DefaultAvatarBean) {
        holder.getView<ImageView>(R.id.avatarIv).loadCircleImage(item.url)
        // Only item.selected is read here; the caller changes the flags and refreshes the list to
        // move the check.
        holder.setGone(R.id.selectedIv, !item.selected)
    }
}
