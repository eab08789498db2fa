/*
 * Routes a tap on an image cell by its isPlaceHolder flag. The placeholder cell starts
 * multi-selection in the publish fragment. Any other cell opens ImageViewerActivity with the whole
 * ImageFile passed as a Serializable extra under bundle_entity_key.
 */
package com.fenleto.app.ui.publish

import android.content.Intent
import android.widget.ImageView
import com.fenleto.app.adapter.ImageFileAdapter
import com.fenleto.app.data.ImageFile
import java.io.Serializable

/**
 * 发布页图片点击：占位图打开图片选择，已选图片打开大图预览
 */
class ImageItemClickListener(private val fragment: PublishPreviewFragment) : ImageFileAdapter.OnImageItemClickListener {
    override fun onImageClicked(v: ImageView, data: ImageFile) {
        if (data.isPlaceHolder) {
            fragment.multiSelect()
        } else {
            fragment.startActivity(Intent(fragment.requireContext(), ImageViewerActivity::class.java).apply {
                putExtra("bundle_entity_key", data as Serializable)
            })
        }
    }
}
