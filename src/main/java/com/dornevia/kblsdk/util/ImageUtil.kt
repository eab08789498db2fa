/*
 * Saves a remote image to the device gallery on a background coroutine and reports back on the
 * main thread.
 */
package com.dornevia.kblsdk.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageUtil {
    /**
     * Downloads the image and stores it as a JPEG in the gallery's Pictures collection. The
     * listener is told on the main thread, and only on success; a failure is logged.
     */
    fun saveImageToLocal(context: Context, url: String, listener: SaveOptionListener) {
        // The coroutine can outlive the caller, so it keeps only the application context, never an
        // Activity.
        val appContext = context.applicationContext
        // A fresh scope is made on each call, and nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                // submit().get() blocks until Glide has the bitmap, which is why this runs on
                // Dispatchers.IO.
                val bitmap = Glide.with(appContext).asBitmap().load(url).submit().get()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, "kbl_${System.currentTimeMillis()}.jpg")
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                }
                val resolver = appContext.contentResolver
                // insert returns null when the entry cannot be made; error() turns that into a
                // failure for runCatching.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: error("the gallery refused a new image")
                // use closes the stream even when compress throws.
                resolver.openOutputStream(uri).use { out ->
                    checkNotNull(out) { "no stream for $uri" }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                }
            }.onSuccess {
                // The listener may touch views, so it is called on the main thread.
                withContext(Dispatchers.Main) { listener.onComplete() }
            }.onFailure { LogUtils.e(it) }
        }
    }
}
