/*
 * Pairs a nullable list of pager items with a card type held as a Double.
 */
package com.dornevia.kblsdk.data.model.bean

data class HomeTabViewPagerBean(
    val items: List<HomeTabViewPagerItemBean>?,
    val cardType: Double
)
