/*
 * Login screen. The code button checks for an 11-character phone, fetches an image code and opens
 * LoginCodeDialog; once that dialog sends the SMS, a 60 second countdown starts on the button. The
 * login button needs a phone and a code. It either logs in at once or, when the agreement box is
 * unchecked, first asks through LoginUncheckedDialog. A successful login opens nextPath through
 * ARouter with nextExtras and then finishes the activity. The countdown is the only state the
 * fragment keeps.
 */
package com.dornevia.kblsdk.ui.fragment.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentLoginBinding
import com.dornevia.kblsdk.viewmodel.state.LoginFragmentViewModel

/**
 * Phone login: the SMS code is sent after an image code check, and the user must accept the
 * agreements. After login the page given as "nextPath" (with "nextExtras") opens, if any.
 */
class LoginFragment : BaseFragment<LoginFragmentViewModel, KblSdkFragmentLoginBinding>() {
    /**
     * Kept so that a new countdown or the view's destruction can cancel the running one.
     */
    private var mCountDown: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_login

    override fun initView(savedInstanceState: Bundle?) {
        val root = mDatabind.root
        val phoneEt = root.findViewById<EditText>(R.id.phoneEt)
        val codeEt = root.findViewById<EditText>(R.id.codeEt)
        val getCodeTv = root.findViewById<TextView>(R.id.getCodeTv)
        val agreeCb = root.findViewById<CheckBox>(R.id.agreeCb)
        root.findViewById<View>(R.id.backIv).setOnClickListener { activity?.finish() }
        getCodeTv.setOnClickListener {
            val phone = phoneEt.text.toString().trim()
            // Only the length after trimming is checked, so any 11 characters pass.
            if (phone.length != 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            mViewModel.getLoginCodeImg(phone) { codeImg ->
                if (isAdded) {
                    LoginCodeDialog(requireContext(), codeImg, phone, mViewModel, object : LoginCodeDialog.OnSendSmsSuccessListener {
                        override fun onSendSms() {
                            ToastUtils.showShort("验证码已发送")
                            startCountDown(getCodeTv)
                        }
                    }).show()
                }
            }
        }
        root.findViewById<View>(R.id.loginTv).setOnClickListener {
            val phone = phoneEt.text.toString().trim()
            val code = codeEt.text.toString().trim()
            if (phone.length != 11 || code.isEmpty()) {
                ToastUtils.showShort("请输入手机号和验证码")
                return@setOnClickListener
            }
            if (agreeCb.isChecked) {
                login(phone, code)
            } else {
                // Confirming this dialog ticks the box before logging in, so the next tap skips
                // the dialog.
                LoginUncheckedDialog(requireContext()) {
                    agreeCb.isChecked = true
                    login(phone, code)
                }.show()
            }
        }
    }

    private fun login(phone: String, code: String) {
        mViewModel.phoneLogin(phone, code) { success ->
            if (!success) {
                ToastUtils.showShort("登录失败，请检查验证码")
                return@phoneLogin
            }
            // An absent or empty nextPath opens nothing and only finishes the activity; nextExtras
            // may be null.
            arguments?.getString("nextPath")?.takeIf { it.isNotEmpty() }?.let { path ->
                ARouter.getInstance().build(path).with(arguments?.getBundle("nextExtras")).navigation()
            }
            activity?.finish()
        }
    }

    /**
     * The code button waits 60 seconds before a new code can be asked for.
     */
    private fun startCountDown(getCodeTv: TextView) {
        getCodeTv.isEnabled = false
        // Cancels any running countdown so that two timers never write the button text.
        mCountDown?.cancel()
        mCountDown = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 59,400 ms left shows 59s后重新获取, because the integer division rounds
                // down.
                getCodeTv.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                // When the timer ends, the button is enabled again and shows its label.
                getCodeTv.isEnabled = true
                getCodeTv.text = "获取验证码"
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that its callbacks no longer write to the old view's button.
        mCountDown?.cancel()
    }
}
