/*
 * Builds a vertical white header from two parts: a spacer sized to the status bar height, and
 * below it an inflated toolbar row 44dp tall. The back icon finishes the hosting Activity. The
 * title comes from the ToolsBar styled attribute at index 0 and can be replaced later through
 * setTitle.
 */
package com.fenleto.app.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.util.StatusBarUtil
import com.dornevia.mvvm.ext.util.layoutInflater
import com.fenleto.app.R
import com.fenleto.app.databinding.ToolsBarBinding

class ToolsBar : LinearLayout {
    private val statusBar: View
    private val toolsBarBinding: ToolsBarBinding
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(
        context, attrs, defStyleAttr
    ){

        orientation = VERTICAL
        // The spacer is added first so the toolbar row sits below the status bar area.
        statusBar = View(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context)))
        }
        toolsBarBinding = ToolsBarBinding.inflate(context.layoutInflater!!)

        // Casts the context to Activity, so this view must be inflated with an Activity context.
        toolsBarBinding.backIv.setOnClickListener {
            (context as Activity).finish()
        }

        addView(toolsBarBinding.root, LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(44f))
        // 设置背景颜色
        setBackgroundColor(Color.parseColor("#ffffff"))

        initView(context, attrs)

    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolsBar)

        val title = ta.getString(0)
        toolsBarBinding.title.text = title

        // The TypedArray must be recycled once its value has been read.
        ta.recycle()
    }

    fun setTitle(title: String) {
        toolsBarBinding.title.text = title
    }
}
