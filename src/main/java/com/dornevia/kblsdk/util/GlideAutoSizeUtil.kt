package com.dornevia.kblsdk.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Glide target that keeps the image's aspect ratio: with a fixed width the height follows the
 * bitmap, and with a fixed height the width does.
 */
class GlideAutoSizeUtil(view: ImageView) : BitmapImageViewTarget(view) {

    override fun setResource(resource: Bitmap?) {
        resource?.takeIf { it.width > 0 && it.height > 0 }?.let { bitmap ->
            val lp = view.layoutParams
            if (lp.width > 0) {
                lp.height = lp.width * bitmap.height / bitmap.width
            } else if (lp.height > 0) {
                lp.width = lp.height * bitmap.width / bitmap.height
            } else if (view.width > 0) {
                lp.height = view.width * bitmap.height / bitmap.width
            }
            view.layoutParams = lp
        }
        super.setResource(resource)
    }
}
