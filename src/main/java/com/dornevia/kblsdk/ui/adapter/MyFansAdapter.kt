/*
 * Lists the user's fans in a load-more list for a fans fragment. A tap on a row opens that fan's
 * user home. Each row's follow button gets the fan's id and follow state together with the owning
 * fragment and its view model.
 */
package com.dornevia.kblsdk.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.data.model.bean.MyFansBean
import com.dornevia.kblsdk.ext.loadCircleImage
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.FansFragmentViewModel
import com.dornevia.kblsdk.widget.KBLSdkFollowButton

/**
 * The user's fans, each with a button to follow them back.
 */
class MyFansAdapter(private val fragment: BaseFragment<FansFragmentViewModel, *>) :
    BaseQuickAdapter<MyFansBean, BaseViewHolder>(R.layout.kbl_sdk_item_fans), LoadMoreModule {

    init {
        // The position reported for the tapped item indexes data directly.
        setOnItemClickListener { _, _, position -> NavigationHelper.goToUserHome(data[position].userId) }
    }

    override fun convert(holder: BaseViewHolder, item: MyFansBean) {
        holder.getView<ImageView>(R.id.avatarIv).loadCircleImage(item.avatar)
        holder.setText(R.id.nameTv, item.name)
        holder.setText(R.id.descTv, item.signature)
        // A null user id falls back to an empty string, and a null follow state falls back to 0,
        // before the button gets them.
        holder.getView<KBLSdkFollowButton>(R.id.followBtn)
            .setData(item.userId ?: "", item.follow ?: 0, fragment.mViewModel, false, fragment)
    }
}
