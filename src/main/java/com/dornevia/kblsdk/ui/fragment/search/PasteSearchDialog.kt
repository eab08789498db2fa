/*
 * Shows a dialog for a commodity matched from pasted content, with its image, title, discount
 * badge and price, plus actions to close, stop future prompts, search, or open the commodity
 * detail. onCreate inflates the binding, widens the window to the app screen width, fills the
 * views from the commodity, then wires the click listeners. The "don't show again" action stores a
 * true flag under IGNORE_PASTE_SEARCH_KEY through SPUtils.
 */
package com.dornevia.kblsdk.ui.fragment.search

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.SearchResponseCommodityBean
import com.dornevia.kblsdk.databinding.KblSdkDialogPasteSearchBinding
import com.dornevia.kblsdk.ui.activity.CommodityDetailActivity
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.isNullOr0
import android.widget.TextView

class PasteSearchDialog(
    context: Context,
    private val commodity: SearchResponseCommodityBean
) :
    AlertDialog(context, R.style.kbl_sdk_not_title_dialog) {

    private lateinit var mDataBinding: KblSdkDialogPasteSearchBinding
    /**
     * Converted once from 8dp to pixels and used as the corner radius of the goods image.
     */
    private val mRadius = ConvertUtils.dp2px(8f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = KblSdkDialogPasteSearchBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        setCanceledOnTouchOutside(false)
        // Full app screen width with wrap-content height, set after setContentView so the window
        // layout applies to the inflated content.
        window?.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)

        initView(mDataBinding)
        // Must follow setContentView, because the listeners look up their views by id in the
        // dialog's content.
        initListener()
    }

    private fun initView(binding: KblSdkDialogPasteSearchBinding) {
        Glide.with(context)
            .load(commodity.pic).placeholder(R.drawable.kbl_sdk_image_loading_double)
            .error(R.drawable.kbl_sdk_load_error_double)
            .transform(CenterCrop(), RoundedCorners(mRadius)).into(binding.goodsIv)

        // The subtitle reads "发现好物" only when both tljFace and couponAmount satisfy isNullOr0; if
        // either one fails that check, it reads "发现优惠".
        if (commodity.tljFace.isNullOr0() && commodity.couponAmount.isNullOr0()) {
            binding.subTitle.text = "发现好物"
        } else {
            binding.subTitle.text = "发现优惠"
        }
        binding.titleTv.text = commodity.pasteContent
        binding.goodsNameTv.text = commodity.title
        binding.preferentialView.setData(commodity.tljFace, commodity.couponAmount)
        binding.priceView.setData(commodity.spotPrice, "到手价")
    }

    private fun initListener() {
        findViewById<AppCompatImageView>(R.id.closeIv)?.setOnClickListener {
            cancel()
        }

        // 不再提示
        findViewById<TextView>(R.id.ignoreTv)?.setOnClickListener {
            // Writes true under the shared key and then cancels the dialog.
            SPUtils.getInstance().put(IGNORE_PASTE_SEARCH_KEY, true)
            cancel()
        }

        // 去搜索
        findViewById<TextView>(R.id.searchTv)?.setOnClickListener {
            // Builds a payload such as {"searchTitle": pasteContent, "initialTabIndex": 1} for the
            // "SEARCH" route; unlike the other actions, this one leaves the dialog open.
            val jsonString = JSONObject()
                .apply {
                    put("searchTitle", commodity.pasteContent)
                    put("initialTabIndex", 1)
                }
                .toJSONString()
            NavigationHelper.navigation(
                "SEARCH",
                jsonString
            )
        }

        // 查看商品
        findViewById<ConstraintLayout>(R.id.goodsContainer)?.setOnClickListener {
            goToGoodsDetail(commodity)
        }

        // 去领券
        findViewById<TextView>(R.id.getCouponTv)?.setOnClickListener {
            // Tapping the goods container and tapping the coupon button lead to the same detail
            // screen.
            goToGoodsDetail(commodity)
        }
    }

    private fun goToGoodsDetail(commodity: SearchResponseCommodityBean) {
        // With no top activity nothing happens and the dialog stays open; with a null commodityId
        // no screen opens, but the dialog is still cancelled.
        ActivityUtils.getTopActivity()?.let {
            commodity.commodityId?.let { it1 ->
                CommodityDetailActivity.launch(
                    it,
                    true,
                    it1,
                    commodity.liveId
                )
            }
            cancel()
        }
    }
}

const val IGNORE_PASTE_SEARCH_KEY = "IGNORE_PASTE_SEARCH_KEY"
