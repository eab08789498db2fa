/*
 * Drives a compose screen for a text-and-images post, with a title, a content field where typing
 * "#" opens a topic suggestion list, a row of chosen topics and a row of picked images. Selected
 * topics live in an activity-scoped ShareTopicModel; images and search results live in the
 * fragment's view model, and LiveData observers push all three into their adapters. Saving writes
 * a local draft through ContentHelper and finishes the activity. Publishing validates the fields,
 * shows a loading dialog and enqueues an UploadWorker, whose outcome comes back as a sticky
 * UploadDraftEvent on EventBus. A global layout listener detects the soft keyboard from changes in
 * the window's visible height and resizes the constraint layout so the suggestion list fits.
 */
package com.fenleto.app.ui.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.util.StatusBarUtil
import com.fenleto.app.R
import com.fenleto.app.adapter.ImageFileAdapter
import com.fenleto.app.adapter.SearchTopicAdapter
import com.fenleto.app.adapter.SelectedTopicAdapter
import com.fenleto.app.customview.AppTitleBar
import com.fenleto.app.customview.CustomInputEditText
import com.fenleto.app.data.ImageFile
import com.fenleto.app.data.ReviewData
import com.fenleto.app.data.TextAndImagesDraft
import com.fenleto.app.databinding.EmptyTopicAssociationBinding
import com.fenleto.app.databinding.FragmentPublishPreviewBinding
import com.fenleto.app.dialog.CommonAlertDialog
import com.fenleto.app.dialog.LoadingDialog
import com.fenleto.app.event.UploadDraftEvent
import com.fenleto.app.upload.UploadWorker
import com.fenleto.app.util.ContentHelper
import com.fenleto.app.viewmodel.PublishPreviewViewModel
import com.fenleto.app.viewmodel.ShareTopicModel
import com.yuyh.library.imgsel.ImageSelector
import com.yuyh.library.imgsel.common.Constant
import com.yuyh.library.imgsel.config.ISListConfig

import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishPreviewFragment : BaseFragment<PublishPreviewViewModel, FragmentPublishPreviewBinding>() {

    /**
     * Scoped to the host activity, so the selected topics are shared with anything else in the
     * same activity using ShareTopicModel and survive this fragment's view.
     */
    private val shareTopicsModel: ShareTopicModel by activityViewModels()

    /**
     * The delete icon removes the topic at that adapter position from the shared model; the
     * selectedTopics observer then redraws this list.
     */
    private val selectedTopicAdapter: SelectedTopicAdapter by lazy {
        SelectedTopicAdapter(arrayListOf()).apply {
            addChildClickViewIds(R.id.deleteIv)
            setOnItemChildClickListener { _, _, position ->
                shareTopicsModel.deleteSelectedTopic(position)
            }
        }
    }
    /**
     * Filled only by the mViewModel.pics observer; allImageData is what drafts, uploads and the
     * back-press check read.
     */
    private val selectedPicsAdapter: ImageFileAdapter by lazy {
        ImageFileAdapter(arrayListOf(), ImageItemClickListener(this))
    }
    /**
     * Tapping a suggestion adds it to the shared selection; the selectedTopics observer then hides
     * this list and cuts the "#keyword" out of the content.
     */
    private val searchTopicAdapter: SearchTopicAdapter by lazy {
        SearchTopicAdapter(arrayListOf()).apply {
            setEmptyView(emptyTopicAssociationBinding.root)
            setOnItemClickListener { _, _, position ->
                shareTopicsModel.selectTopic(data[position])
            }
        }
    }

    /**
     * Empty-state row for the suggestion list; its button asks the view model to create a topic
     * from the current searchKeyword.
     */
    private val emptyTopicAssociationBinding: EmptyTopicAssociationBinding by lazy {
        EmptyTopicAssociationBinding.inflate(layoutInflater).apply {
            addTopicToSeverLl.setOnClickListener {
                mViewModel.addTopic(searchKeyword, AddTopicCallback(this@PublishPreviewFragment))
            }
        }
    }

    /**
     * 是修改旧草稿的话，则记录旧草稿
     */
    private var oldDraft: TextAndImagesDraft? = null
    /**
     * Index of the last "#" in the content while a topic search is active, otherwise -1;
     * searchKeyword and the selectedTopics observer both depend on it.
     */
    private var position = -1

    /**
     * First visible-frame height seen by the layout listener, kept as the no-keyboard baseline;
     * any later height that differs counts as the keyboard being shown.
     */
    private var mWindowHeight = 0
    private var isShowKeyboard = false
    /**
     * Latest visible-frame height, used to size topicRv while the keyboard is up.
     */
    private var mAvailableHeight = 0
    /**
     * Limits EventBus registration and draft restoration to the first initView call on this
     * instance, so a repeat call neither registers twice nor overwrites edits with the stored
     * draft.
     */
    private var mCacheDraftLoaded = false


    override fun layoutId(): Int {
        return R.layout.fragment_publish_preview
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mDatabind
        // Non-empty arguments select a topic built from their "id" and "title" entries; null or
        // empty arguments open the image picker straight away instead.
        binding.let { it ->
            arguments?.takeUnless { it.isEmpty }?.let {
                shareTopicsModel.selectTopic(
                    ReviewData(
                        it.getInt("id"),
                        it.getString("title"),
                        0,
                        0,
                        arrayListOf()
                    )
                )
            } ?: run { multiSelect() }
            // Sizes the spacer to the status bar so the content begins below it.
            it.statusBarHolder.layoutParams.apply {
                height = StatusBarUtil.getStatusBarHeight(requireContext())
            }

            it.addedTopicRv.adapter = selectedTopicAdapter

            // Request code 100 is matched by the topic branch of onActivityResult.
            it.addTopicLl.setOnClickListener {
                startActivityForResult(Intent(requireActivity(), TopicListActivity::class.java),
                    100)
            }

            it.picsRv.adapter = selectedPicsAdapter
            it.picsRv.addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                setDrawable(ResourceUtils.getDrawable(R.drawable.horizontal_divider_item))
            })

            it.contentEt.setOnTextChangeListener(object : CustomInputEditText.OnTextChangeListener {
                override fun afterTextChanged(text: Editable?) {
                    text?.let {
                        val sText = it.toString()
                        // A topic search runs only while the content has a "#" and fewer than two
                        // topics are selected; otherwise the else branch ends any active search.
                        if (sText.contains("#") && shareTopicsModel.selectedTopics.value!!.size < 2) {
                            // Only the latest "#" counts: for "hello #cat" position becomes 6 and
                            // searchKeyword becomes "cat".
                            position = sText.lastIndexOf("#")
                            val keyword = searchKeyword
                            if (keyword.isEmpty()) {
                                // # 号没有匹配任何结果
                                startSearchTopic("")
                            } else if (keyword.length > 10) {
                                // Keywords longer than 10 characters hide the list without
                                // searching, matching the 1..10 range in isShowAssociation.
                                binding.topicRv.isVisible = false
                            } else {
                                startSearchTopic(keyword)
                                emptyTopicAssociationBinding.topicTv.text = keyword
                            }
                        } else {
                            // Clears the results only once when leaving search mode; the emptied
                            // list makes the searchTopics observer hide topicRv, since position is
                            // -1 and no data remains.
                            if (position != -1) {
                                position = -1
                                mViewModel.searchTopics.value = arrayListOf()
                            }
                        }
                    }
                }

            })

            it.topicRv.adapter = searchTopicAdapter

            it.saveDraftTv.setOnClickListener {
                saveDraft()
            }

            it.publishBtn.setOnClickListener {
                publishToServer()
            }
            // Gaining focus while the keyboard is already open applies the keyboard layout at
            // once, because the layout listener acts only on later layout passes.
            it.contentEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && isShowKeyboard) {
                    onKeyBoardShow()
                }
            }

            it.previewToolBar.setActionBarListener(actionBarListener)
        }

        if (!mCacheDraftLoaded) {
            EventBus.getDefault().register(this)
            loadDefaultInfoFromDraft()
            mCacheDraftLoaded = true
        }

    }

    /**
     * The title bar's back button follows the same save prompt as onBackPressed.
     */
    private val actionBarListener = object : AppTitleBar.ActionBarListener {
        override fun onBackClick(v: View) {
            onBackPressed()
        }

        override fun onHolderClick(v: View) {}

        override fun onMenuClick(v: View) {}
    }

    override fun createObserver() {
        // On each selection change: refresh the chips, hide suggestions and, if a "#" search was
        // active, keep only the text before position, so "hello #cat" becomes "hello ". position
        // is then reset to -1.
        shareTopicsModel.selectedTopics.observe(viewLifecycleOwner, {
            selectedTopicAdapter.setList(it)
            mDatabind.topicRv.visibility = View.GONE
            val text = mDatabind.contentEt.text.toString()
            if (text.contains("#") && position != -1) {
                // Content that is just "#" (length 1) is cleared outright.
                if (text.length > 1) {
                    val removedString = text.subSequence(0, position)
                    mDatabind.contentEt.setText(removedString)
                    mDatabind.contentEt.setSelection(removedString.length)
                } else {
                    mDatabind.contentEt.setText("")
                }
                position = -1
            }
        })

        mViewModel.pics.observe(viewLifecycleOwner, { picsList ->
            selectedPicsAdapter.setData(picsList)
        })

        // Visibility is recomputed from the keyword and the new results each time results arrive.
        mViewModel.searchTopics.observe(viewLifecycleOwner, {
            searchTopicAdapter.setList(it)
            mDatabind.topicRv.isVisible = isShowAssociation()
        })
    }

    // 从草稿初始化页面
    private fun loadDefaultInfoFromDraft() {
        // Only a TextAndImagesDraft stored under "bundle_entity_key" restores fields; any other
        // value is ignored.
        arguments?.getSerializable("bundle_entity_key")?.let {
            (it as? TextAndImagesDraft)?.let { draft ->
                restoreDraft(draft)
            }
        }
    }

    private fun restoreDraft(draft: TextAndImagesDraft) {
        // The copy is the baseline that saveDraft deletes and that assembleDraftContent and the
        // back-press check receive.
        oldDraft = draft.copy()
        mDatabind.let {
            it.titleEt.setText(draft.textData.title)
            it.contentEt.setText(draft.textData.content)
            mViewModel.setPics(draft.images)
            // Topics are stored in the draft in text form and parsed back into a list by the view
            // model.
            shareTopicsModel.selectedTopics.value =
                mViewModel
                    .getTopicsFromTopicStr(draft.textData.topicDataList)
        }
    }

    /**
     * The old draft is deleted and oldDraft nulled before assembling, so the new draft is
     * assembled with a null previous draft.
     */
    private fun saveDraft() {
        if (oldDraft != null) {
            ContentHelper.deleteDraftData(oldDraft!!)
            oldDraft = null
        }
        mDatabind.let {
            val textAndImagesDraft =
                mViewModel.assembleDraftContent(it.titleEt.text.toString().trim(),
                    it.contentEt.text.toString().trim(),
                    selectedTopicAdapter.data,
                    selectedPicsAdapter.allImageData,
                    oldDraft)

            // 保存本地草稿
            ContentHelper.deleteDraftData(textAndImagesDraft)
            ContentHelper.saveDraftToDatabase(textAndImagesDraft)

            ToastUtils.showShort("保存成功")
            // Posts an android.os.Message with what = 115 on the default EventBus just before the
            // activity finishes.
            EventBus.getDefault().post(Message().apply {
                what = 115
            })
            requireActivity().finish()
        }
    }

    /**
     * Invalid content only shows a toast. Valid content is serialized to JSON as the worker's
     * "key_json_entity" input; the loading dialog stays until uploadDraftEvent dismisses it, as
     * the fragment does not watch the work request itself.
     */
    private fun publishToServer() {
        mDatabind.let {
            val draft =
                mViewModel.assembleDraftContent(it.titleEt.text.toString().trim(),
                    it.contentEt.text.toString().trim(),
                    selectedTopicAdapter.data,
                    selectedPicsAdapter.allImageData,
                    oldDraft)

            if (isContentValidToUpload(draft)) {
                LoadingDialog
                    .newInstance()
                    .show(childFragmentManager, "loading_dialog")


                val workRequest : OneTimeWorkRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                    .setInputData(Data.Builder().putString("key_json_entity", GsonUtils.toJson(draft)).build())
                    .build()
                WorkManager.getInstance(requireContext()).enqueue(workRequest)
            }
        }
    }

    private fun startSearchTopic(text: String) {
        // Repeats the two-topic limit so no search starts once two topics are selected.
        if (shareTopicsModel.selectedTopics.value!!.size < 2) {
            mViewModel.searchTopic(text)
        }
    }

    private fun isShowAssociation(): Boolean {
        // Example: after "#" alone, startSearchTopic("") runs; the list is still shown if that
        // search returns results even though the keyword is empty.
        return searchKeyword.length in 1..10 || searchTopicAdapter.data.size > 0
    }

    private val searchKeyword: String
        get() {
            mDatabind.let {
                val text = it.contentEt.text.toString()
                // Returns everything from just after the recorded "#" to the end of the content,
                // or "" when no search is active.
                if (text.contains("#") && position != -1) {
                    return text.subSequence(position + 1, text.length).toString()
                }
            }
            return ""
        }

    /**
     * Opens the picker for up to 9 images with no camera, using request code 0, which
     * onActivityResult handles.
     */
    fun multiSelect() {
        val config = ISListConfig.Builder()
            .multiSelect(true)
            // 是否记住上次选中记录
            .rememberSelected(true)
            // 是否显示拍摄
            .needCamera(false)
            // 最大选择图片数量
            .maxNum(9)
            .build()
        // Pre-seeds the picker with the paths of current non-placeholder images so they appear
        // already selected.
        mViewModel.pics.value?.let {
            if (it.isNotEmpty()) {
                val paths = it.filterNot { it.isPlaceHolder }.map { image -> image.path }.toCollection(
                    ArrayList()
                )
                Constant.setImageList(paths)
            }
        }
        ImageSelector.INSTANCE.toListActivity(requireActivity(), config, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked paths replace the whole image list; each gets a fresh UUID, a fixed name and the
        // current draft id, and the picker cache is then cleared.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("result")
            pathList?.let {
                mViewModel.setPics(it.map {
                    ImageFile(
                        UUID.randomUUID().toString(),
                        "图片1",
                        it,
                        isPlaceHolder = false,
                        draftId = ContentHelper.getDraftId()
                    )
                }.toMutableList())
            }
            ImageSelector.INSTANCE.clearCache()
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            (data.getParcelableExtra<ReviewData>("topic"))?.let {
                shareTopicsModel.selectTopic(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is a single field, so removing it before adding keeps just one registration
        // if the view is created again on this instance.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(mGlobalLayoutListener)
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(mGlobalLayoutListener)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Example: with a 2000 px baseline, a keyboard shrinking the visible frame to 1200 px sets
     * isShowKeyboard; the layout changes only while contentEt has focus.
     */
    private val mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val availableRect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(availableRect)
        val newHeight = availableRect.height()
        mAvailableHeight = newHeight
        if (mWindowHeight == 0) {
            mWindowHeight = newHeight
        }
        isShowKeyboard = !(mWindowHeight == newHeight)
        if (mDatabind.contentEt.hasFocus()) {
            if (isShowKeyboard) {
                onKeyBoardShow()
            }else {
                onKeyBoardHide()
            }
        }
    }

    private fun onKeyBoardShow() {
        mDatabind.let {
            (it.topCl.layoutParams as ConstraintLayout.LayoutParams).topMargin = -it.contentEt.top
            val cs = ConstraintSet().apply {
                clone(mDatabind.constraintLayout)
                // Example: available height 1200, addTopicLl.top 500 and status bar 60 give
                // topicRv a height of 760.
                constrainHeight(R.id.topicRv, mAvailableHeight - mDatabind.addTopicLl.top + StatusBarUtil
                    .getStatusBarHeight(requireContext()))
            }
            cs.applyTo(mDatabind.constraintLayout)
        }

    }

    private fun onKeyBoardHide() {
        mDatabind.let {
            (it.topCl.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            val cs = ConstraintSet().apply {
                clone(mDatabind.constraintLayout)
                // With the keyboard gone, topicRv fills the space between addTopicLl and
                // publishBtn.
                constrainHeight(R.id.topicRv, mDatabind.publishBtn.top - mDatabind.addTopicLl.top)
            }
            cs.applyTo(mDatabind.constraintLayout)
        }
    }

    private fun isContentValidToUpload(draft: TextAndImagesDraft): Boolean {
        var message: String? = null
        // Checks run in order (images, title, content), and only the first missing item is
        // reported.
        if (draft.images.isNullOrEmpty()) {
            message = "请至少选择一张图片"
        } else if (StringUtils.isEmpty(draft.textData.title)) {
            message = "请填写标题"
        } else if (StringUtils.isEmpty(draft.textData.content)) {
            message = "请填写内容"
        }
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        ImageSelector.INSTANCE.clearCache()
        // Detaches the window listener so the activity's decor view no longer calls into this
        // fragment.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(mGlobalLayoutListener)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Being sticky, an event posted before registration is still delivered; removeStickyEvent
     * returns true only once, so each event is handled once, on the main thread.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    fun uploadDraftEvent(data: UploadDraftEvent) {
        if (EventBus.getDefault().removeStickyEvent(data)) {
            if (data.isSuccess) {
                ToastUtils.showShort(getString(R.string.publish_success))
                closeDialogFragment("loading_dialog")
            } else {
                closeDialogFragment("loading_dialog")
                ToastUtils.showLong(
                    getString(R.string.publish_failed) + if (StringUtils.isEmpty(data.message)) "" else ":${data.message}")
            }
        }
    }

    private fun closeDialogFragment(tagId: String) {
        // Does nothing when no fragment has that tag or it is not a DialogFragment.
        val dialogFragment = childFragmentManager.findFragmentByTag(tagId)
        if (dialogFragment is DialogFragment) {
            dialogFragment.dismiss()
        }
    }

    fun onBackPressed() {
        // 判断是否有内容变更，没有则直接返回，如果有则提示用户是否保存
        mDatabind.let {
            // The view model compares a draft assembled from the current fields and oldDraft to
            // decide whether to prompt.
            if (mViewModel.needToShowSaveAlert(mViewModel
                    .assembleDraftContent(it.titleEt.text.toString().trim(),
                        it.contentEt.text.toString().trim(),
                        selectedTopicAdapter.data,
                        selectedPicsAdapter.allImageData, oldDraft))
            ) {
                CommonAlertDialog
                    .newInstance("提示", "是否保存本次修改", "不保存", "保存", true)
                    .setOnActionListener(object : CommonAlertDialog.OnActionListener {
                        // "Don't save" finishes without writing; "Save" goes through saveDraft,
                        // which finishes the activity itself.
                        override fun onCancel() {
                            requireActivity().finish()
                        }

                        override fun onConfirm() {
                            saveDraft()
                        }

                    }).show(childFragmentManager, "common_dialog_fragment")
            } else {
                requireActivity().finish()
            }
        }


    }
}
