/*
 * Keeps the signed-in user's token, id and phone in memory, backed by SPUtils preferences under
 * fixed keys. setUserData writes both copies, each getter rereads preferences whenever its field
 * is empty, and logout blanks both. Every load that finds a token posts true to the app view
 * model's login flag, and clearing posts false.
 */
package com.fenleto.app.manager

import com.blankj.utilcode.util.SPUtils
import com.dornevia.kblsdk.getAppViewModel

object UserManager {
    private const val TAG = "UserManager"
    private var userToken = ""
    private var userId = ""
    private var mPhone = ""

    init {
        reloadUserInfo()
    }

    fun reloadUserInfo() {
        readInfo()
    }

    fun getUserToken(): String {
        // An empty field triggers a reread on every call, so while logged out each call reads
        // preferences again.
        if (userToken.isEmpty()) {
            readInfo()
        }
        return userToken
    }

    fun setUserData(token: String, mUserId: String, phone: String) {
        userToken = token
        userId = mUserId
        mPhone = phone

        SPUtils.getInstance().put("pineapple_token", token)
        SPUtils.getInstance().put("pineapple_userId", mUserId)
        SPUtils.getInstance().put("pineapple_phone", phone)
    }

    fun getPhone(): String {
        if (mPhone.isEmpty()) {
            readInfo()
        }
        return mPhone
    }

    fun getUserId(): String {
        if (userId.isEmpty()) {
            readInfo()
        }
        return userId
    }

    @Synchronized
    private fun readInfo() {
        userId = SPUtils.getInstance().getString("pineapple_userId", "")
        userToken = SPUtils.getInstance().getString("pineapple_token", "")
        mPhone = SPUtils.getInstance().getString("pineapple_phone", "")
        // postValue lets readInfo run off the main thread; an empty token posts nothing, leaving
        // the login flag as it was.
        if (userToken.isNotEmpty()) {
            getAppViewModel().isLogin().postValue(true)
        }
    }

    @Synchronized
    fun logoutUser() {
        SPUtils.getInstance().put("pineapple_token", "")
        SPUtils.getInstance().put("pineapple_userId", "")
        SPUtils.getInstance().put("pineapple_phone", "")
        clearInfo()
    }

    /**
     * A token the server refused is dropped from memory and preferences alike.
     */
    fun onUserLogout() {
        logoutUser()
    }

    private fun clearInfo() {
        userToken = ""
        userId = ""
        mPhone = ""
        getAppViewModel().isLogin().postValue(false)
    }




}
