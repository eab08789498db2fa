package com.dornevia.kblsdk.widget.banner

import android.widget.TextView
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeSearchViewTypeData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Search hints of the home search bar, one a page.
 */
class HomeTabSearchViewAdapter(data: List<HomeSearchViewTypeData>) : BaseBannerAdapter<HomeSearchViewTypeData>() {

    init {
        mList.addAll(data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.kbl_sdk_search_view_item_type_search

    override fun bindData(holder: BaseViewHolder<HomeSearchViewTypeData>?, data: HomeSearchViewTypeData?, position: Int, pageSize: Int) {
        if (holder == null) return
        // A hint without text falls back to the bar's generic prompt.
        holder.itemView.findViewById<TextView>(R.id.titleTv).text =
            data?.placeholder ?: "快来输入想要搜索的内容吧"
    }
}
