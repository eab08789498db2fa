package com.dornevia.kblsdk.viewmodel.state

import com.dornevia.kblsdk.data.model.bean.CategoryData

/**
 * The live square page: top data and category tabs come from [LiveSquareViewModel].
 */
class HotLiveMainFragmentViewModel : LiveSquareViewModel() {

    /**
     * Tab titles in category order; a category without a name gets an empty title.
     */
    fun getStringTabsFromCategories(categories: List<CategoryData>): List<String> =
        categories.map { it.name ?: "" }
}
