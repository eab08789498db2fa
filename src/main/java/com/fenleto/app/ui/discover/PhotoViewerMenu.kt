/*
 * Provides a full-width bottom-sheet dialog with two actions for one image address: download and
 * cancel. Download asks for write-storage permission through RxPermissions. If permission is
 * granted, it hands the address to DownloadImageUtil and closes the sheet when the save reports
 * completion; otherwise it shows a toast asking the user to allow the permission. The sheet needs
 * an activity context, which it keeps for the permission request.
 */
package com.fenleto.app.ui.discover

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenleto.app.R
import com.fenleto.app.databinding.MenuPhotoViewerBinding
import com.fenleto.app.util.DownloadImageUtil
import com.tbruyelle.rxpermissions3.RxPermissions

class PhotoViewerMenu(context: Context, private val url: String) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {
    /**
     * The cast fails at construction if the context is not a FragmentActivity, so callers must
     * pass an activity such as requireActivity().
     */
    private var currentActivity: FragmentActivity? = context as FragmentActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MenuPhotoViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.downloadLl.setOnClickListener {
            requestStorePermission()

        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }


    }

    /**
     * The width is changed after the dialog is shown, so every call to show() stretches the sheet
     * to the full screen width.
     */
    override fun show() {
        super.show()
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
    }

    /**
     * Nothing happens if no activity is held. The grant result arrives asynchronously through the
     * subscription, so the dialog stays open while the system permission prompt is up.
     */
    private fun requestStorePermission() {
        val mActivity = currentActivity
        if (null != mActivity) {
            val rxPermissions = RxPermissions(mActivity)
            rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    Log.e(
                        "=====",
                        granted.toString()
                    )
                    if (granted) {
                        Log.e("down", "申请权限通过")
                        // The image saved is the address given to the constructor.
                        DownloadImageUtil.saveImageToLocal(mActivity, url,
                            object : DownloadImageUtil.SaveOptionListener {
                                override fun onComplete() {
                                    // The sheet closes only when the save reports completion;
                                    // until then it stays visible.
                                    dismiss()
                                }

                            }
                        )


                    } else {
                        // On refusal the sheet stays open, so the user can tap download again and
                        // be asked again.
                        Log.e("down", "申请权限失败")
                        ToastUtils.showShort("请允许外部存储权限以保存图片")
                    }

                }
        }
    }



}
