/*
 * Shows a product's usual price, official-store price, 30-day lowest price and monthly sales in
 * four text views, and hides the whole row when there is nothing to show. The layout is inflated
 * once in the constructor, and setCommodityStatistics decides visibility and fills the texts on
 * every call.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.CommodityStatistics
import com.dornevia.kblsdk.ext.toPriceText
import com.dornevia.mvvm.ext.view.gone
import com.dornevia.mvvm.ext.view.visible

class KBLSDKCommodityStatisticsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var normalPriceTV: TextView? = null
    private var tmallPriceTV: TextView? = null
    private var live30PriceTV: TextView? = null
    private var salesCountTV: TextView? = null

    init {
        // With attachToRoot true, the layout is added under this LinearLayout and the returned
        // view is this view itself, so the lookups below search its children.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.kbl_sdk_widget_commodity_statistics, this, true)

        normalPriceTV = view.findViewById(R.id.live_normal_price_tv)
        tmallPriceTV = view.findViewById(R.id.tmall_price_tv)
        live30PriceTV = view.findViewById(R.id.live_30_cheapest_price_tv)
        salesCountTV = view.findViewById(R.id.month_sales_tv)
    }

    fun setCommodityStatistics(statistics: CommodityStatistics?) {
        if (statistics != null) {
            // The row stays visible if any one price is above zero or sales is non-blank text,
            // e.g. prices 0, 0, 0 with sales "120" still shows, with all three prices formatted
            // from zero.
            if (statistics.priceFrequent > 0 ||
                statistics.priceOfficial > 0 ||
                statistics.price30Day > 0 ||
                statistics.sales.isNullOrEmpty().not()
            ) {
                visible()
                normalPriceTV?.text = statistics.priceFrequent.toPriceText()
                tmallPriceTV?.text = statistics.priceOfficial.toPriceText()
                live30PriceTV?.text = statistics.price30Day.toPriceText()
                // A null or empty sales value shows "-.-" instead of leaving the field blank.
                salesCountTV?.text = if (statistics.sales.isNullOrEmpty()) {
                    "-.-"
                } else {
                    statistics.sales
                }
            } else {
                gone()
            }
        } else {
            gone()
        }
    }
}
