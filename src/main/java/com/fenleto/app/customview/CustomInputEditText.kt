/*
 * An EditText that forwards each finished text change to one settable listener.
 */
package com.fenleto.app.customview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * 输入框，文字变化后通知 OnTextChangeListener
 */
class CustomInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onTextChangeListener: OnTextChangeListener? = null

    init {
        // The watcher is added once, at construction. Changes made before a listener is set are
        // dropped, and the listener receives the live Editable.
        doAfterTextChanged { onTextChangeListener?.afterTextChanged(it) }
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        onTextChangeListener = listener
    }

    interface OnTextChangeListener {
        fun afterTextChanged(text: Editable?)
    }
}
