/*
 * Fetches an image with Glide and shows it as a stretchable nine-patch when the bitmap carries a
 * valid chunk, or as a plain bitmap otherwise.
 */
package com.dornevia.kblsdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a nine-patch ("点9图") image from the network so that it stretches like a local .9.png.
 */
object LoadDian9TuUtil {
    fun loadDian9Tu(context: Context, imageView: ImageView, url: String?) {
        // A CustomViewTarget ties the request to the view, so a new load into the same view
        // replaces this one.
        Glide.with(context).asBitmap().load(url).into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // NinePatch.isNinePatchChunk checks that the bytes form a valid chunk before
                // NinePatchDrawable uses them; the empty Rect gives zero padding.
                val chunk = resource.ninePatchChunk
                // A bitmap without a nine-patch chunk is shown as it is.
                view.setImageDrawable(
                    if (chunk != null && NinePatch.isNinePatchChunk(chunk))
                        NinePatchDrawable(view.resources, resource, chunk, Rect(), null)
                    else
                        BitmapDrawable(view.resources, resource)
                )
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure the view shows Glide's error drawable, which may be null and then
                // leaves the view empty.
                view.setImageDrawable(errorDrawable)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                // Once Glide clears the request the bitmap may be reused, so the view drops it and
                // shows the placeholder.
                view.setImageDrawable(placeholder)
            }
        })
    }
}
