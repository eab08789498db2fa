/*
 * Binds each ArticleInfoData to one item layout holding an author header, an image banner, title
 * and content, comment, thumb-up and collect widgets, nested commodity and topic lists, and a
 * comment list. The view model and fragment given to the constructor go to the follow button,
 * thumb-up, collect and comment-list widgets, and the fragment's lifecycle is handed to the
 * banner. Clicks on banner pages, commodities and topics go through the SDK config's routeDelegate
 * and do nothing when the config or delegate is null. The LoadMoreModule interface adds load-more
 * paging support from the base adapter library.
 */
package com.dornevia.kblsdk.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.KBLSDK
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.ArticleInfoData
import com.dornevia.kblsdk.data.model.bean.Image
import com.dornevia.kblsdk.ui.fragment.article.ArticleInfoFragment
import com.dornevia.kblsdk.ui.fragment.article.CommentListView
import com.dornevia.kblsdk.viewmodel.state.ArticleInfoViewModel
import com.dornevia.kblsdk.widget.KBLSDKCollectView
import com.dornevia.kblsdk.widget.KBLSDKCommentView
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView
import com.dornevia.kblsdk.widget.KBLSdkFollowButton
import com.dornevia.kblsdk.widget.banner.ArticleInfoViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

import me.jessyan.autosize.utils.AutoSizeUtils

class ArticleInfoAdapter(private val mViewModel: ArticleInfoViewModel, private val fragment: ArticleInfoFragment) :
    BaseQuickAdapter<ArticleInfoData, BaseViewHolder>(R.layout.kbl_sdk_item_article_info),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ArticleInfoData) {
        // The first row hides the author header and every later row shows it. The header's avatar,
        // name, time and follow button are filled only when the item has a user.
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.header, true)
            }

            else -> {
                holder.setGone(R.id.header, false)
                item.user?.let {
                    Glide.with(context).load(it.avatar)
                        .placeholder(R.drawable.kbl_sdk_image_loading)
                        .error(R.drawable.kbl_sdk_load_error).circleCrop()
                        .into(holder.getView<ImageView>(R.id.avatarIv))
                    holder.setText(R.id.userNameTv, it.name)
                    holder.setText(R.id.timeTv, item.createTimeFormat)
                    val followBtn = holder.getView<KBLSdkFollowButton>(R.id.followBtn)
                    followBtn.setData(it.id.toString(), it.follow, mViewModel, false, fragment)
                }
            }
        }
        val bannerViewPager = holder.getView<BannerViewPager<Image>>(R.id.bvp)

        bannerViewPager.setLifecycleRegistry(fragment.lifecycle)
        // On a page click, the non-null picture URLs are collected in order and the image viewer
        // opens at the banner's current item. Nothing happens when there is no top activity.
        bannerViewPager.setOnPageClickListener { view, position ->
            ActivityUtils.getTopActivity()?.let {
                //查看图片
                var images = arrayListOf<String>()
                item.pics?.forEach {
                    it.url?.let {
                        images.add(it)
                    }
                }
                KBLSDK.getInstance().config?.routeDelegate?.gotoViewImagesPage(it, images, bannerViewPager.getCurrentItem())
            }
        }
        // The banner height comes from the first picture, scaled to a 340dp width. Without
        // pictures the height is 0.
        bannerViewPager.layoutParams.height = item.pics?.firstOrNull().getBannerHeight()

        // The adapter, indicator and pages are set up only when pics is non-null. Indicator
        // settings are chained before create(it) builds the pages.
        item.pics?.let {
            bannerViewPager.setAdapter(ArticleInfoViewPagerAdapter(it))
            val indicator = holder.getView<IndicatorView>(R.id.indicator)
            bannerViewPager.setIndicatorView(indicator)
            bannerViewPager.showIndicatorWhenOneItem(true)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderWidth(ConvertUtils.dp2px(6f), ConvertUtils.dp2px(12f))
                .setIndicatorSliderColor(Color.parseColor("#E8E8E8"), Color.parseColor("#444444"))
                .create(it)
        }
        holder.setText(R.id.titleTv,item.title)
        holder.setText(R.id.contentTv,item.content)

        holder.getView<KBLSDKCommentView>(R.id.commentView).setData(item.commentNum)

        val thumbUpView = holder.getView<KBLSDKThumbUpView>(R.id.thumbUpView)
        thumbUpView.setViewModel(mViewModel)
        // The thumb-up widget takes the article id as an Int, converted from the string id.
        thumbUpView.setThumbUpData(item.id?.toInt(),item.isThumbUp,item.thumbUpNum)

        val collectView = holder.getView<KBLSDKCollectView>(R.id.collectView)
        collectView.setViewModel(mViewModel)
        // A null id is passed as an empty string.
        collectView.setCollectData(item.id?:"",item.isCollect,item.collectNum)

        val commodityRv = holder.getView<RecyclerView>(R.id.commodityRv)
        commodityRv.visibility = if(item.commodities.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A new adapter over a copy of the commodity list is built on every bind.
        item.commodities?.let {
            var list = it.toMutableList()
            var commodityAdapter = ArticleCommodityAdapter(list)
            // The clicked commodity is read from the adapter's own data by position. Its liveId is
            // converted to a nullable Long for the goods page.
            commodityAdapter.setOnItemClickListener { adapter, view, position ->
                val commodity = commodityAdapter.data[position]
                KBLSDK.getInstance().config?.routeDelegate?.goToGoodsDetail(
                    commodity.commodityId,
                    commodity.liveId?.toLong()
                )
            }
            commodityRv.adapter = commodityAdapter
        }

        val tagRv = holder.getView<RecyclerView>(R.id.tagRv)
        tagRv.visibility = if(item.topics.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The topic list is bound in the same way as the commodities, and a click opens the topic
        // page by the tag's id.
        item.topics?.let {
            var list = it.toMutableList()
            var tagAdapter = ArticleTopicAdapter(list)
            tagAdapter.setOnItemClickListener { adapter, view, position ->
                val tag = tagAdapter.data[position]
                KBLSDK.getInstance().config?.routeDelegate?.goToTopicPage(tag.id)
            }
            tagRv.adapter = tagAdapter
        }

        val commentListView = holder.getView<CommentListView>(R.id.commentListView)
        commentListView.setData(item.id,item.comments,item.commentNum,mViewModel,fragment)
    }
    /**
     * Scale is the image width divided by 340dp in pixels, and the returned height is the image
     * height divided by that scale. For example, a 1080×720 image with 340dp = 1020px gives scale
     * 1080/1020 and height 720×1020/1080 = 680. A null image gives 0.
     */
    private fun Image?.getBannerHeight(): Int {
        var scale =  if (this != null) width * 1.0 / AutoSizeUtils.dp2px(
            context,
            340f
        ) * 1.0 else 1.0
        return if (this != null) {
            ((height * 1.0 / scale).toInt())
        } else {
            0
        };
    }

}
