package com.fenleto.app.viewmodel

import com.dornevia.mvvm.base.viewmodel.BaseViewModel

/**
 * 发现页只承载子页面，没有自己的数据
 */
class DiscoverFragmentViewModel : BaseViewModel()
