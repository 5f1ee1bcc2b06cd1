/*
 * Shows the followed mall shops inside a pager tab and leaves all loading to
 * CollectMallShopPresenter. initView finds the list and the swipe layout, then creates the
 * presenter, which wires the list and requests the first page. The presenter reports back through
 * CollectMallShopView to switch between the empty, error and content states.
 */
package com.ralrarix.motorfans.modules.mine.collect.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.dp
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 收藏商城店铺
 */
@TrackedPager(autoReport = true, pagerPoint = "P_50659")
class CollectMallShopFragment : AbsViewPagerFragment(), CollectMallShopView {

    companion object {
        fun newInstance() = CollectMallShopFragment()
    }

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    var collectMallShopPresenter: CollectMallShopPresenter? = null

    override fun getIntentInfo() {
    }

    override fun initData() {
    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview4
    }

    override fun initListener() {
        // Safe call: if the swipe layout has not been found yet, no refresh listener is attached.
        refreshLayout?.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        collectMallShopPresenter?.initData()
        // The spinner is hidden at once because initData only starts an asynchronous request and
        // does not wait for its result.
        refreshLayout?.isRefreshing = false
    }


    override fun decorRootView(rootView: View?): View {
        val root = super.decorRootView(rootView)
        stateView.apply {
            setTopMargin(150.dp)
            setEmptyViewText("暂时没有关注的商城店铺")
        }
        return root
    }

    override fun initPresenter() {
        val presenter = CollectMallShopPresenter(this)
        collectMallShopPresenter = presenter
        // The list is wired before the first request so rows have a creator and the load-more
        // footer exists when results arrive.
        recyclerView?.let { presenter.initRecycler(it) }
        collectMallShopPresenter?.initData()
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        refreshLayout = rootView?.findViewById(R.id.container)
        initPresenter()
    }

}
