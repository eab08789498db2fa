/*
 * Base for data-binding activities. It forces subclasses to supply the layout and view setup,
 * routes the loading dialog to the shared show and dismiss extensions, and leaves createObserver
 * empty for subclasses to override.
 */
package com.dornevia.kblsdk.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.dornevia.kblsdk.ext.dismissLoadingExt
import com.dornevia.kblsdk.ext.showLoadingExt
import com.dornevia.mvvm.base.activity.BaseVmDbActivity
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    abstract override fun layoutId(): Int
    abstract override fun initView(savedInstanceState: Bundle?)
    override fun createObserver() {}
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }
}
