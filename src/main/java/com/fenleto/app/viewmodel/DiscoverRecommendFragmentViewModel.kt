/*
 * Loads the recommended columns and exposes them as read-only LiveData. The request helper takes
 * the call, a success block with the data and an error block with errorMsg. On success the error
 * view is hidden and the load page shows either its empty state or its content. On failure the
 * error view appears only if no columns have loaded yet; otherwise the failure only shows a toast.
 */
package com.fenleto.app.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.ext.showEmpty
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import com.fenleto.app.data.DiscoverRecommendColumn
import com.fenleto.app.net.NetWorkManager
import com.kingja.loadsir.core.LoadService

class DiscoverRecommendFragmentViewModel : BaseViewModel() {
    /**
     * Kept private and mutable here, and handed out read-only through getColumns.
     */
    private val columns = MutableLiveData<List<DiscoverRecommendColumn>>()

    fun getColumns(): LiveData<List<DiscoverRecommendColumn>> = columns

    /**
     * 加载推荐栏目。还没有栏目时失败显示 errorView（点击重试），已有栏目时只提示
     */
    fun getColumn(loadSir: LoadService<Any>, errorView: View) {
        request({ NetWorkManager.netApi.getDiscoverRecommendColumn() }, {
            // Hidden on success, so a retry after a failed first load removes the error view.
            errorView.visibility = View.GONE
            // An empty list shows the empty state, and the empty list is still posted below.
            if (it.isEmpty()) loadSir.showEmpty() else loadSir.showSuccess()
            columns.value = it
        }, {
            // The load page leaves its loading state on failure too; the error view or the toast
            // then reports the failure.
            loadSir.showSuccess()
            if (columns.value.isNullOrEmpty()) {
                errorView.visibility = View.VISIBLE
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }
}
