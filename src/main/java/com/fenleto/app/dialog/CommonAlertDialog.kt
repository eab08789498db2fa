/*
 * Shows a titled alert whose text travels through the arguments Bundle: newInstance writes it,
 * onCreate copies it into fields, and onViewCreated binds the fields to views and wires clicks to
 * OnActionListener. Each button runs its callback first and then dismisses. The listener is kept
 * only in a field, so an instance the system recreates has none until setOnActionListener is
 * called again, and taps then just close it.
 */
package com.fenleto.app.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.StringUtils
import com.fenleto.app.R
import java.io.Serializable

class CommonAlertDialog : BaseDialogFragment() {

    private var onActionListener: OnActionListener? = null
    private var showButtonSet = false
    private var title: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""

    companion object {
        /**
         * Keys written here must match those read in onCreate. showButtonSet defaults to false, so
         * the cancel/confirm pair stays hidden unless requested.
         */
        fun newInstance(title: String, content: String, cancelText: String = "取消", confirmText: String = "确认", showButtonSet: Boolean = false): CommonAlertDialog {
            val dialogFragment = CommonAlertDialog()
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

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOnActionListener(listener: OnActionListener): CommonAlertDialog {
        onActionListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen_CloseOnTouch)
        val bundle = arguments
        bundle?.let {
            // The fallback title applies only if the key is absent. newInstance always writes it,
            // so an empty title is instead replaced when binding in onViewCreated.
            title = it.getString("DIALOG_TITLE", "提示")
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
        // dialog!! relies on BaseDialogFragment having taken its dialog branch, which is also what
        // assigns holderView.
        holderView.findViewById<TextView>(R.id.title_tv).text = if (StringUtils.isEmpty(title)) "提示" else title
        holderView.findViewById<TextView>(R.id.content_tv).apply {
            text = content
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
        // confirm_tv always gets confirmText and the confirm action (onRightAction, which calls
        // onConfirm unless overridden), whether or not the button set is shown.
        holderView.findViewById<TextView>(R.id.confirm_tv).apply {
            text = confirmText
            setOnClickListener {
                // Inside apply, this is the TextView, so the same view is passed as both
                // arguments; data is always null.
                onActionListener?.onRightAction(it, this, null)
                dismissAllowingStateLoss()
                dialog?.dismiss()
            }
        }
        holderView.findViewById<TextView>(R.id.btn_sets_cancel_tv).setOnClickListener {
            // The cast holds because the click listener is attached to that TextView itself.
            onActionListener?.onLeftAction(it, it as TextView, null)
            dismissAllowingStateLoss()
            dialog?.dismiss()
        }
        holderView.findViewById<TextView>(R.id.btn_sets_confirm_tv).setOnClickListener {
            onActionListener?.onRightAction(it, it as TextView, null)
            dismissAllowingStateLoss()
            dialog?.dismiss()
        }
    }

    override fun getLayout(): Int {
        return R.layout.common_alert_dialog
    }

    /**
     * Every method has a default, so implementers override either the plain onConfirm/onCancel
     * pair or the view-aware onLeftAction/onRightAction, which otherwise delegate to them.
     */
    interface OnActionListener {
        fun onConfirm() {}
        fun onCancel() {}
        fun onLeftAction(v: View?, textView: TextView?, data: Serializable?) = onCancel()
        fun onRightAction(v: View?, textView: TextView?, data: Serializable?) = onConfirm()
    }

}
