/*
 * Binds home-tab feed cards into a multi-type RecyclerView list with four row layouts. The layout
 * is chosen from each card's cardType, and convert casts the card's obj to the bean that matches
 * that type. A screen-width check runs once when the adapter is built and switches avatars,
 * covers, labels and title text to compact sizes on narrow screens. Each handler hides views whose
 * data is missing and shows them when it is present, so a recycled holder does not keep views left
 * visible by an earlier card.
 */
package com.dornevia.kblsdk.ui.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.FeedCard
import com.dornevia.kblsdk.data.model.bean.HomeTabChoiceBean
import com.dornevia.kblsdk.data.model.bean.HomeTabHotLiveBean
import com.dornevia.kblsdk.data.model.bean.HomeTabLimitedBean
import com.dornevia.kblsdk.data.model.bean.HomeTabRankBean
import com.dornevia.kblsdk.data.model.bean.Image
import com.dornevia.kblsdk.data.model.enums.FeedCardType
import com.dornevia.kblsdk.ext.getScaleSize
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.ui.fragment.home.HomeTabLimitedView

class HomeTabSeaHouseAdapter(data: MutableList<FeedCard>, val fragment: Fragment) :
    BaseDelegateMultiAdapter<FeedCard, BaseViewHolder>(data) {
    // Screens narrower than 375dp get the compact layout sizes
    private val isSmallSize = ScreenUtils.getAppScreenWidth() < ConvertUtils.dp2px(375f)
    /**
     * Pixel sizes are computed once per adapter; the mSmall variants are used whenever isSmallSize
     * is true.
     */
    private val mAvatarSize = 56.getScaleSize()
    private val mSmallAvatarSize = 50.getScaleSize()
    private val mAnchorGoodsCoverSize = 74.getScaleSize()
    private val mSmallAnchorGoodsCoverSize = 66.getScaleSize()
    private val mTitleTextSize = 15f

    init {
        // The item type is the int of the card's FeedCardType, so every card type that convert
        // handles needs a layout registered below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedCard>() {
            override fun getItemType(data: List<FeedCard>, position: Int) = data[position].cardType.type
        })

        // These four types are the ones convert binds; a card of any other type gets no layout
        // here.
        getMultiTypeDelegate()?.apply {
            addItemType(FeedCardType.HOME_TAB_LIMITED.type, R.layout.kbl_sdk_item_home_tab_limited_imp)
            addItemType(FeedCardType.HOME_TAB_HOT_LIVE.type, R.layout.kbl_sdk_item_home_tab_hot_live)
            addItemType(FeedCardType.HOME_TAB_RANK.type, R.layout.kbl_sdk_item_home_tab_rank)
            addItemType(FeedCardType.HOME_TAB_CHOICE.type, R.layout.kbl_sdk_item_home_tab_choice)
        }
    }

    /**
     * The cast of obj must match cardType, or it throws ClassCastException; other card types bind
     * nothing.
     */
    override fun convert(holder: BaseViewHolder, item: FeedCard) {
        when (item.cardType) {
            FeedCardType.HOME_TAB_LIMITED -> handleLimited(holder, item.obj as HomeTabLimitedBean)
            FeedCardType.HOME_TAB_HOT_LIVE -> handleHotLive(holder, item.obj as HomeTabHotLiveBean)
            FeedCardType.HOME_TAB_RANK -> handleRank(holder, item.obj as HomeTabRankBean)
            FeedCardType.HOME_TAB_CHOICE -> handleChoice(holder, item.obj as HomeTabChoiceBean)
            else -> {
            }
        }
    }

    /**
     * The bean and the owning fragment go to HomeTabLimitedView, and that view's inner list with
     * id rv is then filled with the covers. When covers is null, the list is left as it was.
     */
    private fun handleLimited(holder: BaseViewHolder, item: HomeTabLimitedBean) {
        val limitedView = holder.getView<HomeTabLimitedView>(R.id.homeTabLimitedView)
        limitedView.setData(item, fragment)
        item.covers?.let { covers -> handleImageRv(covers, limitedView.findViewById(R.id.rv)) }
    }

    private fun handleHotLive(holder: BaseViewHolder, item: HomeTabHotLiveBean) {
        // The icon block is 60dp wide on small screens and 70dp otherwise.
        holder.getView<View>(R.id.hotLiveIconLl).layoutParams.width = ConvertUtils.dp2px(if (isSmallSize) 60f else 70f)
        // Avatar and nickname are both required; if either is null, the whole anchor frame is
        // hidden.
        if (item.anchorAvatar != null && item.anchorNickName != null) {
            holder.getView<FrameLayout>(R.id.anchorFl).visibility = View.VISIBLE
            val avatar = holder.getView<ImageView>(R.id.avatarIv)
            avatar.layoutParams.apply {
                width = if (isSmallSize) mSmallAvatarSize else mAvatarSize
                height = if (isSmallSize) mSmallAvatarSize else mAvatarSize
            }
            avatar.loadWithGlide(item.anchorAvatar)
            holder.setText(R.id.nameTv, item.anchorNickName)
        } else {
            holder.getView<FrameLayout>(R.id.anchorFl).visibility = View.GONE
        }
        // The commodity cover is shown only for a non-null, non-empty url; a null cover, a null
        // url or an empty url all hide coverIv.
        item.commodityCover?.url?.takeIf { it.isNotEmpty() }?.let {
            holder.getView<AppCompatImageView>(R.id.coverIv).apply {
                layoutParams.apply {
                    width = if (isSmallSize) mSmallAnchorGoodsCoverSize else mAnchorGoodsCoverSize
                    height = if (isSmallSize) mSmallAnchorGoodsCoverSize else mAnchorGoodsCoverSize
                }
                visibility = View.VISIBLE
                loadWithGlide(it, 6)
            }
        } ?: run { holder.getView<AppCompatImageView>(R.id.coverIv).visibility = View.GONE }
    }

    private fun handleRank(holder: BaseViewHolder, item: HomeTabRankBean) {
        // The flag width and the two cover slots are updated only when covers is non-null.
        item.covers?.let {
            // The flag label is 73dp wide on small screens and 88dp otherwise.
            holder.getView<TextView>(R.id.flagTv).layoutParams.width = ConvertUtils.dp2px(if (isSmallSize) 73f else 88f)
            handleImages(holder, it)
        }
    }

    private fun handleChoice(holder: BaseViewHolder, item: HomeTabChoiceBean) {
        holder.getView<TextView>(R.id.titleTv).apply {
            text = item.title
            // Only small screens set the title to 15 in dip units; on other screens the size set
            // by the layout stays.
            if (isSmallSize){
                setTextSize(TypedValue.COMPLEX_UNIT_DIP,mTitleTextSize)
            }
        }
        item.covers?.let { handleImages(holder, it) }
    }

    /**
     * Builds a horizontal list that shows at most the first two images. For example, five images
     * give entries 0 and 1, and one image gives just entry 0.
     */
    private fun handleImageRv(images: List<Image>, rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        if (images.size > 2) rv.adapter = HomeTabImageAdapter(images.toMutableList().subList(0, 2))
        else rv.adapter = HomeTabImageAdapter(images.toMutableList())
    }

    /**
     * Fills two fixed cover slots from the list, and both are sized before their visibility is
     * set. An empty list hides both slots; one image shows coverIv1 and hides coverIv2; two or
     * more images show covers 0 and 1.
     */
    private fun handleImages(holder: BaseViewHolder, covers: List<Image>) {
        holder.getView<AppCompatImageView>(R.id.coverIv1).apply {
            layoutParams.apply {
                width = if (isSmallSize) mSmallAnchorGoodsCoverSize else mAnchorGoodsCoverSize
                height = if (isSmallSize) mSmallAnchorGoodsCoverSize else mAnchorGoodsCoverSize
            }
            if (covers.isNotEmpty()) {
                visibility = View.VISIBLE
                loadWithGlide(covers[0].url)
            } else {
                visibility = View.GONE
            }

        }
        holder.getView<AppCompatImageView>(R.id.coverIv2).apply {
            layoutParams.apply {
                width = if (isSmallSize) mSmallAnchorGoodsCoverSize else mAnchorGoodsCoverSize
                height = if (isSmallSize) mSmallAnchorGoodsCoverSize else mAnchorGoodsCoverSize
            }
            if (covers.size > 1) {
                visibility = View.VISIBLE
                loadWithGlide(covers[1].url)
            } else {
                visibility = View.GONE
            }

        }
    }
}
