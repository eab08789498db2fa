/*
 * A WorkManager job that publishes a saved text-and-images draft, read as JSON from the input
 * data. It uploads each image as a multipart request and writes the returned URL and size back
 * into the draft, posting a sticky progress event after each one. It then sends the text, topic
 * ids and updated image list in one publish call. On success it deletes the local draft and posts
 * a sticky done event. Every failure path calls refreshToValid on the draft and returns
 * Result.failure().
 */
package com.fenleto.app.upload

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenleto.app.data.ReviewData
import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.event.UploadDraftEvent
import com.fenleto.app.event.UploadProgressEvent
import com.fenleto.app.event.UserTokenExpiredEvent
import com.fenleto.app.manager.UserManager
import com.fenleto.app.net.NetWorkManager
import com.fenleto.app.util.ContentHelper
import com.fenleto.app.util.refreshToValid
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.lang.reflect.Type

/**
 * 上传图文草稿的 Worker
 */
class UploadWorker(appContext: Context, private val workerParameters: WorkerParameters):
    Worker(appContext, workerParameters) {
    private val TAG = "UploadWorker"

    override fun doWork(): Result {
        val textAndImagesDraft = GsonUtils.fromJson(
            workerParameters.inputData.getString("key_json_entity"),
            TextAndImagesDraft::class.java
        )

        LogUtils.i(TAG, textAndImagesDraft.toString())

        try {
            //1、上传图片
            val total = textAndImagesDraft.images.size + 1
            // total counts every image plus one step for the text. With 3 images total is 4, and
            // the progress events report 1/4, 2/4 and 3/4. The counter is incremented before each
            // request, so it starts at 1.
            var currentUploadProgress = 0
            // Images upload one at a time with blocking execute calls, which works because doWork
            // runs off the main thread. The URL, width and height returned for each image are
            // written into the draft's own image objects so they go out with the text later.
            textAndImagesDraft.images.forEach { imageFile ->
                currentUploadProgress++
                val file = File(imageFile.path)
                // 创建文本RequestBody，multipart/form-data是固定值
                val textRequestBody = "4".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // 创建文件的RequestBody，image/是媒体类型
                val fileRequestBody = RequestBody.create("image/${FileUtils.getFileExtension(file)}".toMediaTypeOrNull(), file)

                // 创建MultipartBody.Part，file是表单字段名，file.name是文件名，fileRequestBody是文件的RequestBody
                val part = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)

                // 调用Retrofit客户端上传文件和文本
                val call = NetWorkManager.uploadApi.upLoadImage(part, textRequestBody)

                // 执行网络请求
                val response = call.execute()
                // An HTTP failure, or a body code other than 200, ends the whole job. The draft is
                // reset and neither the remaining images nor the text are sent.
                if(response.isSuccessful){
                    LogUtils.i(TAG, "upload successd:$response")
                    val responseData = response.body()
                    responseData?.let {
                        if(it.code == 200){
                            // 更新图片url
                            imageFile.url = it.data!!.url
                            // 更新图片宽高
                            imageFile.width = it.data!!.width
                            imageFile.height = it.data!!.height
                            EventBus.getDefault().postSticky(UploadProgressEvent(total, currentUploadProgress, "第${currentUploadProgress}张上传完毕"))
                        }else{
                            LogUtils.e(TAG, "upload failed:$response")
                            textAndImagesDraft.refreshToValid()
                            return Result.failure()
                        }
                    }
                }else{
                    LogUtils.e(TAG, "upload failed:$response")
                    textAndImagesDraft.refreshToValid()
                    return Result.failure()
                }
            }
            LogUtils.i(TAG, "Updated图片列表：${textAndImagesDraft.images}")

            //2、上传文本
            val text = textAndImagesDraft.let {
                // Builds the publish body: title, content, a fixed type of 1, the topic ids, and
                // the image list now carrying the URLs set above.
                HashMap<String, Any?>().also{ hashMap ->
                    hashMap["title"] = it.textData.title
                    hashMap["type"] = 1
                    hashMap["content"] = it.textData.content
                    val tempBuilder = StringBuilder()
                    // topicDataList is a JSON string holding a list of ReviewData, and its ids are
                    // joined with commas. For example, ids 5 and 9 become "5,9", and with no
                    // topics the field is sent as an empty builder.
                    if (it.textData.topicDataList.isNotEmpty()) {
                        val type: Type = object : TypeToken<List<ReviewData>>() {}.type
                        val topics = Gson().fromJson<List<ReviewData>>(it.textData.topicDataList, type)
                        topics.forEach { topic ->
                            if (tempBuilder.isEmpty()) {
                                tempBuilder.append(topic.id)
                            } else {
                                tempBuilder.append(",${topic.id}")
                            }
                        }
                    }
                    hashMap["topics"] = tempBuilder.toString()
                    hashMap["pics"] = it.images
                }
            }

            // Publishes the text synchronously. Only body code 200 deletes the draft and posts a
            // sticky UploadDraftEvent, so a screen that subscribes later still receives it.
            val response = NetWorkManager.netApi.publishTextImageContent(text).execute()
            if(!response.isSuccessful){
                textAndImagesDraft.refreshToValid()
                return Result.failure()
            }else{
                response.body()?.let {
                    when(it.code){
                        200 -> {
                            //删除草稿
                            ContentHelper.deleteDraftData(textAndImagesDraft)
                            // 上传完毕立即发布一个粘性事件，通知UI层。
                            EventBus.getDefault().postSticky(
                                UploadDraftEvent(uploadDone = true)
                            )
                        }
                        // Clears the login state and posts a sticky token-expired event before
                        // failing, so the UI can react even if it subscribes after this point.
                        401 -> {//身份失效
                            UserManager.onUserLogout()
                            EventBus.getDefault().postSticky(UserTokenExpiredEvent(true))
                            textAndImagesDraft.refreshToValid()
                            return Result.failure()
                        }
                        else -> {
                            // Any other code passes the server's message along to refreshToValid.
                            textAndImagesDraft.refreshToValid(it.message?:"")
                            return Result.failure()
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Any exception, such as a network error from execute or a malformed topic list, also
            // resets the draft and fails the work.
            e.printStackTrace()
            textAndImagesDraft.refreshToValid()
            return Result.failure()
        }
        return Result.success()
    }
}
