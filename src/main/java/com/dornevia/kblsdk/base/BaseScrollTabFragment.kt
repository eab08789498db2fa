/*
 * A base fragment for a tabbed screen under a collapsing header. It sizes the toolbar below the
 * status bar, binds a ViewPager2 to a tab indicator, and fades the toolbar from transparent to
 * white as the AppBarLayout scrolls. The offset listener drives setViewBackground and switches the
 * back icon and status bar font between light and dark, with currentBackState recording which one
 * is applied. initView subscribes to the shared SDK config and onDestroy unsubscribes; for types 2
 * and 3 each config change loads a top background image. Subclasses supply tabs through
 * initTabViewPage and a header through addHeaderView, and may override onRetry or
 * onAppBarLayoutScroll.
 */
package com.dornevia.kblsdk.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.CategoryData
import com.dornevia.kblsdk.data.model.bean.SDKConfigData
import com.dornevia.kblsdk.databinding.KblSdkFragmentBaseTabsBinding
import com.dornevia.kblsdk.ext.bindCommentTabViewPage
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.view.visible
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService

open class BaseScrollTabFragment<VM : BaseViewModel> :
    BaseFragment<VM, KblSdkFragmentBaseTabsBinding>(), Observer<SDKConfigData?> {

    /**
     * Wraps the cl layout; its retry callback calls onRetry, which does nothing unless a subclass
     * overrides it.
     */
    lateinit var loadSir: LoadService<Any>

    open var titleText: String = "热门直播"

    // 1 直播热榜 2 预告榜 3 热销榜
    open var type: Int = 1

    /**
     * The scroll distance in pixels over which the toolbar goes from fully transparent to nearly
     * opaque.
     */
    open val verticalOffset = ConvertUtils.dp2px(100f)

    open var needChangeBackIcon = true

    open var needChangeTitle = true

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_base_tabs

    override fun initView(savedInstanceState: Bundle?) {
        // observeForever has no lifecycle owner, so the removeObserver call in onDestroy is the
        // only thing that detaches this fragment.
        appViewModel.sdkConfig.observeForever(this)
        loadSir = mDatabind.cl.loadServiceInit {
            onRetry()
        }
        // The toolbar height is the action bar height plus the status bar height, and the matching
        // top padding keeps its content below the status bar.
        mDatabind.toolBar.layoutParams.height =
            requireContext().resources.getDimension(R.dimen.kbl_sdk_action_bar_height).toInt() +
                    BarUtils.getStatusBarHeight()
        mDatabind.toolBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Types other than 1 get a taller, 180dp header area, which leaves room for the faded
        // background image.
        if (type != 1) {
            mDatabind.headerContainer.layoutParams.height = ConvertUtils.dp2px(180f)
        }
        mDatabind.backIv.setOnClickListener {
            requireActivity().finish()
        }
        if (!needChangeBackIcon) {
            mDatabind.backIv.imageTintList = ColorStateList.valueOf(Color.BLACK)
        }
        mDatabind.titleTv.text = titleText
        registerScrollListener()
    }

    fun initTabViewPage(tabs: ArrayList<String>, fragmentStateAdapter: FragmentStateAdapter) {
        mDatabind.vp2.adapter = fragmentStateAdapter
        mDatabind.indicator.bindCommentTabViewPage(mDatabind.vp2, tabs)
    }

    /**
     * Any previous header is removed first, so the container holds only one header view at a time.
     */
    fun addHeaderView(view: View) {
        mDatabind.headerContainer.removeAllViews()
        mDatabind.headerContainer.addView(view)
    }

    open fun onRetry() {

    }

    /**
     * 0 means white back icon and light status bar font, and 1 means dark. The check avoids
     * re-initialising ImmersionBar on every offset callback.
     */
    private var currentBackState = 0

    /** Turns the back icon (where it changes) and the status bar font dark, once. */
    private fun switchToDarkBar() {
        if (currentBackState == 0) {
            if (needChangeBackIcon){
                mDatabind.backIv.imageTintList = ColorStateList.valueOf(Color.BLACK)
            }
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .init()
            currentBackState = 1
        }
    }

    /**
     * i is 0 when the bar is expanded and grows more negative as it collapses. For example, with
     * verticalOffset at 300px, i = -150 gives alpha 127, which falls in the 125 to 130 gap where
     * neither branch fires, so the icon does not flicker. At i = -200 the alpha is 170 and the bar
     * turns dark. At i = -90 the alpha is 76 and it turns light again.
     */
    private val onOffsetChangeListener = AppBarLayout.OnOffsetChangedListener { _, i ->
        onAppBarLayoutScroll(i, mDatabind.appBarLayout.totalScrollRange)
        val h = -i
        if (h < verticalOffset) {
            val alphaValue = ((-i).toFloat() / verticalOffset * 255).toInt()
            if (alphaValue < 255) {
                setViewBackground(alphaValue)
                if (alphaValue > 130) {
                    switchToDarkBar()
                } else if (alphaValue < 125) {
                    if (currentBackState == 1) {
                        if (needChangeBackIcon){
                            mDatabind.backIv.imageTintList = ColorStateList.valueOf(Color.WHITE)
                        }
                        ImmersionBar.with(this, false)
                            .statusBarDarkFont(false)
                            .init()
                        currentBackState = 0
                    }
                }
            } else {
                switchToDarkBar()
                setViewBackground(255)
                mDatabind.backIv.imageTintList = ColorStateList.valueOf(Color.BLACK)
            }
        } else {
            switchToDarkBar()
            setViewBackground(255)
        }

        // The indicator becomes opaque white only once the header has fully collapsed.
        if (h >= mDatabind.appBarLayout.totalScrollRange) {
            mDatabind.indicator.setBackgroundColor(Color.WHITE)
        } else {
            mDatabind.indicator.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * 滑动监听回调，子类可以重写此方法实现需要的布局微调
     * @param vOffset
     * @param totalRange
     */
    open fun onAppBarLayoutScroll(vOffset: Int, totalRange: Int) {

    }

    private val bgWidth: Double = ConvertUtils.dp2px(375f).toDouble()
    private val bgHeight: Double = ConvertUtils.dp2px(280f).toDouble()

    /***
     * 注册AppBarLayout滑动事件
     */
    private fun registerScrollListener() {
        mDatabind.appBarLayout.addOnOffsetChangedListener(onOffsetChangeListener)
    }

    /***
     * 不使用AppBarLayout滑动事件，显示固定样式
     */
    fun removeScrollListener() {
        mDatabind.appBarLayout.removeOnOffsetChangedListener(onOffsetChangeListener)
        // This gives a fixed style: an opaque white app bar and a solid grey title.
        mDatabind.appBarLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        mDatabind.titleTv.setTextColor(Color.rgb(68, 68, 68))
    }

    /***
     * 顶部TopBar样式变化
     * @param alphaValue 0 Min 255 Max
     */
    private fun setViewBackground(alphaValue: Int) {
        // For type 1 only the toolbar and title change. Other types also fade bgIv inversely:
        // alpha 0 leaves it fully visible and 255 hides it.
        val color = Color.argb(alphaValue, 255, 255, 255)
        mDatabind.toolBar.setBackgroundColor(color)
        if (needChangeTitle) {
            mDatabind.titleTv.setTextColor(Color.argb(alphaValue, 68, 68, 68))
        } else {
            mDatabind.titleTv.setTextColor(Color.argb(255, 68, 68, 68))
        }
        if (type == 1) return
        mDatabind.bgIv.alpha = 1 - alphaValue / 255f
    }

    override fun onDestroy() {
        super.onDestroy()
        appViewModel.sdkConfig.removeObserver(this)
    }

    /**
     * A null config, a null bgPic, or a type other than 2 or 3 leaves the background untouched.
     */
    override fun onChanged(it: SDKConfigData?) {
        it?.let {
            it.bgPic?.let { bgPic ->
                when (type) {
                    3 -> {
                        loadTopBg(bgPic.liveHotSaleTopBg)
                    }
                    2 -> {
                        loadTopBg(bgPic.livePredictTopBg)
                    }
                }
            }

        }
    }

    /**
     * Categories with a null name are skipped, so the result can be shorter than the input and its
     * indices may not line up with the input list.
     */
    fun getStringTabsFromCategories(tabs: ArrayList<CategoryData>): ArrayList<String> {
        val tabStrings = arrayListOf<String>()
        tabs.forEach {
            it.name?.let { name ->
                tabStrings.add(name)
            }
        }
        return tabStrings
    }

    /**
     * A null url does nothing. Otherwise bgIv is shown and Coil's shared loader fills it
     * asynchronously.
     */
    open fun loadTopBg(url: String?) {
        url?.let {
            mDatabind.bgIv.visible()
            val view: ImageView = mDatabind.bgIv
            val context: Context = view.context
            val loader: ImageLoader = Coil.imageLoader(context)
            loader.enqueue(ImageRequest.Builder(context).data(it).target(view).build())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
