/*
 * Shows a commodity's category rank as a single-line tag and makes it a link to that category's
 * rank list. setData decides whether the tag is shown, builds the text from the category name and
 * place, and sets a click listener. That listener first posts an analytics event and then
 * navigates. Hidden tags have their listener cleared, so a reused view drops the previous rank's
 * action.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.data.model.bean.CateRank
import com.dornevia.kblsdk.util.AnalyticsCardType
import com.dornevia.kblsdk.util.AnalyticsHelper
import com.dornevia.kblsdk.util.EventPageName
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0

/**
 *@description 商品同级类目热度榜标签，点击进入该类目榜单
 */
class KBLSDKRankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Styling is fixed once here, and setData only changes the text, the visibility and the click
     * listener.
     */
    init {
        setTextColor(Color.parseColor("#FF8A00"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        val horizontal = ConvertUtils.dp2px(4F)
        setPadding(horizontal, ConvertUtils.dp2px(1F), horizontal, ConvertUtils.dp2px(1F))
        background = GradientDrawable().apply {
            cornerRadius = ConvertUtils.dp2px(2F).toFloat()
            setColor(Color.parseColor("#FFF4E5"))
        }
    }

    /**
     * Hidden unless the rank has a category name and a place. A tap reports the click for
     * pageName and opens that category's rank page.
     */
    fun setData(
        cateRank: CateRank?,
        pageName: EventPageName,
        commodityId: String?,
        liveId: Long?,
        platformName: String?
    ) {
        if (cateRank == null || cateRank.cateName.isNullOrEmpty() || cateRank.top.isNullOr0()) {
            isVisible = false
            // This drops the click action and the ids captured by the last bind.
            setOnClickListener(null)
            return
        }
        isVisible = true
        // For example "洗面奶热销榜第3名 >".
        text = "${cateRank.cateName}第${cateRank.top}名 >"
        // The lambda captures cateRank and the ids from this call, so each rebind replaces them.
        // type is always "2", pageName is sent as both page and from, and missing ids go out as
        // empty strings.
        setOnClickListener {
            AnalyticsHelper.postAnalytics(
                hashMapOf(
                    "page" to pageName.typeName,
                    "type" to "2",
                    "cardType" to AnalyticsCardType.CARD_TYPE_RANK.typeName,
                    "platform" to (platformName ?: ""),
                    "commodityId" to (commodityId ?: ""),
                    "liveId" to (liveId?.toString() ?: ""),
                    "rankId" to (cateRank.id?.toString() ?: ""),
                    "from" to pageName.typeName,
                    "to" to EventPageName.PAGE_NAME_RANK.typeName
                )
            )
            // Navigation uses the same id that was sent as rankId, and that id can be null here.
            NavigationHelper.goToRank(cateRank.id)
        }
    }
}
