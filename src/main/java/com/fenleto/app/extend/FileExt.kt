/*
 * Publishes an image file to the system gallery, choosing the route by platform version. Before
 * Android Q it only asks the media scanner to index the file where it already lies. From Q on it
 * creates a MediaStore entry under DCIM and copies the file's bytes into it.
 */
package com.fenleto.app.extend

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.net.URLConnection

/**
 * 把图片放进系统相册，在相册中名为 fileName。Android Q 起经 MediaStore 复制到 DCIM 下；
 * 更早的版本直接通知媒体库扫描该文件，文件须已在公共目录中
 */
fun File.copyToAlbum(context: Context, fileName: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        MediaScannerConnection.scanFile(context, arrayOf(absolutePath), null, null)
        return
    }
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        // A file name whose extension maps to no known type is recorded as PNG.
        put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(fileName) ?: "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
    }
    val resolver = context.contentResolver
    // A null insert result ends the call quietly, with nothing written.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    resolver.openOutputStream(uri)?.use { output ->
        inputStream().use { it.copyTo(output) }
    }
}
