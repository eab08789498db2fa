/*
 * Shows product description images, each stretched to the app screen width, with its height scaled
 * so the image keeps its aspect ratio. The computed size is written to the binding root's layout
 * params, and the URL is handed to the data-binding variable for the layout to load.
 */
package com.dornevia.kblsdk.ui.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dornevia.kblsdk.data.model.bean.Image
import com.dornevia.kblsdk.databinding.KblSdkItemCommodityDetailImageBinding

class CommodityDetailDescriptionAdapter(
    data: MutableList<Image>,
    layoutResId: Int
) :
    BaseQuickAdapter<Image, BaseDataBindingHolder<KblSdkItemCommodityDetailImageBinding>>(layoutResId, data) {


    override fun convert(
        holder: BaseDataBindingHolder<KblSdkItemCommodityDetailImageBinding>,
        item: Image
    ) {
        val imageWidth:Int
        val imageHeight:Int

        imageWidth = item.width
        imageHeight = item.height

        // For example, a 1080×1620 image on a 1440-pixel-wide screen gets a height of
        // 1620×1440/1080 = 2160.
        val adjustedWidth = ScreenUtils.getAppScreenWidth()
        // Multiplies before dividing to keep integer precision; an image without a width
        // wraps its content height instead.
        val adjustedHeight = if (imageWidth > 0) imageHeight*adjustedWidth / imageWidth
            else ViewGroup.LayoutParams.WRAP_CONTENT

        // Setting the params back on the root makes the view lay out again with the new size. When
        // the binding or its params are null, the size is left unchanged.
        val layoutParams = holder.dataBinding?.root?.layoutParams
        layoutParams?.width = adjustedWidth
        layoutParams?.height = adjustedHeight
        holder.dataBinding?.root?.layoutParams = layoutParams

        holder.dataBinding?.url = item.url
    }
}
