package com.dornevia.kblsdk.viewmodel.state

/**
 * One row of the commodity detail page: its [type] picks the layout, and [data] holds what that
 * layout shows (the detail response, an image, a title or a recommended commodity).
 */
class CommodityPageItemViewModel(val type: Int, val data: Any?) {
    companion object {
        const val LARGE_BANNER = 0
        const val COMMODITY_INFO = 1
        const val RANK_INFO = 2
        const val GLOBAL_COMMENT = 3
        const val RELATE_CHOICE = 4
        const val PART_TITLE = 5
        const val COMMODITY_IMAGE = 6
        const val DOUBLE_COMMODITY = 7
    }
}
