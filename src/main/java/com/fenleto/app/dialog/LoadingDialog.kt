/*
 * Shows a full-screen progress dialog that upload progress events keep up to date. onViewCreated
 * binds the progress bar and text view, shows a wait message and registers the fragment with the
 * default EventBus. uploadProgressEvent then copies each event's totals and text into the views on
 * the main thread, and onDestroy unregisters.
 */
package com.fenleto.app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.fenleto.app.R
import com.fenleto.app.event.UploadProgressEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoadingDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): LoadingDialog {
            val dialog = LoadingDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        // Registered in onViewCreated, once the views exist, and unregistered in onDestroy, so progress
        // events reach the fragment for the rest of its lifetime.

        arguments?.run {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.dialog?.also {
            it.setCancelable(false)
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    private lateinit var mProgressBar: CircularProgressBar
    private lateinit var mProgressTv: TextView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This leaves the dialog closable by back press and by outside touch.
        this.isCancelable = true
        this.dialog!!.setCanceledOnTouchOutside(true)

        this.mProgressTv = holderView.findViewById(R.id.progress_tv)
        this.mProgressBar = holderView.findViewById(R.id.progress_bar)
        this.mProgressTv.text = getString(R.string.please_wait_str)
        // Registration comes after both views are assigned because a sticky event is delivered
        // during register and the handler writes to the lateinit fields. The isRegistered check
        // avoids the exception EventBus throws on a second registration when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Because the subscription is sticky, the most recent event posted before the dialog opened is
     * shown at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun uploadProgressEvent(event: UploadProgressEvent) {
        // totalSize becomes the bar maximum and progress its value, so totalSize 200 with progress
        // 50 fills a quarter of the bar.
        this.mProgressBar.progressMax = event.totalSize.toFloat()
        this.mProgressBar.progress = event.progress.toFloat()
        this.mProgressTv.text = event.progressText
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayout(): Int = R.layout.loading_dialog
}
