/*
 * Base for dialog fragments that supply a layout id through getLayout and get it inflated into
 * holderView, with the dialog's title bar removed and its window background made transparent.
 */
package com.fenleto.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    abstract fun getLayout(): Int

    /**
     * Set only in the dialog branch of onCreateView. Reading it before that, or when no dialog
     * exists, throws.
     */
    lateinit var holderView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            holderView = inflater.inflate(getLayout(), container, false)
            holderView
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }
}
