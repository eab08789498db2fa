/*
 * Downloads an image by URL into Glide's cache, copies it into the external DCIM directory, and
 * reports the end of the attempt through SaveOptionListener. saveImageToLocal does the blocking
 * download on an IO coroutine, then switches to the main thread to call saveToAlbum, so the toasts
 * and the listener run on the main thread. On every path through these two methods, onComplete is
 * called once, whether the save succeeds or fails. updatePhotoAlbum registers a file with the
 * gallery: it uses a MediaStore insert on Android Q and later, and a media scan on older versions.
 */
package com.fenleto.app.util

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fenleto.app.extend.copyToAlbum
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存图片到相册
 */
object DownloadImageUtil {

    /**
     * 保存图片到本地
     * @param context Context
     * @param url String 图片的地址
     */
    fun saveImageToLocal(
        context: Context,
        url: String,
        saveOptionListener: SaveOptionListener
    ) {
        // GlobalScope is not tied to any lifecycle, so the download continues after the caller
        // goes away and holds the passed context until it finishes.
        GlobalScope.launch(Dispatchers.IO) {
            // A failed Glide request surfaces as an exception from get(), and this catch handles
            // it. Exceptions thrown by saveToAlbum inside withContext also end up here.
            try {
                // 先下载到缓存，再拷贝到相册
                val downloaded = Glide.with(context).downloadOnly().load(url).submit().get()
                withContext(Dispatchers.Main) {
                    saveToAlbum(context, downloaded.absolutePath, saveOptionListener)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    saveOptionListener.onComplete()
                    ToastUtils.showShort("保存到相册失败")
                }
            }
        }
    }

    fun saveToAlbum(context: Context, srcPath: String, saveOptionListener: SaveOptionListener) {

        //声明文件对象
        val file: File?

        //得到外部存储的 DCIM 目录
        val dcimDir = PathUtils.getExternalDcimPath()
        // The name is a millisecond timestamp plus a fixed suffix, for example 123xg.png. Two
        // saves within the same millisecond get the same name.
        val name = System.currentTimeMillis().toString() + "xg.png"

        file = File(dcimDir, name)
        val success = FileUtils.copy(srcPath, file.absolutePath)

        // Both branches call onComplete before showing their toast, so the listener fires whether
        // the copy worked or not.
        if (success) {
            file.copyToAlbum(context, name)
            saveOptionListener.onComplete()
            ToastUtils.showShort("保存成功")
        } else {
            saveOptionListener.onComplete()
            ToastUtils.showShort("保存到相册失败")
        }
    }

    private fun updatePhotoAlbum(
        context: Context,
        file: File,
        saveOptionListener: SaveOptionListener
    ) {
        // RELATIVE_PATH only exists from Android Q onward, which is why older versions fall back
        // to a scan of a file that is already written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            // 文件名
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            // 文件类型，根据文件类型存放在相应文件夹下
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, getMimeType(file))
            // Android Q 可以直接设置文件路径
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, file.path)
            val contentResolver = context.contentResolver
            try {
                // If insert returns null, the method returns here.
                var uri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        ?: return
                // If openOutputStream returns null, the copy and the success toast are skipped,
                // but onComplete below still runs.
                contentResolver.openOutputStream(uri)?.let {

                    var inputStream = FileInputStream(file)
                    android.os.FileUtils.copy(inputStream, it)
                    inputStream.close()
                    it.close()
                    ToastUtils.showShort("保存成功")
                    Log.e("scan","========")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            saveOptionListener.onComplete()
        } else {
            // In this branch the listener and toast run only from the scan-completed callback, not
            // when scanFile returns.
            MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), arrayOf("image/jpeg")
            ) { path, uri ->
                Log.e("scan", "path = $path  uri = $uri")
                saveOptionListener.onComplete()
                ToastUtils.showShort("保存成功")
            }
        }
    }

    private fun getMimeType(file: File): String {
        // The type is guessed from the file name's extension, for example image/png for a .png
        // name.
        val fileNameMap = URLConnection.getFileNameMap()
        return fileNameMap.getContentTypeFor(file.name)
    }

    /**
     * Callers implement this to learn that a save attempt has finished, whatever the outcome.
     */
    interface SaveOptionListener {
        fun onComplete()
    }
}
