/*
 * Binds each search rank group to a row showing its name and a nested list of its entries. Every
 * bind creates a fresh SearchRankSubAdapter over that group's ranks, and a tap on an entry hands
 * that entry's id to NavigationHelper.goToRank.
 */
package com.dornevia.kblsdk.ui.fragment.search.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SearchRankItemBean
import com.dornevia.kblsdk.data.model.bean.SearchRankSubItemBean
import com.dornevia.kblsdk.util.NavigationHelper

class SearchRankAdapter : BaseQuickAdapter<SearchRankItemBean, BaseViewHolder>(R.layout.kbl_sdk_item_search_rank) {
    override fun convert(holder: BaseViewHolder, item: SearchRankItemBean) {
        holder.setText(R.id.rankTitleTv, item.name)
        val rankRv = holder.getView<RecyclerView>(R.id.rankRv)
        rankRv.setHasFixedSize(true)
        val adapter = SearchRankSubAdapter(item.ranks as MutableList<SearchRankSubItemBean>)
        // Reads the id from the sub adapter's own data at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            NavigationHelper.goToRank(adapter.data[position].id)
        }
        rankRv.adapter = adapter
    }
}
