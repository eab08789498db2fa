/*
 * Base for fragments hosted inside RecyclerView items, adding to BaseFragment a
 * removeItem(position) hook used for adapter refreshes.
 */
package com.dornevia.kblsdk.base

import androidx.databinding.ViewDataBinding
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * Description:RecyclerView Item中包含Fragment的基类
 */
abstract class BaseAdapterFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    /*每个item要带一个角标position，通知adapter刷新时使用*/
    abstract fun removeItem(position: Int)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
