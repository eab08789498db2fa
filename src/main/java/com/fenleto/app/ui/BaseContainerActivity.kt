/*
 * Base for screens that host one fragment. onCreate first sets up the status bar, then asks the
 * subclass for a fragment. If one is given, it inflates the container layout and places the
 * fragment there under the subclass's tag. That fragment is kept so that activity results can be
 * forwarded to it.
 */
package com.fenleto.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenleto.app.databinding.ActivitySdkPageContainerBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 单 Fragment 容器页。getFragment 返回 null 时不设置布局，由子类自行 setContentView
 */
abstract class BaseContainerActivity : AppCompatActivity() {

    /** getFragment 给出的页面 */
    private var page: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏，字体颜色由子类决定
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isDarkFont()).init()
        getFragment()?.let { fragment ->
            page = fragment
            val binding = ActivitySdkPageContainerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // replace removes whatever the fragment manager restored into the container, so a
            // recreated activity shows a fresh fragment. Allowing state loss keeps the commit from
            // throwing once state has been saved.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment, getFragmentTag())
                .commitAllowingStateLoss()
        }
    }

    /** 页面经本 Activity 打开图片选择器，结果转给它；自行放 Fragment 的子类自己转 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // page stays null when getFragment gave none, and then nothing is forwarded.
        page?.onActivityResult(requestCode, resultCode, data)
    }

    open fun getFragment(): Fragment? = null

    open fun getFragmentTag(): String? = null

    /** 状态栏是否使用深色字体 */
    open fun isDarkFont(): Boolean = false
}
