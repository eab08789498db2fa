package com.dornevia.kblsdk.util

/**
 * Told when an image has been saved to the gallery.
 */
interface SaveOptionListener {
    fun onComplete()
}
