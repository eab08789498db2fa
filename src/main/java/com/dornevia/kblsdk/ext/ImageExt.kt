package com.dornevia.kblsdk.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R

/**
 * Adds an image-processing step to an image URL of the object store. Null, empty and already
 * processed URLs are returned as they are.
 */
internal fun String?.appendOssProcess(process: String): String? {
    if (isNullOrEmpty() || contains("x-oss-process=")) return this
    return this + (if (contains('?')) "&" else "?") + "x-oss-process=" + process
}

/**
 * The image scaled to 342 px wide, the width of a two-column card.
 */
fun String?.appendOssProcess342(): String? = appendOssProcess("image/resize,w_342")

@JvmName("appendOssProcess342Of")
fun appendOssProcess342(url: String?): String? = url.appendOssProcess342()

/**
 * The image scaled to fit the given size; without both sides the URL is left as it is.
 */
fun appendOssProcessWithWidthAndHeight(url: String?, width: Number?, height: Number?): String? =
    if (width == null || height == null) url
    else url.appendOssProcess("image/resize,w_${width.toInt()},h_${height.toInt()}")

/**
 * Loads the image with the SDK's loading and error pictures; a radius in dp rounds the corners.
 */
fun ImageView.loadWithGlide(url: String?, radius: Int = 0) {
    if (radius > 0) {
        loadRoundImage(url, radius)
    } else {
        Glide.with(this).load(url)
            .placeholder(R.drawable.kbl_sdk_image_loading)
            .error(R.drawable.kbl_sdk_load_error)
            .into(this)
    }
}
