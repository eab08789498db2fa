/*
 * Binds each feed card of an anchor's home tab to a commodity row: picture, title, optional
 * description, price, subsidy and coupon, and a reminder button. On every bind the button gets the
 * tab's view model and the fragment's view lifecycle owner, so its requests and observed results
 * follow the fragment's view. LoadMoreModule lets the tab load further pages of cards.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.ComplexCommodityFeedCard
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.loadRoundImage
import com.dornevia.kblsdk.viewmodel.state.AnchorHomeChildViewModel
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView
import com.dornevia.kblsdk.widget.KBLSDKPriceView
import com.dornevia.kblsdk.widget.SubscribeView

/**
 * The commodities of one tab of an anchor's home page. The reminder button of each row sends
 * its requests through the tab's view model.
 */
class AnchorHomeChildFragmentAdapter(
    data: ArrayList<FeedCard>,
    private val viewModel: AnchorHomeChildViewModel,
    private val fragment: Fragment
) : BaseQuickAdapter<FeedCard, BaseViewHolder>(R.layout.kbl_sdk_fragment_anchor_home_goods_item, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        // Every card in this list must carry a ComplexCommodityFeedCard. Any other obj throws
        // ClassCastException on bind.
        val commodity = item.obj as ComplexCommodityFeedCard
        holder.getView<ImageView>(R.id.goodsIv).loadRoundImage(commodity.pic.appendOssProcess342(), 6)
        holder.setText(R.id.goodsNameTv, commodity.title)
        holder.getView<TextView>(R.id.goodsDescTv).apply {
            // The description is hidden when null or empty, so an absent one takes no space in the
            // row.
            isGone = commodity.description.isNullOrEmpty()
            text = commodity.description
        }
        holder.getView<KBLSDKPriceView>(R.id.priceView).setData(commodity.price, commodity.priceDesc)
        holder.getView<KBLSDKPreferentialView>(R.id.preferentialView).setData(commodity.subsidy, commodity.coupon)
        holder.getView<SubscribeView>(R.id.subscribeView).apply {
            // viewLifecycleOwner throws when the fragment has no view, so rows may only bind while
            // the fragment's view exists.
            setViewModel(viewModel, fragment.viewLifecycleOwner)
            setData(item)
        }
    }
}
