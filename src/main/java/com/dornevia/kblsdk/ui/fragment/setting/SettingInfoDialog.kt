package com.dornevia.kblsdk.ui.fragment.setting

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.UserInfoBean
import com.dornevia.kblsdk.viewmodel.state.SettingFragmentViewModel

/**
 * Edits the nickname (type 1, at most 8 characters) or the signature (type 2, at most 50),
 * starting from the current value. The callback runs once the server has taken the change.
 */
class SettingInfoDialog(
    context: Context,
    private val type: Int,
    private val hint: String,
    private val viewModel: SettingFragmentViewModel,
    private val userInfo: UserInfoBean?,
    private val callback: () -> Unit
) : AlertDialog(context, R.style.kbl_sdk_not_title_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.kbl_sdk_diallog_setting_info)
        // An AlertDialog keeps the keyboard away unless these flags are cleared.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        val isName = type == 1
        findViewById<TextView>(R.id.titleTv)?.text = if (isName) "修改昵称" else "修改签名"
        val infoEt = findViewById<EditText>(R.id.infoEt) ?: return
        infoEt.hint = hint
        infoEt.filters = arrayOf(InputFilter.LengthFilter(if (isName) 8 else 50))
        infoEt.setText(if (isName) userInfo?.name else userInfo?.signature)
        infoEt.setSelection(infoEt.text.length)
        findViewById<View>(R.id.cancelTv)?.setOnClickListener { cancel() }
        findViewById<View>(R.id.confirmTv)?.setOnClickListener {
            val value = infoEt.text.toString().trim()
            // A nickname cannot be blank; an empty signature clears it.
            if (isName && value.isEmpty()) {
                ToastUtils.showShort("昵称不能为空")
                return@setOnClickListener
            }
            viewModel.changeUserInfo(hashMapOf((if (isName) "name" else "signature") to value)) {
                callback()
                dismiss()
            }
        }
    }

    /**
     * Same width as the other setting dialogs: the screen less 28 dp on each side.
     */
    override fun show() {
        super.show()
        window?.attributes = window?.attributes?.apply {
            width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(56f)
        }
    }
}
