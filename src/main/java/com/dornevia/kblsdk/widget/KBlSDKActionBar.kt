/*
 * Inflates a bound layout into a title bar made of a spacer as tall as the status bar, a 44dp row
 * with a 24dp back icon, an 18dp title and an optional right icon. The title, and whether the
 * whole view gets a white background, come from XML attributes read once in init. If
 * context.layoutInflater yields null, no binding is made and every setter silently does nothing.
 */
package com.dornevia.kblsdk.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.databinding.KblSdkActionBarBinding
import com.dornevia.mvvm.ext.util.layoutInflater
import com.gyf.immersionbar.ImmersionBar

class KBlSDKActionBar(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private val mBinding: KblSdkActionBarBinding?

    init {
        mBinding = context.layoutInflater?.let { KblSdkActionBarBinding.inflate(it) }
        mBinding?.let {
            addView(
                it.root,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
            // The default back action finishes whichever activity ActivityUtils reports on top;
            // setOnBackClickListener replaces it.
            it.ivBack.setOnClickListener { ActivityUtils.getTopActivity()?.finish() }
            // Heights are changed on the existing layout params before the first layout pass, so
            // no relayout is requested.
            it.statusBarHolder.layoutParams.height = ImmersionBar.getStatusBarHeight(context)
            it.bgRl.layoutParams.height = ConvertUtils.dp2px(44F)
            it.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
            val lp = it.ivBack.layoutParams
            lp.width = ConvertUtils.dp2px(24F)
            lp.height = ConvertUtils.dp2px(24F)
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.KBLSDKActionBarStyle)
            var titleStr = typedArray.getString(R.styleable.KBLSDKActionBarStyle_kbl_sdk_action_bar_title)
            // The attribute defaults to true, so the view turns white unless the XML sets it to
            // false.
            if(typedArray.getBoolean(R.styleable.KBLSDKActionBarStyle_kbl_sdk_action_bar_is_default_white, true)){
                setBackgroundColor(Color.WHITE)
            }
            typedArray.recycle()
            // A missing title attribute gives null, which shows as empty text.
            it.title.text = titleStr
        }
    }

    fun setOnBackClickListener(mListener: OnClickListener){
        mBinding?.ivBack?.setOnClickListener(mListener)
    }

    fun setBackArrowColor(color: Int){
        mBinding?.ivBack?.setColorFilter(color)
    }

    fun setTitle(title: String?){
        mBinding?.title?.text = title
    }

    fun setTitleColor(color: Int){
        mBinding?.title?.setTextColor(color)
    }


    /**
     * Colors the row and the status bar spacer, not this LinearLayout, whose own white background
     * is set only in init.
     */
    fun setActionBarBackGroundColor(color: Int){
        mBinding?.let {
            it.bgRl.setBackgroundColor(color)
            it.statusBarHolder.setBackgroundColor(color)
        }
    }

    fun setRightImgAndAction(resourceId: Int, block: () -> Unit){
        // The right icon stays hidden until this is called; each call replaces its image and its
        // click action.
        mBinding?.let {
            it.ivRight.visibility = View.VISIBLE
            it.ivRight.setImageResource(resourceId)
            it.ivRight.setOnClickListener {
                block.invoke()
            }
        }
    }

}
