package com.dornevia.kblsdk.widget.banner

import android.widget.TextView
import androidx.core.view.isVisible
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.HomeSearchBuyItTypeData
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Commodities on sale in lives, one a page, beside the search bar's "买它" label.
 */
class HomeTabSearchViewBuyItAdapter(data: List<HomeSearchBuyItTypeData>) : BaseBannerAdapter<HomeSearchBuyItTypeData>() {

    init {
        mList.addAll(data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.kbl_sdk_search_view_item_type_buy_it

    override fun bindData(holder: BaseViewHolder<HomeSearchBuyItTypeData>?, data: HomeSearchBuyItTypeData?, position: Int, pageSize: Int) {
        if (holder == null) return
        holder.itemView.findViewById<TextView>(R.id.titleDescTv).apply {
            // A page without a description shows the title alone.
            isVisible = !data?.titleDesc.isNullOrEmpty()
            text = data?.titleDesc
        }
        holder.itemView.findViewById<TextView>(R.id.titleTv).text = data?.title
    }
}
