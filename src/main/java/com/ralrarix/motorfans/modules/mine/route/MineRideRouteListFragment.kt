/*
 * Fragment page that hosts the favourite ride route list and hands all loading and row logic to
 * MinePublishRideRouteListPresenter. initData registers for EventBus, then builds the presenter,
 * and the presenter starts loading page one. Collect-state events arriving on the main thread are
 * passed to the presenter so matching rows can update. The fragment unregisters from EventBus in
 * onDestroy.
 */
package com.ralrarix.motorfans.modules.mine.route

import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.modules.mine.collect.Contract
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineRideRouteListFragment : AbsViewPagerFragment(), MinePublishRideRouteListContract.View {

    @JvmField
    var presenter: MinePublishRideRouteListPresenter? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    override fun getIntentInfo() {

    }

    override fun initData() {
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun initListener() {
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.rideRouteRv)
    }

    override fun initPresenter() {
        // If initView has not found the RecyclerView yet, the recycler is not set up, but the data
        // is still fetched into the presenter's data set.
        presenter = MinePublishRideRouteListPresenter(this)
        val rv = recyclerView
        if (rv != null) {
            presenter!!.initRecycler(rv)
        }
        presenter?.initFavData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Switches off the parent's manager control while this page is visible, but only when the
        // host activity implements Contract.Parent.
        if (activity is Contract.Parent) {
            (activity as Contract.Parent).setManagerEnable(false)
        }
    }

    fun getMinePublishRideRouteListPresenter(): MinePublishRideRouteListPresenter? {
        return presenter
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_mine_ride_route
    }

    fun setMinePublishRideRouteListPresenter(presenter: MinePublishRideRouteListPresenter?) {
        this.presenter = presenter
    }

    /**
     * Runs on the main thread, so the presenter can change its data set and notify the adapter
     * directly. Before the presenter exists, events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectSmallVideoPostEvent) {
        presenter?.notifyCollect(event.collectState, event.detailId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(): MineRideRouteListFragment {
            return MineRideRouteListFragment()
        }
    }
}
