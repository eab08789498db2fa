/*
 * Shows a confirmation dialog before going to another platform's live room. showNotice fills in
 * the platform name, sets the confirm action and shows the dialog, and cancel closes it.
 */
package com.dornevia.kblsdk.ui.fragment.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.dornevia.kblsdk.databinding.KblSdkFragmentDoubleCheckBinding

class LiveListDoubleCheckDialog(context: Context) : AlertDialog(context) {

    /**
     * Inflated when the dialog is constructed, so showNotice can set text before onCreate runs.
     */
    private val mBinding: KblSdkFragmentDoubleCheckBinding =
        KblSdkFragmentDoubleCheckBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(mBinding.root)
        mBinding.cancelTv.setOnClickListener {
            dismiss()
        }
    }

    fun showNotice(platformName: String, callback: () -> Unit) {
        mBinding.sourceNameTv.text = "直达" + platformName + "直播间"
        // Each call replaces the earlier confirm action, and confirming does not close the dialog
        // itself.
        mBinding.confirmTv.setOnClickListener {
            callback.invoke()
        }
        show()
    }

}
