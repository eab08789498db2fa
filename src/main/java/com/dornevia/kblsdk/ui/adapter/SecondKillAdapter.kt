/*
 * Binds flash-sale list rows whose layout and binding are picked directly from each
 * SecondKillGoodsBean's type field. Types 0 to 2 are goods rows that share image, title and price
 * binding through setCommonArea, type 3 is a time header and type 4 a "more" row. Countdown and
 * subscribe views get the fragment and view model passed to the constructor, so these rows depend
 * on a non-null fragment.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import coil.load
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SecondKillGoodsBean
import com.dornevia.kblsdk.ext.appendOssProcess342
import com.dornevia.kblsdk.ext.convertToLiveRoomCouponText
import com.dornevia.kblsdk.ext.setPriceText20Base14
import com.dornevia.kblsdk.ext.toPriceText
import com.dornevia.kblsdk.widget.KBLSDKCountDownButton
import com.dornevia.kblsdk.widget.KBLSDKSecondKillSubscribeView
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

import java.util.ArrayList

//0. 进行中
//1. 未开始
//2, 详细版进行中
//3,title
//4. 更多活动
class SecondKillAdapter(data: ArrayList<SecondKillGoodsBean>, val state: BaseViewModel, val fragment: Fragment?): BaseDelegateMultiAdapter<SecondKillGoodsBean, BaseViewHolder>(data),LoadMoreModule {
    //公用
    private val picRadius = ConvertUtils.dp2px(12f).toFloat()


    /**
     * The bean's type value is used unchanged as the view type, so only 0 to 4 have a layout, and
     * types 0 and 1 share one layout that convert adjusts per type.
     */
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SecondKillGoodsBean>() {
            override fun getItemType(data: List<SecondKillGoodsBean>, position: Int): Int = data[position].type
        })
        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.kbl_sdk_item_limited_walfare)
            addItemType(1, R.layout.kbl_sdk_item_limited_walfare)
            addItemType(2, R.layout.kbl_sdk_item_limited_walfare_type2)
            addItemType(3, R.layout.kbl_sdk_item_second_kill_time)
            addItemType(4, R.layout.kbl_sdk_item_second_kill_more)
        }
    }
    /**
     * Type 4 rows get no binding here and show their layout as inflated.
     */
    override fun convert(holder: BaseViewHolder, item: SecondKillGoodsBean) {
        when (item.type) {
            0 -> {
                // Type 0 shows the limited-time group and hides the subscribe view; type 1 does
                // the opposite, because both share one layout.
                holder.setGone(R.id.subscribeTv, true)
                holder.setGone(R.id.limitedGroup, false)
                holder.setGone(R.id.stockTv, false)
                setCommonArea(holder,item)
                SpanUtils.with(holder.getView(R.id.oldPriceTv))
                    .append(toPriceText(item.originalPrice))
                    .setStrikethrough()
                    .create()
                // A null or empty inventory hides the stock text; "12" would show as "库存仅12 | ".
                if(item.inventory.isNullOrEmpty()){
                    holder.setGone(R.id.stockTv, true)
                }else {
                    holder.setGone(R.id.stockTv, false)
                    holder.setText(R.id.stockTv, "库存仅${item.inventory} | ")
                }
              holder.setText(R.id.limitedPacketTv, "限时红包" + item.totalDiscount + "元")
                // The countdown starts from the bean's remaining seconds, with the fragment passed
                // through as is.
                holder.getView<KBLSDKCountDownButton>(R.id.countDownBtn).setCountDownTime(fragment, item.discountCountDownSec)
            }
            1 -> {
                holder.setGone(R.id.subscribeTv, false)
                holder.setGone(R.id.limitedGroup, true)
                holder.setGone(R.id.stockTv, true)
                setCommonArea(holder,item)
                holder.setText(R.id.limitedPacketTv, "限时红包" + item.totalDiscount + "元")


                // The subscribe view is bound only when a fragment exists, observing through its
                // view lifecycle owner.
                fragment?.let {
                    val countDownSubs = holder.getView<KBLSDKSecondKillSubscribeView>(R.id.subscribeTv)
                    countDownSubs.setViewModel(state, it.viewLifecycleOwner)
                    countDownSubs.setData(item)
                }

                // Without an original price the struck-through price is hidden; otherwise it is
                // rebuilt for each bind.
                if(item.originalPrice == null){
                    holder.setGone(R.id.oldPriceTv1,true)
                }else{
                    holder.setGone(R.id.oldPriceTv1,false)
                    SpanUtils.with(holder.getView(R.id.oldPriceTv1))
                        .append(toPriceText(item.originalPrice))
                        .setStrikethrough()
                        .create()
                }

            }
            2 -> {
                setCommonArea(holder,item)
                SpanUtils.with(holder.getView(R.id.oldPriceTv))
                    .append(toPriceText(item.originalPrice))
                    .setStrikethrough()
                    .create()
                // The detailed layout formats the discount through convertToLiveRoomCouponText
                // instead of showing the raw value.
                holder.setText(R.id.limitedPacketTv, convertToLiveRoomCouponText(item.totalDiscount) + "元")

            }
            3 -> {
                // The hours value is shown as a whole hour; for example 10 becomes "10:00 秒杀".
                holder.setText(R.id.timeTv, "${item.hours}:00 秒杀")
            }
        }
    }
    /**
     * Shared by types 0 to 2, so each of those layouts must contain goodsIv, goodsNameTv and
     * goodsPriceTv.
     */
    private fun setCommonArea(holder: BaseViewHolder,item: SecondKillGoodsBean){
        holder.getView<ImageView>(R.id.goodsIv).apply {
            //加载图片
            load(item.pic.appendOssProcess342()){
                crossfade(true)
                // picRadius is 12 dp converted to pixels once, when the adapter is built.
                transformations(RoundedCornersTransformation(picRadius))
            }
        }
        holder.setText(R.id.goodsNameTv, item.title)
        holder.getView<TextView>(R.id.goodsPriceTv).setPriceText20Base14(item.price,true)
    }

}
