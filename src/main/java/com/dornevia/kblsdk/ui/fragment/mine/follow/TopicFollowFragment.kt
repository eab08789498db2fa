/*
 * Shows the followed topics in a paged list with swipe refresh and a LoadSir state view. initView
 * hands the adapter and load service to the view model, which fills them. Each full reload passes
 * a callback saying whether the empty header is needed, and operateHeaderView applies it. Loading
 * starts in lazyLoadData and repeats on later resumes.
 */
package com.dornevia.kblsdk.ui.fragment.mine.follow

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.databinding.KblSdkFragmentTopicFollowBinding
import com.dornevia.kblsdk.databinding.KblSdkMyFollowTopicEmptyBinding
import com.dornevia.kblsdk.ext.init
import com.dornevia.kblsdk.ext.loadServiceInit
import com.dornevia.kblsdk.ext.showLoading
import com.dornevia.kblsdk.ui.fragment.mine.follow.adapter.MyFollowTopicAdapter
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.kblsdk.viewmodel.state.TopicFollowViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 功能：我的关注--->话题Fragment
 * 类型：Fragment
 */
class TopicFollowFragment: BaseFragment<TopicFollowViewModel, KblSdkFragmentTopicFollowBinding>(){

    /**
     * Keeps the first onResume from reloading; every later resume reloads the list.
     */
    private var isFirstIn: Boolean = true
    private lateinit var mLoadSir: LoadService<Any>

    /**
     * Inflated once and reused, so operateHeaderView adds and removes the same view.
     */
    private val mHeaderView: KblSdkMyFollowTopicEmptyBinding by lazy {
        KblSdkMyFollowTopicEmptyBinding.inflate(layoutInflater) }

    private val mAdapter: MyFollowTopicAdapter by lazy {

        MyFollowTopicAdapter().apply {

            // Load-more calls getMyFollowTopic without the true flag, unlike refresh, retry, lazy
            // load and resume.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.getMyFollowTopic()
            }

            setOnItemClickListener { _, _, position ->
                data[position].let {
                    NavigationHelper.navigation(
                        "ACTIVITY_DETAIL",
                        JSONObject().apply {
                            // The tapped topic's id goes out as activityId, with index and
                            // tabIndex both 0.
                            put("activityId", it.id)
                            put("index", 0)
                            put("tabIndex", 0)
                        }.toJSONString()
                    )
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.kbl_sdk_fragment_topic_follow

    /**
     *  初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.apply {

            // Stops the spinner only once the reload's callback runs.
            srl.init(
                callback = {
                    mViewModel.getMyFollowTopic(true){needHeader ->
                        srl.isRefreshing = false
                        operateHeaderView(needHeader)
                    }
                }
            )

            // Retry from the state view reloads with the same header handling.
            mLoadSir = srl.loadServiceInit(callback = {
                mViewModel.getMyFollowTopic(true){ operateHeaderView(it)}
            })

            rv.adapter = mAdapter
            // Runs after rv.adapter and mLoadSir are set, so the view model gets both;
            // lazyLoadData uses the lateinit mLoadSir.
            mViewModel.init(mAdapter,mLoadSir)
        }
    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoading(mLoadSir)
        mViewModel.getMyFollowTopic(true){operateHeaderView(it)}
    }

    /**
     * 非首次进入时重新加载话题列表
     */
    override fun onResume() {
        super.onResume()
        if(!isFirstIn) mViewModel.getMyFollowTopic(true){operateHeaderView(it)}
        isFirstIn = false
    }

    fun operateHeaderView(needHeaderView: Boolean){
        // The parent check stops a second add when repeated loads each report the header is
        // needed.
        if(needHeaderView){ if(mHeaderView.root.parent == null) mAdapter.addHeaderView(mHeaderView.root) }
        else mAdapter.removeHeaderView(mHeaderView.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
