/*
 * Hosts the three-tab home screen in a ViewPager2 with swiping turned off, so pages change only
 * through the indicator or a "tabIndex" intent extra. Every tab change, resume and pause reports
 * the focused page, or -1 while paused, to HomeActivityViewModel. The launch intent and each new
 * intent pass through parseIntent and handleScheme, which may open a "link" extra, jump to a tab,
 * and route an app-scheme URI's page and param values through NavigationHelper. On resume, changed
 * clipboard text starts a coupon search whose result opens PasteSearchDialog. The shared player is
 * initialised on create and on new intents and released on destroy.
 */
package com.fenleto.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenleto.routecenter.PATH_HOME_ACTIVITY
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dornevia.kblsdk.ext.bindViewPagerHomeActivity
import com.dornevia.kblsdk.network.apiService
import com.dornevia.kblsdk.ui.fragment.search.IGNORE_PASTE_SEARCH_KEY
import com.dornevia.kblsdk.ui.fragment.search.PasteSearchDialog
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.util.playerHolder
import com.dornevia.kblsdk.viewmodel.state.HomeActivityViewModel
import com.dornevia.mvvm.ext.request
import com.dornevia.mvvm.ext.util.toJson
import com.fenleto.app.adapter.HomeFragmentAdapter
import com.fenleto.app.databinding.ActivityHomeBinding

import me.jessyan.autosize.internal.CancelAdapt

import kotlin.system.exitProcess

@Route(path = PATH_HOME_ACTIVITY)
class HomeActivity : AppCompatActivity(), CancelAdapt {

    private lateinit var mViewModel: HomeActivityViewModel
    private lateinit var mBinding: ActivityHomeBinding
    /**
     * Time of the last back press in ms; starting at 0 makes the first press always show the
     * toast, since now minus 0 is far above 2000.
     */
    private var preClickTime = 0L
    /**
     * Last clipboard text sent to search, kept only in memory so the same text is not looked up
     * again on each resume of this instance.
     */
    private var lastPasteContent = ""
    private val mTabTitleList = arrayListOf("首页", "逛街", "我的")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化 Player
        playerHolder.initPlayer()

        mViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(MainApplication.instance)
        ).get(HomeActivityViewModel::class.java)

        mBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // With three pages a limit of 2 keeps all of them created, so switching tabs does not
        // rebuild fragments.
        mBinding.vp2.offscreenPageLimit = 2
        mBinding.vp2.isUserInputEnabled = false

        mBinding.vp2.adapter = HomeFragmentAdapter(mTabTitleList, this)
        mBinding.indicator.bindViewPagerHomeActivity(mBinding.vp2, mTabTitleList){
            mViewModel.mainActivityChangeFocusTo(it)
        }

        mViewModel.mainActivityChangeFocusTo(0)
        // 需在 mBinding 初始化之后处理，tabIndex 会切换 vp2
        parseIntent(intent, true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("DEEP_LINK", "onNewIntent")
        playerHolder.initPlayer()
        parseIntent(intent, true)
    }

    private fun parseIntent(intent: Intent?, inNewIntent: Boolean = false) {
        LogUtils.i("DEEP_LINK", "parseIntent")
        intent?.let {
            handleScheme(it, inNewIntent)
        }
    }

    private fun handleScheme(intent: Intent, inNewIntent: Boolean) {
        LogUtils.i("DEEP_LINK", "toHandleIntent:${intent.data?.toJson()}---\nauthority:${intent.data?.authority}---\nscheme:${intent.data?.scheme}")
        LogUtils.i("DEEP_LINK", intent.getStringExtra("link") ?: "====")
        //处理 link 参数跳转
        val deeplinkValue = intent.getStringExtra("link")
        if (!deeplinkValue.isNullOrEmpty()) {
            NavigationHelper.handleLinkConfigClick((1), deeplinkValue, "")
        }
        // 直接跳转tab
        val callId = intent.getIntExtra("tabIndex", -1)
        // A missing extra gives -1 and is ignored, as is any index past the last tab; for example
        // tabIndex 3 fails 0 until 3.
        if (callId in 0 until mTabTitleList.size) mBinding.vp2.setCurrentItem(callId, false)
        // Only URIs whose scheme equals the app_scheme resource are routed; a missing page becomes
        // an empty name and a missing param becomes "{}".
        if (intent.data?.scheme == getString(R.string.app_scheme)) {
            val pageName = intent.data?.getQueryParameter("page") ?: ""
            val param = intent.data?.getQueryParameter("param") ?: "{}"
            NavigationHelper.navigation(pageName, param)
        }
    }

    override fun onBackPressed() {
        // A second press within 2000 ms exits: presses at 10000 and 11500 differ by 1500, so the
        // cache is deleted and the process ends.
        if (System.currentTimeMillis() - preClickTime < 2000) {
            FileUtils.delete(Utils.getApp().cacheDir)
            finish()
            exitProcess(0)
        } else {
            preClickTime = System.currentTimeMillis()
            ToastUtils.showShort("再按一次退出")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reports the visible page, undoing the -1 sent in onPause.
        mViewModel.mainActivityChangeFocusTo((mBinding.vp2.currentItem))
        // New text on the clipboard is looked up and its commodity offered, unless 不再提示 was chosen.
        val pasteContent = ClipboardUtils.getText().toString()
        if (pasteContent.isNotBlank() && pasteContent != lastPasteContent && !SPUtils.getInstance().getBoolean(IGNORE_PASTE_SEARCH_KEY)) {
            lastPasteContent = pasteContent
            mViewModel.request({ apiService.getSearchCouponData(pasteContent) }, { PasteSearchDialog(this, it).show() })
        }
    }

    override fun onPause() {
        super.onPause()
        // -1 marks that no home page has focus while the activity is paused.
        mViewModel.mainActivityChangeFocusTo((-1))
    }

    override fun onDestroy() {
        super.onDestroy()
        playerHolder.destroyMyPlayer()
    }


}
