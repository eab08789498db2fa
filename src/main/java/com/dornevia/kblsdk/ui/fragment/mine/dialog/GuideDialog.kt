/*
 * Shows a title-less guide dialog that cancels when its close icon is tapped and sets its window
 * width after creation; implementing CancelAdapt opts it out of AutoSize screen adaptation.
 */
package com.dornevia.kblsdk.ui.fragment.mine.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.databinding.KblSdkDialogGuideBinding
import me.jessyan.autosize.internal.CancelAdapt

class GuideDialog(context: Context) : AlertDialog(context, R.style.kbl_sdk_not_title_dialog),CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkDialogGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeIv.setOnClickListener {
            cancel()
        }
        window?.run {
            // Width is 335dp on screens wider than that, otherwise the screen width minus 20dp;
            // for example, a 320dp-wide screen gives a 300dp dialog.
            attributes.width = if (ScreenUtils.getAppScreenWidth() <= ConvertUtils.dp2px(335f)) {
                ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(20f)
            } else {
                ConvertUtils.dp2px(335f)
            }
        }
    }


}
