package com.fenleto.app.viewmodel

import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.adapter.FocusOnDataAdapter

class FocusOnFragmentViewModel : BaseViewModel() {
    /**
     * 关注列表的 adapter，点赞动画结束后据此更新对应条目
     */
    lateinit var focusOnAdapter: FocusOnDataAdapter
}
