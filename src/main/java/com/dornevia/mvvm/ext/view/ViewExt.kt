/*
 * Short visibility setters for any view, and a text-change hook for EditText that needs only one
 * callback.
 */
package com.dornevia.mvvm.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Gone frees the view's space in the layout, while invisible below keeps it.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Calls action with the full text after every change.
 */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable reaches action as the text "null", because Kotlin's toString on a
            // null receiver gives that.
            action(s.toString())
        }
    })
}
