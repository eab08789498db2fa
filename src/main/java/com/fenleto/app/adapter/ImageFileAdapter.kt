/*
 * Shows picked images in a RecyclerView, capped at nine entries, with a trailing placeholder tile
 * that shows the add-picture drawable. checkDataSize runs on construction and after every setData.
 * It trims the list and appends a placeholder when the last entry is not one. Each tile loads
 * through Glide with center crop and 8dp rounded corners, and taps go to the optional listener
 * with that tile's ImageFile.
 */
package com.fenleto.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenleto.app.R
import com.fenleto.app.data.ImageFile
import com.fenleto.app.databinding.ImageFileItemBinding

class ImageFileAdapter constructor(
    private var data: MutableList<ImageFile>,
    private val onImageItemClickListener: OnImageItemClickListener?,
) :
    RecyclerView.Adapter<ImageFileAdapter.ImageFileVH>() {

    class ImageFileVH constructor(
        private val itemBinding: ImageFileItemBinding,
        private val listener: OnImageItemClickListener?,
    )
        : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(imageFile: ImageFile) {
            val imageView = itemBinding.imageFileIv
            // A tile is treated as the add tile only when its path is empty and it is flagged as a
            // placeholder; its tap still reaches the listener.
            if (StringUtils.isEmpty(imageFile.path) && imageFile.isPlaceHolder) {
                Glide.with(imageView.context)
                    .load(R.drawable.add_picture_item)
                    .placeholder(R.drawable.icon_logo) // 加载时的占位图
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f)))
                    )
                    .into(imageView)
                imageView.setOnClickListener {
                    listener?.onImageClicked(itemBinding.imageFileIv, imageFile)
                }
            } else {
                Glide.with(imageView.context)
                    .load(imageFile.path)
                    .placeholder(R.drawable.icon_logo) // 加载时的占位图
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f)))
                    )
                    .into(imageView)
                imageView.setOnClickListener {
                    listener?.onImageClicked(itemBinding.imageFileIv, imageFile)
                    LogUtils.i("ImageFileAdapter", "图片点击：" + imageFile)
                }
            }

        }
    }

    // 检查集合中图片是否越界
    private val maxSize = 9

    init {
        checkDataSize()
    }

    private fun checkDataSize() {
        // With more than nine entries, the list is cut to its first maxSize - 1 items; for 12
        // images this keeps eight, and the placeholder appended below brings the count to nine.
        if (data.size > maxSize) {
            data = data.subList(0, maxSize - 1)
        }
        // 检查占位图是否存在，若不存在，则添加占位图
        if (data.isEmpty()) {
            // An empty list gets a lone placeholder, so after this check the list is never empty.
            data.add(ImageFile(isPlaceHolder = true))
        } else if (!data.last().isPlaceHolder) {
            // 列表不为空，如果最后一个不为占位图，就把占位图添加到列表中
            data.add(ImageFile(isPlaceHolder = true))
        }
    }

    /**
     * Returns a new list without placeholders, so callers get only real images and changes to it
     * do not touch the adapter.
     */
    val allImageData: List<ImageFile> get() {
        return data.filter { !it.isPlaceHolder }.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageFileVH {
        return ImageFileVH(
            ImageFileItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this.onImageItemClickListener
        )
    }

    override fun onBindViewHolder(holder: ImageFileVH, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Refills the existing list object in place, then reapplies the size cap and placeholder rule
     * before a full refresh.
     */
    fun setData(newData: MutableList<ImageFile>) {
        this.data.clear()
        this.data.addAll(newData)
        checkDataSize()
        notifyDataSetChanged() // 通知上层通知所有的 组件更新位置
    }

    override fun getItemCount(): Int = data.size

    interface OnImageItemClickListener {
        fun onImageClicked(v: ImageView, data: ImageFile)
    }
}
