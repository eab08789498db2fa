package com.fenleto.app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenleto.app.databinding.ActivitySdkPageContainerBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 单 Fragment 容器页。getFragment 返回 null 时不设置布局，由子类自行 setContentView
 */
abstract class BaseContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏，字体颜色由子类决定
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isDarkFont()).init()
        getFragment()?.let { fragment ->
            val binding = ActivitySdkPageContainerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment, getFragmentTag())
                .commitAllowingStateLoss()
        }
    }

    open fun getFragment(): Fragment? = null

    open fun getFragmentTag(): String? = null

    /** 状态栏是否使用深色字体 */
    open fun isDarkFont(): Boolean = false
}
