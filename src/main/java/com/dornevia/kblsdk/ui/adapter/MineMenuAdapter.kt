/*
 * Binds mine-page menu entries into a single item layout, filling the icon and title only for
 * entries whose menuType is 1.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.BaseMineMenu
import com.dornevia.kblsdk.data.model.bean.MineMenuItemBean

class MineMenuAdapter constructor(
    data: MutableList<BaseMineMenu>
) : BaseQuickAdapter<BaseMineMenu, BaseViewHolder>(
    R.layout.kbl_sdk_item_mine_menu, data
) {


    override fun convert(holder: BaseViewHolder, item: BaseMineMenu) {
        // Other menu types bind nothing, so their rows keep whatever the inflated or recycled view
        // shows; menuType 1 is taken to mean a MineMenuItemBean, and the cast throws otherwise.
        if (item.menuType == 1) {
            val mineMenuItemBean = item as MineMenuItemBean
            holder.getView<AppCompatImageView>(R.id.iconIv)
                .setImageResource(mineMenuItemBean.resourceId)
            holder.getView<TextView>(R.id.titleTv).text = mineMenuItemBean.menuTitle
        }
    }
}
