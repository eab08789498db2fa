/*
 * A bottom sheet that shares a commodity to WeChat chat or moments, either as a web link or as a
 * large card image, or saves that card image to the album. showShare opens the sheet and starts
 * one background coroutine that fills shareData and commodityCardUrl from two network calls. The
 * click handlers set in onCreate read those two fields later. A tap made before the calls finish
 * finds them still null or empty, so startShare and startGetLargeImage do nothing. dismiss cancels
 * that coroutine.
 */
package com.fenleto.app.ui.share

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.ext.view.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenleto.app.R
import com.fenleto.app.config.H5_SERVER_HOST
import com.fenleto.app.data.ShareData
import com.fenleto.app.databinding.DialogShareCommodityBinding
import com.fenleto.app.net.NetWorkManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 分享
 */
class ShareCommodityDialog(context: Activity) :
    BottomSheetDialog(context, R.style.BottomSheetShareCommodityDialog) {

    private var shareType = 2
    private var commodityId = ""
    private var tljId = ""
    private var page = 1
    private var activity = context
    /**
     * Holds 0 when the secondary constructor gets a null liveId; it is sent to both share
     * requests.
     */
    private var liveId: Long = 0
    private var binding: DialogShareCommodityBinding? = null

    private var shareData: ShareData? = null //分享链接描述数据
    private var commodityCardUrl = "" //大图链接
    private var anchorId = 0
    /**
     * Kept so that dismiss can cancel the loading that showShare launches.
     */
    private var job: Job? = null

    /**
     * Delegates to the primary constructor first, then overwrites the fields. A null tljId becomes
     * an empty string, which showShare later sends as the number 0.
     */
    constructor(context: Activity, page: Int, commodityId: String, liveId: Long?,tljId:String?) : this(context) {
        this.page = page
        this.commodityId = commodityId
        this.activity = context
        this.liveId = liveId ?: 0
        this.shareType = 1
        this.tljId = tljId?:""
    }

    /**
     * Two button sets are wired here. The first step shares the link or opens the card preview.
     * The "Pic" set, shown after the preview, shares or saves the card image itself.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogShareCommodityBinding.inflate(layoutInflater)

        binding?.let {
            setContentView(it.root)

            it.closeIv.setOnClickListener {
                dismiss()
            }
            it.closeIvPic.setOnClickListener {
                dismiss()
            }
            it.shareWechatLl.setOnClickListener {
                startShare(SHARE_MEDIA.WEIXIN)
            }
            it.shareTimelineLl.setOnClickListener {
                startShare(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            it.shareLargeImageLl.setOnClickListener {
                startGetLargeImage()
            }
            it.shareWechatLlPic.setOnClickListener {
                startShare(SHARE_MEDIA.WEIXIN, true)
            }
            it.shareTimelineLlPic.setOnClickListener {
                startShare(SHARE_MEDIA.WEIXIN_CIRCLE, true)
            }
            it.shareLargeImageLlPic.setOnClickListener {
                saveLargeImage()
            }
        }
    }

    /**
     * Asks for storage permissions, and on a grant downloads commodityCardUrl through Coil and
     * saves it as a PNG. The finally block dismisses the dialog whether or not the request call
     * throws.
     */
    private fun saveLargeImage() {
        try {
            PermissionUtils.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).callback(
                object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                        val request =
                            ImageRequest.Builder(context).data(commodityCardUrl).build()

                        // This coroutine is launched in GlobalScope and not stored in job, so
                        // dismiss does not cancel the download or save.
                        GlobalScope.launch(Dispatchers.IO) {
                            // 下载大图并保存到相册
                            val drawable = Coil.imageLoader(context).execute(request).drawable
                            // If the loaded drawable is missing or is not a BitmapDrawable, the
                            // coroutine ends and nothing is saved.
                            val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return@launch
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                        }
                    }

                    override fun onDenied(
                        permissionsDeniedForever: MutableList<String>,
                        permissionsDenied: MutableList<String>
                    ) {
                        // The toast is posted through the main dispatcher, whatever thread the
                        // callback runs on.
                        GlobalScope.launch(Dispatchers.Main) {
                            ToastUtils.showShort("请允许存储权限")
                        }
                    }
                }).request()
        } catch (e: Throwable) {
            LogUtils.e("SHARE_IMAGE", e)
        } finally {
            dismiss()
        }
    }


    @SuppressLint("CheckResult")
    fun showShare(hashmap:HashMap<String,Any>?=null) {
        show()
        val window = window
        val params = window?.attributes
        // Forcing match-parent size and the expanded state keeps the sheet from opening half
        // collapsed.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Both requests run in sequence in one coroutine. If the first throws, the handler logs
        // the error, the second request is skipped, and both fields keep their defaults.
        job = GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LogUtils.e("SHARE_IMAGE", e) }) {

            val wxMapData = HashMap<String, Any?>()
            wxMapData["page"] = page
            wxMapData["commodityId"] = commodityId
            wxMapData["liveId"] = liveId
            // An empty tljId is sent as the integer 0; otherwise the string itself is sent.
            wxMapData["tljId"] = if(TextUtils.isEmpty(tljId)){
                0
            }else{
                tljId
            }
            // A null body leaves shareData null, which later makes startShare do nothing.
            NetWorkManager.getNetApi()
                .getWxShareInfo(wxMapData).body()?.let {
                    shareData = it.data
                }

            val mapData = HashMap<String, Any?>()
            mapData["commodityId"] = commodityId
            mapData["liveId"] = liveId
            mapData["tljId"] = if(TextUtils.isEmpty(tljId)){
                0
            }else{
                tljId
            }
            NetWorkManager.getNetApi().getCommodityShareInfo(mapData).body()?.let {
                // A null data field becomes an empty string, and startGetLargeImage then returns
                // at once.
                commodityCardUrl = it.data ?: ""
            }
        }
    }

    /**
     * Every close path goes through here: the close buttons, saveLargeImage and successful image
     * shares. Each one also stops any pending load.
     */
    override fun dismiss() {
        super.dismiss()
        job?.cancel()
    }


    /**
     * Slides the first step down by 200dp and moves the second step back to its resting position,
     * then sizes the preview frame from the screen height. For example, a 1920 px screen gives a
     * 960 px high frame that is 492 px wide (960 × 0.513 = 492.48, truncated). Coil then loads the
     * card into largePic, with placeholder and error images.
     */
    private fun startGetLargeImage() {
        if (TextUtils.isEmpty(commodityCardUrl)) return

        binding?.apply {
            shareStepFirst.animate().translationY(AutoSizeUtils.dp2px(context, 200F).toFloat()).start()
            shareStepSecond.animate().translationY(0F).start()
            val params = largePicFl.layoutParams
            params.height = (ScreenUtils.getScreenHeight() * 0.5).toInt()
            params.width = (params.height * 0.513).toInt()
            largePicFl.visible()


            val loader = Coil.imageLoader(largePic.context)
            val request = ImageRequest.Builder(largePic.context).data(commodityCardUrl)
                .target(largePic)
                .apply {
                    placeholder(R.drawable.kbl_sdk_image_loading_f)
                    error(R.drawable.kbl_sdk_load_error_f)
                }.build()
            loader.enqueue(request)
        }
    }

    private fun startShare(channel: SHARE_MEDIA, isImage: Boolean = false) {
        // WeChat is detected by its package name; when it is missing, the user is sent to the
        // market page and nothing is shared.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("还没有安装微信")
            NavigationHelper.toMarket(activity, "com.tencent.mm")
            return
        }

        ShareAction(activity).apply {
            // The whole share is skipped while shareData is null, even for image shares, which
            // only need commodityCardUrl.
            shareData?.let {
                if (isImage) {
                    val umImage = UMImage(context, commodityCardUrl)
                    umImage.compressStyle = UMImage.CompressStyle.QUALITY
                    withMedia(umImage)
                } else {
                    // The link is the configured H5 host followed by the server's shareLink.
                    // Title, description and thumbnail come from the same response.
                    val web = UMWeb("${H5_SERVER_HOST}${it.shareLink}")
                    web.title = it.shareTitle
                    web.description = it.shareText
                    web.setThumb(UMImage(activity, it.sharePic))
                    withMedia(web)
                }

                withText(it.shareText)
                    .setPlatform(channel)
                    .setCallback(object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA?) {
                        }

                        // Only image shares close the dialog on success; link shares leave the
                        // sheet open.
                        override fun onResult(platform: SHARE_MEDIA?) {
                            if (isImage) {
                                this@ShareCommodityDialog.dismiss()
                            }
                        }

                        // Failures are only logged; the sheet stays open and the user is not told.
                        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                            LogUtils.e("SHARE_IMAGE", t)
                        }

                        override fun onCancel(platform: SHARE_MEDIA?) {
                        }
                    })
                    .share()
            }
        }
    }

}
