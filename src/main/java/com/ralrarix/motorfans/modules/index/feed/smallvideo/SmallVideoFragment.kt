/*
 * Shows the small video feed channel. initView looks up the recycler view and refresh layout, and
 * initData then creates a SmallVideoPresenter and passes it the recycler view, so initView must
 * run first. The first load waits until the fragment first becomes visible. Pull-to-refresh and
 * executeRefresh both scroll to the top, refresh through the presenter and tell the host its
 * content scroll was reset.
 */
package com.ralrarix.motorfans.modules.index.feed.smallvideo

import android.content.res.Configuration

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.milero.log.time.TimeDataManager

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(
    autoReport = true,
    pagerPoint = "P_10699",
    whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY
)
class SmallVideoFragment: AbsFeedChannelFragment(),
    SmallVideoContract.View {

    override var loadMoreSupport: LoadMoreSupport? = null
    override var ptr: SwipeRefreshLayout? = null
    override var rvContent: RecyclerView? = null

    /**
     * Null until initPresenter runs, and every use goes through a safe call, so earlier calls do
     * nothing.
     */
    var presenter :SmallVideoPresenter? =null

    companion object {
        fun newInstance(): SmallVideoFragment {
            return SmallVideoFragment()
        }
    }

    /**
     * Scrolling to position 0 first means the refreshed list is shown from its top.
     */
    private fun scrollToTopAndRefresh() {
        rvContent?.scrollToPosition(0)
        presenter?.executeRefresh()
        host?.onContentViewScrolledReset()
    }

    override fun executeRefresh() {
        super.executeRefresh()
        scrollToTopAndRefresh()
    }

    override fun initData() {
        initPresenter()
        // If initView found no recycler view, the presenter is created but never receives one.
        rvContent?.let {
            presenter?.initRecyclerView(it)
        }
    }

    override fun initView() {
        super.initView()
        rvContent = rootView?.findViewById(R.id.recycler)
        ptr = rootView?.findViewById(R.id.swipe_refresh_layout)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {}

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.executeRefresh()
    }

    /**
     * Pull-to-refresh takes the same path as executeRefresh but skips the base class refresh.
     */
    override fun initListener() {
        ptr?.setOnRefreshListener { scrollToTopAndRefresh() }
    }

    override fun initPresenter() {
        presenter=SmallVideoPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_small_video
    }

    override fun refreshEnd() {
        ptr?.isRefreshing = false
    }

    /**
     * Uses the view's lifecycle rather than the fragment's, so anything bound to it stops when the
     * view is destroyed.
     */
    override fun lifecycleCtr(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-notifying the data set makes the bound items redraw under the new configuration.
        presenter?.dataSet?.notifyChanged()
    }

    override fun reportTimePointer() {
        // Records a time point under the same page point given to @TrackedPager.
        TimeDataManager.getInstance().setTimePointData(requireContext(), "P_10699")
    }
}
