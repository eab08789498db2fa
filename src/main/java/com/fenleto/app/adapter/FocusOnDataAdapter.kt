/*
 * Binds each feed post to the item_focus_on layout: author name, avatar, time, an image banner,
 * collect and thumb-up controls, comment count, title, content, and nested lists of goods, topics
 * and comments. convert is the single bind path. It sizes the banner from the first picture, hands
 * the shared viewModel to the collect and thumb-up widgets, and builds a fresh child adapter for
 * each nested RecyclerView on every bind. Clicks on banner pictures, goods and comments leave
 * through the three listener interfaces given at construction, while topic clicks route directly
 * through RouteUtil.
 */
package com.fenleto.app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.R
import com.fenleto.app.data.Comment
import com.fenleto.app.data.Commodities
import com.fenleto.app.data.FocusOnData
import com.fenleto.app.data.FocusOnPic
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.ui.widget.CollectDocumentView
import com.fenleto.app.ui.widget.ThumbUpAnimationView
import com.fenleto.app.util.getBeautyNum
import com.youth.banner.Banner
import com.youth.banner.indicator.Indicator
import com.youth.banner.listener.OnBannerListener
import me.jessyan.autosize.utils.AutoSizeUtils

class FocusOnDataAdapter : BaseQuickAdapter<FocusOnData, BaseViewHolder>, LoadMoreModule {

    private val onGoodsItemClickListener: OnGoodsItemClickListener?
    private val onBannerItemClickListener: OnBannerItemClickListener?
    private val onCommentItemClickListener: OnCommentItemClickListener?


    /**
     * 聚焦项收藏与点赞使用的viewModel
     */
    private val viewModel: BaseViewModel

    /**
     * The viewModel and all three listeners are stored once here and shared by every bound row.
     */
    constructor(
        data: MutableList<FocusOnData>,
        viewModel: BaseViewModel,
        onGoodsItemClickListener: OnGoodsItemClickListener,
        onBannerItemClickListener: OnBannerItemClickListener,
        onCommentItemClickListener: OnCommentItemClickListener,
    ) : super(R.layout.item_focus_on, data) {
        this.viewModel = viewModel
        this.onGoodsItemClickListener = onGoodsItemClickListener
        this.onBannerItemClickListener = onBannerItemClickListener
        this.onCommentItemClickListener = onCommentItemClickListener
    }

    /**
     * Runs on every bind, including reuse of a recycled holder, so each section either fills and
     * shows its view or hides it explicitly; without the hide branches, views could keep the
     * banner or lists of a post bound earlier.
     */
    override fun convert(holder: BaseViewHolder, item: FocusOnData) {
        holder.setText(R.id.nick_nameTv, item.user?.name)

        // 更新时间
        holder.setText(R.id.timeTv, item.getCreateTimeFormat())

        // Glide crops the avatar to a circle, and nothing is loaded when either user or avatar is
        // null.
        item.user?.let {
            // 加载头像
            it.avatar?.let { url -> Glide.with(context).load(url).circleCrop().into(holder.getView<ImageView>(R.id.headIv)) }
        }

        // 加载banner图片
        val viewPager2 = holder.getView<Banner<FocusOnPic, FocusOnBannerAdapter>>(R.id.banner_view)
        if (item.pics?.isNotEmpty() == true) {
            holder.setGone(R.id.banner_view, false)
            // 根据banner中图片的比例近一步设置banner的高度
            val layoutParams: ViewGroup.LayoutParams = viewPager2.layoutParams
            // The height comes from the first picture only, so every picture in this banner shares
            // that height.
            val bannerHeight = getBannerHeight(item.pics!![0])
            layoutParams.height = bannerHeight.toInt()
            viewPager2.layoutParams = layoutParams
            viewPager2.setAdapter(FocusOnBannerAdapter(item.pics))
            viewPager2.setIndicator(holder.getView<View>(R.id.roundLinesIndicator) as Indicator, false)
            // The listener receives the post's current index from getItemPosition at click time
            // rather than a bind-time position, together with the row's lottieView.
            viewPager2.setOnBannerListener(OnBannerListener<FocusOnPic> { data, position ->
                kotlin.run {
                    if (null != onBannerItemClickListener) {
                        onBannerItemClickListener.onBannerItemClickListener(
                            holder.getView(R.id.lottieView),
                            item.pics,
                            position,
                            item,
                            getItemPosition(item)
                        )
                    }
                }
            })
        } else {
            holder.setGone(R.id.banner_view, true)
        }
        item.apply {
            // The post id must be non-null here, because !! throws otherwise; the same id keys
            // both the collect and thumb-up widgets, which get the shared viewModel before their
            // data.
            id!!.also {
                // 收藏&点赞
                val collectView = holder.getView<CollectDocumentView>(R.id.collectView)
                collectView.viewModel = viewModel
                collectView.setCollectData(it, isCollect, collectNum)
                val thumbUpAnimationView = holder.getView<ThumbUpAnimationView>(R.id.thumbUpAnimationView)
                thumbUpAnimationView.setViewModel(viewModel)
                thumbUpAnimationView.setThumbUpData(it, isThumbUp, thumbUpNum)
            }
        }
        // 评论数
        holder.setText(R.id.commentTv, item.commentNum.getBeautyNum())
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.contentTv, item.content)

        // 加载聚焦项商品
        item.commodities?.run {
            if (isNotEmpty()) {
                holder.setGone(R.id.goodsRv, false)
                // A new FocusOnGoodsAdapter over a copy of the goods list is attached on each
                // bind, replacing any adapter left from an earlier post.
                holder.getView<RecyclerView>(R.id.goodsRv)
                    .apply {
                        (FocusOnGoodsAdapter(
                            this@run.toMutableList()
                        )).also {
                            it.setOnItemClickListener { _, _, position: Int ->
                                run {
                                    if (null != onGoodsItemClickListener) {
                                        val commodities = it.data[position]
                                        // The tapped position is written into the commodity before
                                        // it is handed out, so the listener can tell where in the
                                        // goods list it sat.
                                        commodities.index = position
                                        onGoodsItemClickListener.onGoodsItemClick(commodities)
                                    }
                                }
                            }
                        }.also { adapter = it }
                    }
            } else {
                holder.setGone(R.id.goodsRv, true)
            }
        } ?: run {
            // 商品数目为0就隐藏列表
            holder.setGone(R.id.goodsRv, true)
        }

        // 加载话题列表
        item.topics?.run {
            if (isNotEmpty()) {
                holder.setGone(R.id.topicRv, false)
                holder.getView<RecyclerView>(R.id.topicRv)
                    .apply {
                        (FocusOnTopicAdapter(
                            this@run.toMutableList()
                        )).also {
                            // Topic taps go straight to the topic page by id, and no listener is
                            // involved.
                            it.setOnItemClickListener { _, _, position ->
                                val topic = it.data[position]
                                // 点击话题
                                RouteUtil.goToTopicPage(topic.id)
                            }
                        }.also { adapter = it }
                    }
            } else holder.setGone(R.id.topicRv, true)

        } ?: run {
            // 话题数目为0就隐藏列表
            holder.setGone(R.id.topicRv, true)
        }

        // 加载评论列表
        item.comments?.run {
            if (isNotEmpty()) {
                holder.setGone(R.id.commentRv, false)
                holder.getView<RecyclerView>(R.id.commentRv)
                    .apply {
                        // Comments are copied into a fresh list, so the child adapter does not
                        // hold the post's own list.
                        val mutableList = mutableListOf<Comment>()
                        mutableList.addAll(item.comments!!.toMutableList())
                        (FocusOnCommentAdapter(
                            mutableList
                        )).also {
                            it.setOnItemClickListener { adapter, view, position ->
                                run {
                                    if (null != onCommentItemClickListener) {
                                        // Any comment tap reports the outer row's layoutPosition,
                                        // not the index of the tapped comment.
                                        onCommentItemClickListener?.onCommentItemClickListener(holder.layoutPosition)
                                    }
                                }
                            }
                        }.also { adapter = it }
                    }
            } else {
                // 评论数目为0就隐藏列表
                holder.setGone(R.id.commentRv, true)
            }
        } ?: run {
            holder.setGone(R.id.commentRv, true)
        }
    }

    // 根据banner中图片的比例近一步设置banner的高度
    private fun getBannerHeight(focusOnPic: FocusOnPic): Float {
        // 351dp, converted to pixels, serves as the reference width that pictures are scaled
        // against.
        val sum = 351.0f
        val screenWidth = AutoSizeUtils.dp2px(context, sum).toFloat()
        var scale = 1.0f
        // scale is the picture width divided by that reference; when the width is missing, scale
        // stays 1 and the raw height is used.
        focusOnPic.width?.let {
            scale = it / screenWidth
        }

        // Example: if 351dp is 1053px, a 2106x1404 picture gives scale 2 and height 702. A missing
        // height yields 0, which convert assigns directly as the banner height.
        return focusOnPic.height?.let {
            it / scale
        } ?: 0.0f
    }

    /**
     * 商品项点击时间监听
     */
    interface OnGoodsItemClickListener {
        fun onGoodsItemClick(commodities: Commodities)
    }

    /**
     * banner点击监听
     */
    interface OnBannerItemClickListener {
        /**
         * banner 图片点击事件监听
         */
        open fun onBannerItemClickListener(
            lottieAnimationView: LottieAnimationView,
            focusOnPics: MutableList<FocusOnPic>?,
            position: Int,
            data: FocusOnData,
            dataPosition: Int,
        )
    }

    /**
     * 评论项点击时间监听
     */
    interface OnCommentItemClickListener {
        /**
         * 评论项点击事件监听
         */
        fun onCommentItemClickListener(position: Int)
    }

}
