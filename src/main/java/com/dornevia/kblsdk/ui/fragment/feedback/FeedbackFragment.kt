/*
 * Form for sending feedback: required text, an optional WeChat field and up to four images. The
 * image list always ends with a bean whose url is null, used as the add tile, so the image count
 * is the list size minus one. The add tile opens ImageSelector with request code 100, and
 * onActivityResult puts the chosen paths in front of the tile. Submit checks the text, gathers the
 * image urls, posts them through the view model, then shows FeedbackDialog with the returned link;
 * closing that dialog finishes the activity.
 */
package com.dornevia.kblsdk.ui.fragment.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.FeedbackImageBean
import com.dornevia.kblsdk.databinding.KblSdkFragmentFeedbackBinding
import com.dornevia.kblsdk.ui.adapter.FeedbackImgAdapter
import com.dornevia.kblsdk.viewmodel.state.FeedbackViewModel
import com.dornevia.mvvm.ext.view.afterTextChange
import com.yuyh.library.imgsel.ImageSelector
import com.yuyh.library.imgsel.config.ISListConfig

/**
 * description 意见反馈界面
 *
 */
class FeedbackFragment : BaseFragment<FeedbackViewModel, KblSdkFragmentFeedbackBinding>() {

    private val mAdapter: FeedbackImgAdapter by lazy {
        // Starts with only the add-tile bean, so the counter reads 0/4.
        FeedbackImgAdapter(mutableListOf(FeedbackImageBean(null))).apply {
            addChildClickViewIds(R.id.deleteIv)
            setOnItemChildClickListener { adapter, view, position ->
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                // Subtracts the add tile, so 3 images plus the tile, after one delete, shows 2/4.
                mDatabind.countOfPicTv.text = "${mAdapter.data.size - 1}/4"
            }
            // Item type 0 is handled as the add tile; a size above 4 means four images plus the
            // tile, so no more can be added.
            setOnItemClickListener { adapter, view, position ->
                if (getItemViewType(position) == 0) {
                    //加号
                    if (mAdapter.data.size > 4) {
                        ToastUtils.showShort("最多只能上传4张图片")
                    } else {
                        multiSelect()
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.kbl_sdk_fragment_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only enables the button; the 10-character minimum is checked in submit.
        mDatabind.contentEt.afterTextChange {
            mDatabind.submitTv.isEnabled = it.isNotEmpty()
        }
        mDatabind.rv.adapter = mAdapter
        mDatabind.submitTv.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Trimmed first, so spaces don't count toward the length; a null text ends the submit
        // silently.
        val content = mDatabind.contentEt.text?.trim()?.toString() ?: return
        if (content.length < 10) {
            ToastUtils.showShort("问题和意见至少要填写10个字")
            return
        }
        val weChat = mDatabind.weChatEt.text?.trim().toString()
        // Nothing is sent if the fragment has no context; ctx is kept for building the dialog in
        // the callback.
        context?.let { ctx ->
            val imgDataList = mutableListOf<String>()
            // With only the tile present nothing is collected; the tile's null url is also skipped
            // by the empty check.
            if (mAdapter.data.size > 1) {
                mAdapter.data.forEach {
                    if (!it.url.isNullOrEmpty()) {
                        imgDataList.add(it.url!!)
                    }
                }
            }
            showLoading()
            // The value passed to the callback becomes the dialog's link, and the loading overlay
            // is hidden only here.
            mViewModel.postFeedback(content, imgDataList, weChat) {
                hideLoading()
                FeedbackDialog(ctx, it).apply {
                    setCloseDialogCallback {
                        activity?.finish()
                    }
                }.show()
            }
        }
    }

    private fun showLoading() {
        mDatabind.loadingRl.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mDatabind.loadingRl.visibility = View.GONE
    }

    /**
     * maxNum is the number of free slots: with 1 image (size 2), 4 − 2 + 1 = 3.
     */
    private fun multiSelect() {
        val activity = activity
        // 自由配置选项
        val config = ISListConfig.Builder()
            .multiSelect(true)
            .rememberSelected(true)
            .needCamera(true)
            .maxNum(4 - mAdapter.data.size + 1)
            .build()

        // 跳转到图片选择器
        activity?.let {
            // Request code 100 must match the check in onActivityResult.
            ImageSelector.INSTANCE.toListActivity(it, config, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and missing data leave the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("result")
            val dataList = mutableListOf<FeedbackImageBean>()
            pathList?.forEach {
                dataList.add(FeedbackImageBean(it))
            }
            // Inserting at index 0 keeps the add tile last.
            mAdapter.addData(0, dataList)
            mDatabind.countOfPicTv.text = "${mAdapter.data.size - 1}/4"
            ImageSelector.INSTANCE.clearCache()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
