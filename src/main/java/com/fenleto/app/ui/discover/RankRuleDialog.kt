/*
 * Builds a dialog from the shared common dialog layout. It fills in a fixed title and rule text,
 * makes the text scroll inside its view when it is too long, and hides the confirmButtonsHolderCl
 * group. The one remaining confirm text, or a touch outside, dismisses it.
 */
package com.fenleto.app.ui.discover

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.fenleto.app.R
import com.fenleto.app.databinding.CommonDialogBinding

/**
 * 热榜规则说明弹窗，只有一个“我知道了”按钮
 */
class RankRuleDialog(context: Context) : Dialog(context, R.style.Dialog_FullScreen_CloseOnTouch) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommonDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        binding.titleTv.text = "热榜规则"
        binding.contentTv.apply {
            text = "热榜根据用户近期发布图文的点赞、收藏与评论数综合排序，定时更新。\n前三名展示在榜单顶部，点击头像可进入其主页，点击标题可查看图文。"
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        binding.confirmButtonsHolderCl.visibility = View.GONE
        binding.confirmTv.text = "我知道了"
        binding.confirmTv.setOnClickListener { dismiss() }
    }
}
