/*
 * Shows a title-less dialog whose image is loaded by Glide from the kbl_sdk_server_url string. Its
 * save text hands that same URL to ImageUtil.saveImageToLocal and shows a toast on completion, and
 * its close button dismisses it. On wide screens the image view is resized before loading.
 */
package com.dornevia.kblsdk.ui.fragment.mine.dialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.databinding.KblSdkDialogServerBinding
import com.dornevia.kblsdk.util.ImageUtil
import com.dornevia.kblsdk.util.SaveOptionListener

class ServerDialog(context: Context) : AlertDialog(context, R.style.kbl_sdk_not_title_dialog){

    /**
     * Read once when the dialog is constructed, so the later resize uses the height from that
     * moment.
     */
    private val mAppHeight = ScreenUtils.getAppScreenHeight()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkDialogServerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rate: Double = ScreenUtils.getAppScreenWidth() * 1.0 / ScreenUtils.getAppScreenHeight()
        // For example, a 1200x1600 screen gives a rate of 0.75, so the image becomes 1024px high
        // and 814px wide; a 1080x2340 phone (about 0.46) keeps the layout's own size.
        if(rate>0.6){
            val iHeight=(mAppHeight*0.64).toInt()
            val lp=binding.iv.layoutParams!!
            lp.height=iHeight
            lp.width=(iHeight*0.795).toInt()
        }
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.saveTv.setOnClickListener {
            ImageUtil.saveImageToLocal(
                context,
                context.getString(R.string.kbl_sdk_server_url),
                object : SaveOptionListener {
                    override fun onComplete() {
                        ToastUtils.showShort("保存成功")
                    }
                })
        }
       Glide.with(context).load(context.getString(R.string.kbl_sdk_server_url))
           .placeholder(R.drawable.kbl_sdk_image_loading_double).into(binding.iv)
    }
}
