package com.dornevia.kblsdk.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R

/**
 *@description 主播头像，直播中时带呼吸动画的外圈
 */
class KBLSDKAnchorAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ringView = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(ConvertUtils.dp2px(1.5F), Color.parseColor("#FB4E19"))
        }
    }
    private val avatarIv = CircleImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private var isLiving = false
    private var autoAnim = true

    /**
     * Breathes the avatar down to 90% and back while the ring fades, once a second.
     */
    private val breathAnimator = ValueAnimator.ofFloat(1F, 0.9F, 1F).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            val scale = it.animatedValue as Float
            avatarIv.scaleX = scale
            avatarIv.scaleY = scale
            // At 90% the ring is at half strength.
            ringView.alpha = 1F - (1F - scale) * 5F
        }
    }

    init {
        addView(ringView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val inset = ConvertUtils.dp2px(3F)
        addView(avatarIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            setMargins(inset, inset, inset, inset)
        })
    }

    /**
     * The ring shows only while living. With autoAnim false a living avatar stays still until
     * startAvatarAnim, for lists that animate one avatar at a time.
     */
    fun setData(headUrl: String?, isLiving: Boolean, autoAnim: Boolean = true) {
        this.isLiving = isLiving
        this.autoAnim = autoAnim
        ringView.isVisible = isLiving
        Glide.with(avatarIv)
            .load(headUrl)
            .placeholder(R.drawable.kbl_sdk_image_loading)
            .error(R.drawable.kbl_sdk_load_error)
            .into(avatarIv)
        if (isLiving && autoAnim) startAvatarAnim() else stopAnimation()
    }

    /**
     * Does nothing unless the anchor is living or while it already runs.
     */
    fun startAvatarAnim() {
        if (isLiving && !breathAnimator.isStarted) {
            breathAnimator.start()
        }
    }

    fun stopAnimation() {
        breathAnimator.cancel()
        avatarIv.scaleX = 1F
        avatarIv.scaleY = 1F
        ringView.alpha = 1F
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoAnim) startAvatarAnim()
    }

    /**
     * An endless animator would keep a detached avatar alive, so it stops here and an
     * auto-animated one starts again when reattached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }
}
