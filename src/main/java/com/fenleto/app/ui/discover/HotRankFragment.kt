/*
 * Shows a ranked list of hot posts under a header that highlights the top three entries, and opens
 * a user's home or an article when parts of a row or the header are tapped. Loading starts from
 * lazyLoadData, pull-to-refresh, the load-state retry and a DiscoverRefreshEvent, and each of
 * these ends in getData, which hands the load state and refresh layout to the view model. Results
 * come back through two observers: hotRanks replaces the list and topRanks fills the header.
 */
package com.fenleto.app.ui.discover

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.dornevia.kblsdk.base.BaseFragment
import com.dornevia.kblsdk.ext.loadHotRankServiceInit
import com.dornevia.kblsdk.ext.showHotRankLoading
import com.kingja.loadsir.core.LoadService
import com.fenleto.app.R
import com.fenleto.app.adapter.HotRankAdapter
import com.fenleto.app.data.HotRankData
import com.fenleto.app.databinding.FragmentHotRankBinding
import com.fenleto.app.databinding.FragmentHotRankHeaderBinding
import com.fenleto.app.event.DiscoverRefreshEvent
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.ui.widget.AppSmartRefreshLayout
import com.fenleto.app.viewmodel.HotRankViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotRankFragment : BaseFragment<HotRankViewModel, FragmentHotRankBinding>() {

    override fun layoutId() = R.layout.fragment_hot_rank
    /**
     * Load-state wrapper around the refresh layout; its retry callback shows the loading state and
     * then reloads.
     */
    private lateinit var loadsir: LoadService<Any>
    private lateinit var headerBinding: FragmentHotRankHeaderBinding
    /**
     * Assigned in initView after the adapter is built; the header's rule link only reads it when
     * tapped.
     */
    private lateinit var rankRuleDialog: RankRuleDialog

    /**
     * Building the adapter also inflates and wires the header, so headerBinding can be used only
     * after this property is first read, which initView does when it sets the list adapter.
     */
    private val hotRankAdapter: HotRankAdapter by lazy {
        val adapter = HotRankAdapter(arrayListOf(), mViewModel)
        headerBinding = FragmentHotRankHeaderBinding.inflate(layoutInflater)
        headerBinding.rankRuleTv.setOnClickListener {
            rankRuleDialog.show()
        }
        adapter.addHeaderView(headerBinding.root)
        adapter.addChildClickViewIds(
            R.id.avatarIv, R.id.nickNameTv, R.id.descTv
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The avatar and nickname both open the author's home, while the description opens
                // the article.
                R.id.avatarIv, R.id.nickNameTv -> {
                    goToUserHome(adapter.data[position])
                }
                R.id.descTv -> {
                    goToArticleDetail(adapter.data[position], position)
                }
            }
        }
        return@lazy adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The retry lambda reads loadsir only when it runs, which is after this assignment
        // completes.
        loadsir = loadHotRankServiceInit(requireView().findViewById<AppSmartRefreshLayout>(R.id.srl),{
            showHotRankLoading(loadsir)
            getData()
        })
        mDatabind.rv.adapter = hotRankAdapter
        // Pull-to-refresh reloads without first showing the loading state, unlike lazyLoadData and
        // refreshEvent.
        mDatabind.srl.setOnRefreshListener {
            getData()
        }
        rankRuleDialog = RankRuleDialog(requireContext())
    }

    override fun lazyLoadData() {
        showHotRankLoading(loadsir)
        getData()
    }

    private fun getData() {
        // Every reload path ends here, passing the load-state service and the refresh layout along
        // with the request.
        mViewModel.getHotRankData(loadsir,  mDatabind.srl)
    }

    override fun createObserver() {
        mViewModel.hotRanks.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list rather than appending to it.
            hotRankAdapter.setList(it)
        }
        mViewModel.topRanks.observe(viewLifecycleOwner) { tops ->
            bindTopRanks(tops)
        }
    }

    // Fills the header's top-three slots from the first entries of the list
    private fun bindTopRanks(tops: List<HotRankData>) {
        // Each slot is shown only when its rank exists. With two entries, slots one and two are
        // filled and slot three is hidden.
        if (tops.isNotEmpty()) {
            val top1 = tops[0]
            headerBinding.top1.visibility = View.VISIBLE
            Glide.with(requireContext()).load(top1.user?.avatar).into(headerBinding.iv1)
            headerBinding.desc1Tv.text = top1.title
            top1.user?.let {
                headerBinding.nickName1Tv.text = it.name
                // A user with no id gives the follow button an id of 0.
                headerBinding.followBtn1.setData(it.id?.toInt() ?: 0, it.follow, mViewModel)
            }
            headerBinding.iv1.setOnClickListener {
                goToUserHome(top1)
            }
            headerBinding.nickName1Tv.setOnClickListener {
                goToUserHome(top1)
            }
            headerBinding.desc1Tv.setOnClickListener {
                goToArticleDetail(top1, 0)
            }
        } else {
            headerBinding.top1.visibility = View.GONE
        }
        if (tops.size > 1) {
            val top2 = tops[1]
            headerBinding.top2.visibility = View.VISIBLE
            Glide.with(requireContext()).load(top2.user?.avatar).into(headerBinding.iv2)
            headerBinding.desc2Tv.text = top2.title
            top2.user?.let {
                headerBinding.nickName2Tv.text = it.name
                headerBinding.followBtn2.setData(it.id?.toInt() ?: 0, it.follow, mViewModel)
            }
            headerBinding.iv2.setOnClickListener {
                goToUserHome(top2)
            }
            headerBinding.nickName2Tv.setOnClickListener {
                goToUserHome(top2)
            }
            headerBinding.desc2Tv.setOnClickListener {
                goToArticleDetail(top2, 1)
            }
        } else {
            headerBinding.top2.visibility = View.GONE
        }
        if (tops.size > 2) {
            val top3 = tops[2]
            headerBinding.top3.visibility = View.VISIBLE
            Glide.with(requireContext()).load(top3.user?.avatar).into(headerBinding.iv3)
            headerBinding.desc3Tv.text = top3.title
            top3.user?.let {
                headerBinding.nickName3Tv.text = it.name
                headerBinding.followBtn3.setData(it.id?.toInt() ?: 0, it.follow, mViewModel)
            }
            headerBinding.iv3.setOnClickListener {
                goToUserHome(top3)
            }
            headerBinding.nickName3Tv.setOnClickListener {
                goToUserHome(top3)
            }
            headerBinding.desc3Tv.setOnClickListener {
                goToArticleDetail(top3, 2)
            }
        } else {
            headerBinding.top3.visibility = View.GONE
        }
    }

    private fun goToUserHome(hotRankData: HotRankData?) {
        // Does nothing when the entry, its user or the user id is null.
        hotRankData?.user?.id?.let { RouteUtil.goToRnUserHome(it) }
    }

    private fun goToArticleDetail(hotRankData: HotRankData?, position: Int) {
        // The entry's id is sent as a string, together with the flag true.
        hotRankData?.let { RouteUtil.goToArticleDetail(it.id.toString(), true) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, but is tied to the fragment's lifetime rather
        // than its view's.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because it is sticky, an event posted before registration is delivered when the fragment
     * registers. Each event shows the loading state and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 0,sticky = true)
    public fun refreshEvent(discoverRefreshEvent: DiscoverRefreshEvent){
        showHotRankLoading(loadsir)
        getData()
    }
}
