/*
 * Shows similar commodities and, when the list holds one, a notice row, each with its own layout
 * chosen by isEmptyType. Item types are registered on the delegate in init, before any row binds.
 * The notice row is made full span on attach, so in a staggered grid it spans every column.
 * convert binds only commodity rows, and LoadMoreModule lets the list load further pages.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SimilarGoodsItem
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.widget.KBLSDKPreferentialView
import com.dornevia.kblsdk.widget.KBLSDKPriceView

/**
 * Similar commodities as two-column cards. An item whose empty type is not 0 is the notice that
 * nothing similar was found, shown across both columns above the recommendations.
 */
class FindSimilarAdapter : BaseDelegateMultiAdapter<SimilarGoodsItem, BaseViewHolder>(), LoadMoreModule {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SimilarGoodsItem>() {
            // Example: an isEmptyType of 0 gives GOODS, and 1 or any other value gives EMPTY.
            override fun getItemType(data: List<SimilarGoodsItem>, position: Int): Int =
                if (data[position].isEmptyType() == 0) GOODS else EMPTY
        })
        getMultiTypeDelegate()?.apply {
            addItemType(GOODS, R.layout.kbl_sdk_item_similar_goods)
            addItemType(EMPTY, R.layout.kbl_sdk_item_similar_empty)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This is checked on every attach, so a notice row gets full span whichever holder it
        // reuses. Commodity rows keep single-column spans.
        if (holder.itemViewType == EMPTY) setFullSpan(holder)
    }

    override fun convert(holder: BaseViewHolder, item: SimilarGoodsItem) {
        // Nothing from the item is bound to the notice row.
        if (holder.itemViewType != GOODS) return
        holder.getView<ImageView>(R.id.goodsIV).loadWithGlide(item.pic.appendOssProcess342(), 8)
        holder.setText(R.id.goodsNameTv, item.title)
        // null fills the subsidy slot, so similar items show only their coupon in the preferential
        // view.
        holder.getView<KBLSDKPreferentialView>(R.id.preferentialView).setData(null, item.coupon)
        holder.getView<KBLSDKPriceView>(R.id.priceView).setData(item.price, item.priceDesc)
    }

    companion object {
        private const val GOODS = 0
        private const val EMPTY = 1
    }
}
