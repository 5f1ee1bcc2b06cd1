/*
 * Hosts the live-broadcast channel of the index feed. It finds the refresh container, list and
 * state area in its layout, then creates a FeedLivePresenter with the room id from its arguments
 * and hands it the list and load-more support. Data is fetched by location on every resume, on
 * pull-to-refresh and when a city-change event arrives. The presenter calls back through
 * FeedContract.View, for example notifyRefreshFinished to stop the spinner. EventBus registration
 * happens in initView and is undone in onDestroy, after the presenter is destroyed.
 */
package com.ralrarix.motorfans.modules.index.feed.live

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelFragment
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_10601", autoReport = true,
        whenFragment = TrackedPager.FragmentStrategy.REPLACE_ACTIVITY)
class FeedLiveChannelFragment : AbsFeedChannelFragment() ,FeedContract.View {


    companion object {

        /**
         * Stores the room id under EXTRA_LIVE. The default empty string is also what preRoomIdLazy
         * falls back to when the argument is missing.
         */
        fun newInstance(preRoomId: String = ""): FeedLiveChannelFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_LIVE, preRoomId)
            val feedLiveChannelF = FeedLiveChannelFragment()
            feedLiveChannelF.arguments = bundle
            return feedLiveChannelF
        }

        const val EXTRA_LIVE = "extra_live"
    }

    /**
     * Read once on first access, which is in initPresenter, so arguments must already be set by
     * then and later changes to them are not seen.
     */
    private val preRoomIdLazy = lazy {
        arguments?.getString(EXTRA_LIVE) ?: ""
    }

    private val preRoomId: String
        get() = preRoomIdLazy.value

    private var presenter: FeedLivePresenter? = null

    override var ptr: SwipeRefreshLayout? = null

    override var rvContent: RecyclerView? = null

    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Enables the horizontal-slop check only when ptr really is a FixedSwipeRefreshLayout, then
     * asks the presenter for location-based data.
     */
    private fun refreshByLocation() {
        (ptr as? FixedSwipeRefreshLayout)?.enableXSlopCheck = true
        presenter?.fetchDataByLocation()
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)

        rootView?.findViewById<FrameLayout>(R.id.vContentFL)?.let {
            stateView = StateView.bind(it)
        }

        ptr = rootView?.findViewById(R.id.container)
        rvContent = rootView?.findViewById(R.id.recyclerView)
        // The presenter must exist before loadMoreSupport and the RecyclerView are passed to it;
        // created later, both safe calls would silently do nothing.
        initPresenter()
        presenter?.loadMoreSupport = loadMoreSupport
        rvContent?.let {
            presenter?.initRecyclerView(it)
        }
        rootView?.findViewById<View>(R.id.container)?.setBackgroundColor(Color.parseColor("#F3F4F7"))
    }

    override fun executeRefresh() {
        super.executeRefresh()
        refreshByLocation()
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
    }

    override val lifeOwner: LifecycleOwner
        get() = this


    override fun notifyRefreshFinished() {
        (ptr as? FixedSwipeRefreshLayout)?.setRefreshing(false)
    }

    override fun initData() {
    }

    override fun notifyCloseLiveActivity() {

    }

    override fun initListener() {
        ptr?.setOnRefreshListener {
            // Resets the presenter's page to 1 before refetching, so a pull-to-refresh starts from
            // the first page.
            presenter?.page = 1
            refreshByLocation()
        }
    }

    override fun initPresenter() {
        presenter = FeedLivePresenter(this, preRoomId)
    }

    override fun setContentViewId(): Int = R.layout.app_fragment_index_main

    /**
     * Runs on the main thread because it shows the refresh indicator. A city change refetches both
     * the location-based list and the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChangeSelect(event: CarPortCityChangeEvent) {
        (ptr as?  FixedSwipeRefreshLayout)?.isRefreshing = true
        presenter?.fetchDataByLocation()
        presenter?.fetchBanner()
    }

    /**
     * The presenter is torn down first, and the EventBus registration made in initView is matched
     * here before the superclass cleanup.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Every resume triggers a location fetch, so coming back to this page reloads the list.
     */
    override fun onResume() {
        super.onResume()
        refreshByLocation()
    }
}
