/*
 * Holds isLogin, computed once at construction: true when the stored token is the string "null" or
 * is empty.
 */
package com.fenleto.app.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.fenleto.app.manager.UserManager

class LoginViewModel : BaseViewModel() {
    var isLogin = MutableLiveData(UserManager.getUserToken() == "null" || UserManager.getUserToken().isEmpty())
}
