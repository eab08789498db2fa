/*
 * Holds the current keyword and one reselect callback per tab index; registering again replaces
 * the earlier one, and an unregistered index does nothing.
 */
package com.dornevia.kblsdk.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.dornevia.mvvm.base.viewmodel.BaseViewModel

class SearchResultActivityViewModel : BaseViewModel() {

    val mKeyWord = MutableLiveData<String>("")
    private val mCallbackMap = hashMapOf<Int, () -> Unit>()

    fun onReselected(position: Int) {
        mCallbackMap[position]?.invoke()
    }

    fun setReselectedFun(tabIndex:Int,callback: () -> Unit){
        mCallbackMap[tabIndex] = callback
    }

}
