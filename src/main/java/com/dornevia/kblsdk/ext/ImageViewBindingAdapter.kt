package com.dornevia.kblsdk.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import kotlin.jvm.JvmStatic

object ImageViewBindingAdapter {

    @BindingAdapter(
        value = ["imageUrl", "isCircle", "radiusTopLeft", "radiusTopRight", "radiusBottomLeft", "radiusBottomRight", "placeholder", "error"],
        requireAll = false
    )
    @JvmStatic
    fun setImageUrl(
        imageView: ImageView,
        url: String?,
        isCircle: Boolean,
        radiusTopLeft: Float,
        radiusTopRight: Float,
        radiusBottomLeft: Float,
        radiusBottomRight: Float,
        placeholder: Drawable?,
        error: Drawable?
    ) {
        // A circle wins over corner radii; with no radius the image keeps its corners.
        imageView.load(url) {
            placeholder(placeholder)
            error(error)
            if (isCircle) {
                transformations(CircleCropTransformation())
            } else if (radiusTopLeft + radiusTopRight + radiusBottomLeft + radiusBottomRight > 0f) {
                transformations(RoundedCornersTransformation(radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight))
            }
        }
    }
}
