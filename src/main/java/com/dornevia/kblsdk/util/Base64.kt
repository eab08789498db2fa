package com.dornevia.kblsdk.util

/**
 * The java.util.Base64 decoder shape on top of android.util.Base64, which every API level has.
 */
object Base64 {
    fun getDecoder(): Decoder = Decoder

    object Decoder {
        fun decode(src: String): ByteArray = android.util.Base64.decode(src, android.util.Base64.DEFAULT)
    }
}
