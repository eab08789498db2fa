/*
 * Shows a dialog that asks the user to confirm a logoff before calling the view model.
 */
package com.dornevia.kblsdk.ui.fragment.setting

import android.content.Context
import android.os.Bundle
import com.dornevia.kblsdk.base.BaseDialog
import com.dornevia.kblsdk.databinding.KblSdkDialogLogoffBinding
import com.dornevia.kblsdk.viewmodel.state.SettingFragmentViewModel

class LogoffDialog(
    context: Context,
    private val mViewModel: SettingFragmentViewModel,
    private val callback: () -> Unit
) : BaseDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkDialogLogoffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancelTv.setOnClickListener { cancel() }
        binding.confirmTv.setOnClickListener {
            // The callback and the closing of the dialog run inside the lambda passed to
            // mViewModel.logoff, so they happen only when the view model invokes it. Cancel closes
            // the dialog without calling logoff.
            mViewModel.logoff {
                callback.invoke()
                cancel()
            }
        }
    }
}
