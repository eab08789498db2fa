/*
 * Binds a user's documents into cards with a cover, a title, the author's avatar and name, and a
 * like button. The list starts empty and is filled through the base adapter, with LoadMoreModule
 * for paging. On each bind the like button gets the list's view model, so its requests go through
 * that model.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.data.model.bean.DocumentBean
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.ext.loadWithGlide
import com.dornevia.kblsdk.viewmodel.state.DocumentListViewModel
import com.dornevia.kblsdk.widget.KBLSDKThumbUpView

/**
 * Documents of a user page as two-column cards; likes are sent through the list's view model.
 */
class DocumentListAdapter(private val viewModel: DocumentListViewModel) :
    BaseQuickAdapter<DocumentBean, BaseViewHolder>(R.layout.kbl_sdk_item_user_home), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DocumentBean) {
        // A missing cover or user leaves a null url or name for the image loaders and setText.
        holder.getView<ImageView>(R.id.coverIv).loadWithGlide(item.cover?.url, 8)
        holder.setText(R.id.titleTv, item.title)
        holder.getView<ImageView>(R.id.avatarIv).loadCircleImage(item.user?.avatar)
        holder.setText(R.id.userNameTv, item.user?.name)
        holder.getView<KBLSDKThumbUpView>(R.id.thumbUpView).apply {
            setViewModel(viewModel)
            // A missing id, or one that is not a number, becomes null through toIntOrNull. The
            // like state and the count pass through unchanged.
            setThumbUpData(item.id?.toIntOrNull(), item.isThumbUp, item.thumbUpNum)
        }
    }
}
