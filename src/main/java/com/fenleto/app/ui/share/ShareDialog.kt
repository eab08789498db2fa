/*
 * Shows a bottom-sheet share panel, fetches share info from the server on background coroutines
 * and lets the user share it through the Umeng ShareAction to one of two targets. The constructor
 * used sets shareType, which picks the request parameters that showShare builds. The response body
 * goes to showShareData on the main thread. startShare reads the shareData field, so tapping a
 * target does nothing while that field is null. The coroutine held in job is cancelled when the
 * dialog is dismissed.
 */
package com.fenleto.app.ui.share

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.util.NavigationHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenleto.app.R
import com.fenleto.app.config.H5_SERVER_HOST
import com.fenleto.app.data.ShareData
import com.fenleto.app.databinding.DialogShareBinding
import com.fenleto.app.net.NetWorkManager
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.IOException

class ShareDialog : BottomSheetDialog {

    lateinit var mBinding: DialogShareBinding
    /**
     * Read by startShare; while null, tapping a share target has no effect.
     */
    var shareData: ShareData? = null

    /**
     * Holds only the last coroutine launched in showShare, and dismiss cancels that one.
     */
    private var job: Job? = null
    private var commodityId = ""
    private var tljId = ""
    private var page = 1
    /**
     * 0 means the anchor request, 1 the commodity request and 2 the caller's params; each
     * constructor sets it once.
     */
    private var shareType = 0
    private var anchorId = 0

    private var liveId = 0L

    var activity: Activity? = null

    /**
     * Type 2: the request body is the params map passed to showShare.
     */
    constructor(context: Activity) : super(context, R.style.BottomSheetDialog) {
        activity=context
        shareType = 2
    }

    /**
     * Type 0: the request sends page and anchorId.
     */
    constructor(context: Activity, page: Int, anchorId: Int) : super(
        context,
        R.style.BottomSheetDialog
    ) {
        this.page = page
        this.anchorId = anchorId
        activity=context
        shareType = 0
    }

    /**
     * Type 1: a null liveId becomes 0 and a null tljId an empty string, so all four request values
     * are non-null.
     */
    constructor(context: Activity, page: Int, commodityId: String,liveId: Long?,tljId: String?) : super(
        context,
        R.style.BottomSheetDialog
    ) {
        this.page = page
        this.commodityId = commodityId
        activity=context
        shareType = 1
        this.liveId=liveId?:0L
        this.tljId=tljId?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is assigned here, so reading it before the dialog is first created fails as
        // lateinit.
        mBinding = DialogShareBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.closeIv.setOnClickListener { dismiss() }
        mBinding.shareWechatLl.setOnClickListener { startShare(SHARE_MEDIA.WEIXIN) }
        mBinding.shareTimelineLl.setOnClickListener { startShare(SHARE_MEDIA.WEIXIN_CIRCLE) }

    }

    /**
     * 展示分享数据
     */
    fun showShare(params: HashMap<String, Any?>? = null) {
        // show() runs first so that onCreate has inflated mBinding and the window exists before
        // its layout is changed below.
        show()

        val lp: WindowManager.LayoutParams? = window?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp

        // Opens the sheet fully rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Only an exact Boolean true under isSameUser shows the delete row.
        if (params != null && params["isSameUser"] == true) {
            mBinding.deleteLl.visibility = View.VISIBLE
            mBinding.deleteLl.setOnClickListener {
                // Assigning job here replaces the handle of the fetch coroutine if the row is
                // tapped after the fetch starts.
                job = GlobalScope.launch(Dispatchers.IO) {
                    if (params["documentId"] == null) {
                        return@launch
                    }
                    val response = try {
                        NetWorkManager.netApi.deleteDocument(hashMapOf("id" to params["documentId"]!!))
                    } catch (e: IOException) {
                        ToastUtils.showShort("删除失败")
                        return@launch
                    }
                    // Any non-null body counts as success, and the activity is finished 200 ms
                    // later through a post on the view.
                    if (response.body() != null) {
                        ToastUtils.showShort("删除成功")
                        mBinding.deleteLl.postDelayed({
                            activity?.finish()
                        },200)
                    }
                }
            }
        }

        // For example, shareType 1 with page 3 and no liveId sends page 3, the commodityId, liveId
        // 0 and tljId.
        job = GlobalScope.launch(Dispatchers.IO) {
            val response = try { NetWorkManager.netApi.getWxShareInfo(
                when (shareType) {
                    0 -> {
                        hashMapOf(
                            "page" to page,
                            "anchorId" to anchorId
                        )
                    }
                    1 -> {
                        hashMapOf(
                            "page" to page,
                            "commodityId" to commodityId,
                            "liveId" to liveId,
                            "tljId" to tljId
                        )
                    }
                    else -> params!!
                }
            )
            } catch (e: IOException) {
                // A network failure is dropped silently and shareData keeps its previous value.
                return@launch
            }

            val responseData = response.body() ?: return@launch

            // Switches to the main dispatcher for the UI update.
            GlobalScope.launch(Dispatchers.Main) {
                showShareData(this@ShareDialog, responseData)
            }
        }
    }

    /**
     * 开始分享
     * @param shareMedia 分享平台
     */
    private fun startShare(shareMedia: SHARE_MEDIA) {
        // If the package is missing, the user gets a toast and is sent to its market page instead
        // of sharing.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showShort("还没有安装微信")
            NavigationHelper.toMarket(activity, "com.tencent.mm")
            return
        }

        shareData?.also { shareData ->
            UMWeb("$H5_SERVER_HOST${shareData.shareLink}").apply {
                setTitle(shareData.shareTitle)
                setDescription(shareData.shareText)
                setThumb(UMImage(activity, shareData.sharePic))
            }.also { umWeb ->

                ShareAction(activity)
                    .withText(shareData.shareText)
                    .withMedia(umWeb)
                    .setPlatform(shareMedia)
                    .setCallback(object : UMShareListener {
                        // Success, cancel and error all dismiss the dialog, which also cancels
                        // job; only success shows a toast.
                        override fun onResult(platform: SHARE_MEDIA?) {
                            dismiss()
                            ToastUtils.showShort("分享成功")
                        }

                        override fun onStart(platform: SHARE_MEDIA?) {

                        }

                        override fun onCancel(platform: SHARE_MEDIA?) {
                            dismiss()
                        }

                        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                            dismiss()
                        }
                    })
                    .share()
            }
        }
    }

    /**
     * Cancelling job here stops a pending fetch or delete coroutine from running on after the
     * panel closes.
     */
    override fun dismiss() {
        super.dismiss()
        job?.cancel()
    }
}
