/*
 * Provides a reusable title bar that inflates its layout into itself and sets the title from
 * android:title. Back, title-area and menu clicks are forwarded to a single listener.
 */
package com.fenleto.app.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenleto.app.databinding.AppBarLayoutBinding

/**
 * 通用标题栏：返回键、标题区与菜单键的点击交给 ActionBarListener。标题取自布局中的 android:title
 */
class AppTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Declared above the init block so that binding exists when init reads its views. Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private val binding = AppBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var actionBarListener: ActionBarListener? = null

    init {
        // Only android:title is requested, so it sits at index 0. The array is recycled as soon as
        // the title is read.
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        binding.appBarTitleTv.text = ta.getString(0)
        ta.recycle()
        // Until setActionBarListener is called, the safe calls drop every click.
        binding.backIv.setOnClickListener { actionBarListener?.onBackClick(it) }
        binding.actionBarHolderCl.setOnClickListener { actionBarListener?.onHolderClick(it) }
        binding.menuIv.setOnClickListener { actionBarListener?.onMenuClick(it) }
    }

    fun setActionBarListener(listener: ActionBarListener) {
        actionBarListener = listener
    }

    interface ActionBarListener {
        fun onBackClick(v: View)

        fun onHolderClick(v: View)

        fun onMenuClick(v: View)
    }
}
