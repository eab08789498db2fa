/*
 * Binds each RankGroup as a section. A section has a header image and a gradient background, both
 * chosen by dark mode, and a nested RecyclerView that lists the group's ranks. The view model and
 * isTabAll are passed to the nested LiveRoomRankGroupItemAdapter, which is rebuilt on each bind.
 * When ranks is null, convert sets nothing for that holder.
 */
package com.dornevia.kblsdk.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.RankGroup
import com.dornevia.kblsdk.ext.isDarkMode
import com.dornevia.kblsdk.util.CustomLinearItemDecoration
import com.dornevia.kblsdk.util.GradientUtil
import com.dornevia.kblsdk.util.LoadDian9TuUtil
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * 每部分的 title 栏
 */
class LiveRoomRankGroupAdapter(
    data: MutableList<RankGroup>,
    private val mViewModel: BaseViewModel,
    private val isTabAll: Boolean,
) : BaseQuickAdapter<RankGroup, BaseViewHolder>(
    R.layout.kbl_sdk_item_fragment_all_title_part_list, data
) {

    override fun convert(holder: BaseViewHolder, item: RankGroup) {
        // ranks is copied into a new mutable list, which is what the nested adapter is given.
        item.ranks?.toMutableList()?.let { list ->
            var bgUrl =
                if (context.isDarkMode()) {
                    item.banner?.dark
                } else {
                    item.banner?.value
                }
            // The dark variant of the colour is used when isDarkMode holds, matching the choice
            // made for the banner URL above.
            val gradientDrawable = GradientUtil.generateGradientDrawable(
                if (context.isDarkMode()) {
                    item.bgColor?.dark
                } else {
                    item.bgColor?.value
                }
            )

            // The header image is hidden when there is no banner URL for the current mode.
            if (bgUrl.isNullOrEmpty()) {
                holder.setGone(R.id.titleIv, true)
            } else {
                holder.setGone(R.id.titleIv, false)
                LoadDian9TuUtil.loadDian9Tu(context, holder.getView(R.id.titleIv), bgUrl)
            }

            holder.getView<RecyclerView>(R.id.partTitleRv).apply {
                background = gradientDrawable
                // Holders are recycled. The guard adds the decoration only once per RecyclerView,
                // so repeated binds do not stack decorations and multiply the spacing.
                if (itemDecorationCount == 0) addItemDecoration(CustomLinearItemDecoration())
                adapter = LiveRoomRankGroupItemAdapter(list, mViewModel, isTabAll)
            }
        }
    }

}
