/*
 * Shows an icon, a hint text and an optional action button inflated from app_empty_layout into
 * this layout. XML attributes are read once in parseAttr during init and applied to the views a
 * single time. Button clicks go to whichever OnActionClickListener is set when the click happens.
 */
package com.fenleto.app.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleto.app.R

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var onActionClickListener: OnActionClickListener? = null

    /**
     * These defaults apply when the view is built without an AttributeSet. They are declared above
     * init, so they are assigned before parseAttr overwrites them.
     */
    private var showButton: Boolean = true
    private var buttonText: String = ""
    private var hintContent: String = ""
    private var emptyIcon: Drawable? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_empty_layout, this)
        // Must run before the views below are filled in, because they read the fields it sets.
        parseAttr(context, attrs)
        val actionBtn = view.findViewById<TextView>(R.id.empty_action_btn).apply {
            visibility = if (showButton) View.VISIBLE else View.GONE
            text = buttonText
            setOnClickListener {
                // Looked up on each click, so a listener set after construction still works. With
                // none set, the click does nothing.
                onActionClickListener?.onActionClick()
            }
        }
        view.findViewById<TextView>(R.id.empty_text_tv).apply {
            text = hintContent
        }
        view.findViewById<ImageView>(R.id.empty_icon_iv).apply {
            // With no drawable attribute, the layout's own image stays.
            emptyIcon?.let {
                setImageDrawable(it)
            }
        }
    }

    fun setOnActionClickListener(listener: OnActionClickListener) {
        onActionClickListener = listener
    }

    interface OnActionClickListener {
        fun onActionClick()
    }

    private fun parseAttr(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val styleArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
            // Indices into R.styleable.EmptyView
            showButton = styleArray.getBoolean(3, true)
            hintContent = styleArray.getString(2) ?: ""
            buttonText = styleArray.getString(0) ?: ""
            emptyIcon = styleArray.getDrawable(1)
            styleArray.recycle()
        }
    }
}
