/*
 * Small helpers that turn a value into JSON with Gson, parse HTML into spanned text, and get a
 * LayoutInflater from a Context.
 */
package com.dornevia.mvvm.ext.util

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import com.google.gson.Gson

/**
 * A new Gson is built on every call.
 */
fun Any?.toJson(): String = Gson().toJson(this)

fun String.toHtml(flag: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned = HtmlCompat.fromHtml(this, flag)

/**
 * Null when the context has no inflater service.
 */
val Context.layoutInflater: LayoutInflater?
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

/**
 * This function, the one below and the layoutInflater getter would all compile to the same static
 * getLayoutInflater(Context), so the JvmNames keep them apart.
 */
@JvmName("inflaterOf")
fun Context.getLayoutInflater(): LayoutInflater? = layoutInflater

@JvmName("inflaterFrom")
fun getLayoutInflater(context: Context): LayoutInflater? = context.layoutInflater
