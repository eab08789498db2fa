package com.dornevia.kblsdk.util

/**
 * True for null, for a number equal to 0, and for text that reads as 0 (for example "0.00").
 * Other text, such as "abc", is not 0.
 */
fun Any?.isNullOr0(): Boolean = when (this) {
    null -> true
    is Number -> toDouble() == 0.0
    else -> toString().toDoubleOrNull() == 0.0
}

@JvmName("isNullOr0Of")
fun isNullOr0(value: Any?): Boolean = value.isNullOr0()
