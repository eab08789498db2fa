/*
 * Shows a simple confirm/cancel dialog: newInstance stores title, content, button labels and the
 * button-set flag in the arguments Bundle, onCreate copies them into fields, and onViewCreated
 * binds them to views. Each click calls OnActionListener first and then dismisses.
 */
package com.fenleto.app.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.fenleto.app.R

class CommonDialog : BaseDialogFragment() {
    private var onActionListener: OnActionListener? = null
    private var showButtonSet = false
    private var title: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""

    companion object {
        /**
         * Default labels are used only when the caller omits them. Passing an empty string shows
         * empty buttons.
         */
        fun newInstance(title: String, content: String, cancelText: String = "取消", confirmText: String = "确认", showButtonSet: Boolean = false): CommonDialog {
            val dialogFragment = CommonDialog()
            val bundle = Bundle()
            bundle.putString("DIALOG_TITLE", title)
            bundle.putString("DIALOG_CONTENT", content)
            bundle.putString("DIALOG_CANCEL", cancelText)
            bundle.putString("DIALOG_CONFIRM", confirmText)
            bundle.putBoolean("DIALOG_BUTTON_SET", showButtonSet)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    fun setOnActionListener(listener: OnActionListener): CommonDialog {
        onActionListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen_CloseOnTouch)
        val bundle = arguments
        bundle?.let {
            title = it.getString("DIALOG_TITLE", "提示")
            // newInstance always stores every key, so these fallbacks matter only for arguments
            // built elsewhere.
            content = it.getString("DIALOG_CONTENT", "")
            cancelText = it.getString("DIALOG_CANCEL", "")
            confirmText = it.getString("DIALOG_CONFIRM", "")
            showButtonSet = it.getBoolean("DIALOG_BUTTON_SET", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true // Dialog can be dismissed with the back key  返回键关闭弹窗
        dialog!!.setCanceledOnTouchOutside(true)// Dialog can be dismissed when clicking on the margins  触摸外部关闭弹窗
        // An empty or missing title falls back to the same default title string used in onCreate.
        holderView.findViewById<TextView>(R.id.title_tv).text = if (StringUtils.isEmpty(title)) "提示" else title
        holderView.findViewById<TextView>(R.id.content_tv).apply {
            text = content
            // Lets long content scroll inside the TextView.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        holderView.findViewById<ConstraintLayout>(R.id.confirm_buttons_holder_cl).apply {
            visibility = if (showButtonSet) View.VISIBLE else View.GONE
        }
        holderView.findViewById<TextView>(R.id.btn_sets_cancel_tv).apply {
            text = cancelText
        }
        holderView.findViewById<TextView>(R.id.btn_sets_confirm_tv).apply {
            text = confirmText
        }
        holderView.findViewById<TextView>(R.id.confirm_tv).apply {
            text = confirmText
            setOnClickListener {
                // Both confirm_tv and btn_sets_confirm_tv call onConfirm, so the listener cannot
                // tell which one was tapped.
                onActionListener?.onConfirm()
                dismissAllowingStateLoss()
                dialog?.dismiss()
            }
        }
        holderView.findViewById<TextView>(R.id.btn_sets_cancel_tv).setOnClickListener {
            // The listener is called before dismissal. If none is set, the tap only closes the
            // dialog.
            onActionListener?.onCancel()
            dismissAllowingStateLoss()
            dialog?.dismiss()
        }
        holderView.findViewById<TextView>(R.id.btn_sets_confirm_tv).setOnClickListener {
            onActionListener?.onConfirm()
            dismissAllowingStateLoss()
            dialog?.dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.common_dialog
    }

    /**
     * Both methods are abstract, so any listener must implement both; no view or data is passed.
     */
    interface OnActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
