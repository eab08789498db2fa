/*
 * Gives activities a fixed startup order: onCreate sets the content view from getLayoutRoot, then
 * runs initBars, initViews, dataSet and bindingListener, so subclasses override only the hooks
 * they need; onDestroy removes the shared back-press callback.
 */
package com.fenleto.app.frames

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutRoot(): View

    //activity返回事件监听
    val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutRoot runs before every hook, so the views it returns are already on screen when
        // initViews runs.
        setContentView(getLayoutRoot())

        initBars()

        initViews()

        dataSet()

        bindingListener()

    }

    /** 根据需要自定义沉浸式状态栏属性 */
    open fun initBars() {

    }

    open fun initViews() {

    }

    open fun dataSet() {

    }

    open fun bindingListener() {

    }

    override fun onDestroy() {
        mBackPressedCallback.remove()
        super.onDestroy()
    }

}
