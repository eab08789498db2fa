/*
 * Shows a product's comments in one view type, with the avatar loaded through Coil and a
 * placeholder, the nickname, a relative posting time and the text. The multi-type delegate maps
 * every position to type 1, which is registered to the single comment layout. convert(Long) turns
 * a millisecond timestamp into that relative label.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView

import coil.load

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.Comment
import com.dornevia.kblsdk.ext.setAdapterAnimation
import com.google.android.exoplayer2.ExoPlayer

import java.util.HashMap

class CommodityCommentsAdapter(data: MutableList<Comment>?) :
    BaseDelegateMultiAdapter<Comment, BaseViewHolder>(data) {
    var lastBoundViewHolder: BaseViewHolder? = null
    private var player: ExoPlayer? = null
    var currentPlayPosition = -1
    private val bufferingPlayers: HashMap<Int, ExoPlayer> = HashMap()

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Comment>() {
            override fun getItemType(
                data: List<Comment>, position: Int
            ): Int {
                // Every position is type 1, so all rows use the one layout registered below.
                return 1
            }
        })
        // This registers the layout for type 1. It must follow setMultiTypeDelegate, because the
        // call goes through the delegate just set.
        getMultiTypeDelegate()
            ?.addItemType(1, R.layout.kbl_sdk_item_commodity_comment)
    }

    override fun convert(helper: BaseViewHolder, item: Comment) {
        val imageView = helper.getView<ImageView>(R.id.comment_photo_iv)
        val imageUrl = item.avatar
        imageView.load(imageUrl) {
            placeholder(R.drawable.kbl_sdk_image_loading_double) // Optional placeholder image
            error(R.drawable.kbl_sdk_load_error_double)
        }
        helper.setText(R.id.title_tv, item.nick)
        // Dates must match "yyyy-MM-dd HH:mm:ss.S"; a null or unparsable date clears time_tv.
        val time = TimeUtils.string2Date(item.date ?: "", "yyyy-MM-dd HH:mm:ss.S")
        if (time != null) {
            helper.setText(R.id.time_tv, convert(time.time))
        } else {
            helper.setText(R.id.time_tv, "")
        }
        helper.setText(R.id.comment_content_tv, item.content)
    }

    //时间转换
    fun convert(startDate: Long): String {
        val now = System.currentTimeMillis()
        var conversionTime = ""
        var elapsedSeconds = (now - startDate) / 1000
        if (elapsedSeconds < 60) {
            conversionTime = elapsedSeconds.toString() + "秒前"
        } else if (elapsedSeconds / 60 < 60) {
            conversionTime = (elapsedSeconds / 60).toString() + "分钟前"
        } else if (elapsedSeconds / 60 / 60 < 24) {
            conversionTime = (elapsedSeconds / 60 / 60).toString() + "小时前"
        } else if (elapsedSeconds / 60 / 60 / 24 < 30) {
            conversionTime = (elapsedSeconds / 60 / 60 / 24).toString() + "天前"
        } else if (elapsedSeconds / 60 / 60 / 24 / 30 < 12) {
            conversionTime = (elapsedSeconds / 60 / 60 / 24 / 30).toString() + "月前"
        } else {
            conversionTime = (elapsedSeconds / 60 / 60 / 24 / 30 / 12).toString() + "年前"
        }
        return conversionTime
    }
}
