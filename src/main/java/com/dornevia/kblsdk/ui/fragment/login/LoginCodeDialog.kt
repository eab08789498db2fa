/*
 * Shows an image code for a phone number, lets the user type it, and asks the view model to send
 * an SMS with that phone number and code. onCreate builds the view, wires every listener, stores
 * the binding in mBinding and then loads the first image. setCodeImg reads mBinding, so the
 * binding must be set before any image can be shown. The refresh button asks the view model for a
 * new image and passes the result back into setCodeImg. If the send succeeds, the listener is told
 * and the dialog closes; if it fails, an error row appears and is hidden again by the next edit.
 */
package com.dornevia.kblsdk.ui.fragment.login

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.CodeImgBean
import com.dornevia.kblsdk.databinding.KblSdkDialogLoginCodeBinding
import com.dornevia.kblsdk.util.Base64
import com.dornevia.kblsdk.viewmodel.state.LoginFragmentViewModel
import java.io.ByteArrayOutputStream
import java.util.zip.Inflater

class LoginCodeDialog(context: Context, private val codeImgBean: CodeImgBean, private val phoneNum: String, private val mViewModel: LoginFragmentViewModel, internal val mListener: OnSendSmsSuccessListener) : AlertDialog(context, R.style.kbl_sdk_not_title_dialog) {
    /**
     * Stays null until onCreate ends, and setCodeImg silently ignores any call made before then.
     */
    private var mBinding: KblSdkDialogLoginCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = KblSdkDialogLoginCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeIv.setOnClickListener {
            dismiss()
        }
        // Let the soft keyboard show for the code input inside the dialog
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        binding.refreshIv.setOnClickListener {
            // Each refresh asks for a new image for the same phoneNum, and the callback replaces
            // the image shown.
            mViewModel.getLoginCodeImg(phoneNum) { newCodeImg ->
                setCodeImg(newCodeImg)
            };
        }
        binding.codeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Hides the error row from a failed send as soon as the user edits the code.
                if(binding.errorLl.visibility == View.VISIBLE){
                    binding.errorLl.visibility = View.GONE
                }
                // Text that is only whitespace still enables confirm, so the click handler trims
                // the text and checks it again.
                binding.confirmTv.isEnabled = !(s == null || s.isEmpty())
                binding.clearIv.visibility = if(s == null || s.isEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.clearIv.setOnClickListener{
            binding.codeEt.setText("");
        }
        binding.confirmTv.setOnClickListener{
            // After trimming, "  " becomes empty and takes the toast branch instead of sending.
            val code =  binding.codeEt.text.trim().toString()
            if(code.isNotEmpty()){
                mViewModel.sendSMS(phoneNum, code) { success, _ ->
                    if (success) {
                        // The listener runs before dismiss, while the dialog is still showing.
                        mListener.onSendSms()
                        dismiss()
                    } else {
                        binding.errorLl.visibility = View.VISIBLE
                    }
                };
            }else{
                ToastUtils.showShort("验证码不能为空")
            }
        }
        // Set after the listeners are wired but before setCodeImg, so the first image actually
        // loads.
        mBinding = binding
        setCodeImg(codeImgBean)
        setCanceledOnTouchOutside(false);
    }

    override fun show() {
        super.show()
        window?.attributes?.apply {
            // Leaves 56dp in total, 28dp on each side; for example, on a 1080px-wide screen at
            // density 3 the dialog is 1080 - 168 = 912px wide.
            width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56f)
            window?.setAttributes(this)
        }
    }

    internal fun setCodeImg(codeImgBean: CodeImgBean){
        mBinding?.let {
            // imageType 1 forces decoding as an animated GIF; Glide detects the format of any
            // other value by itself.
            if(codeImgBean.imageType == 1){
                Glide.with(context)
                    .asGif()
                    .load(uncompress(codeImgBean.imageData))
                    .placeholder(R.drawable.kbl_sdk_image_loading)
                    .error(R.drawable.kbl_sdk_load_error)
                    .into(it.codeIv)
            }else{
                Glide.with(context)
                    .load(uncompress(codeImgBean.imageData))
                    .placeholder(R.drawable.kbl_sdk_image_loading)
                    .error(R.drawable.kbl_sdk_load_error)
                    .into(it.codeIv)
            }
        }

    }

    // Image data arrives as Base64-encoded, deflate-compressed bytes
    private fun uncompress(base64: String): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val inflater = Inflater()
        try {
            inflater.setInput(Base64.getDecoder().decode(base64))
            val buffer = ByteArray(2048)
            // Each pass writes only the count bytes that were filled, so the 2048-byte buffer can
            // be reused until the inflater reports the stream is finished.
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                byteArrayOutputStream.write(buffer, 0, count)
            }
        } finally {
            // Frees the inflater's native memory even when decoding or inflating throws.
            inflater.end()
        }
        return byteArrayOutputStream.toByteArray()
    }

    /**
     * The caller implements this and receives one call after a successful send.
     */
    interface OnSendSmsSuccessListener{
        fun onSendSms();
    }

}
