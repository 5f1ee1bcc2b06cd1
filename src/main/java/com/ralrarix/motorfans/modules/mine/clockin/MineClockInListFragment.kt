/*
 * Shows the user's favourited clock-in points as a list page inside a view pager, leaving loading
 * and row actions to MinePublishClockInListPresenter. initView must find the RecyclerView before
 * initData builds the presenter; otherwise initRecycler is skipped and the first page is requested
 * with nothing bound to show it. The fragment stays registered on EventBus from initData until
 * onDestroy.
 */
package com.ralrarix.motorfans.modules.mine.clockin

import com.zenderen.android.framework.AbsViewPagerFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.event.CollectClockInPostEvent
import com.ralrarix.motorfans.modules.mine.collect.Contract
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineClockInListFragment: AbsViewPagerFragment(),MinePublishClockInListContract.View{
    private var recyclerView:RecyclerView?=null
    var minePublishClockInListPresenter: MinePublishClockInListPresenter?=null

    companion object {
        fun newInstance() = MineClockInListFragment()
    }

    override fun getIntentInfo() {
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        minePublishClockInListPresenter= MinePublishClockInListPresenter(this)
        recyclerView?.let {
            minePublishClockInListPresenter?.initRecycler(it)
        }
        minePublishClockInListPresenter?.initFavData()
    }

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.rideRouteRv)
    }

    /**
     * Unregistering here matches the register call in initData, so events stop reaching a
     * destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only an activity that implements Contract.Parent gets its manager switched off; any other
     * host is left alone.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        (activity as? Contract.Parent)?.setManagerEnable(false)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_mine_clock_in
    }
    /**
     * Runs on the main thread because notifyCollect redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectClockInPostEvent){
        minePublishClockInListPresenter?.notifyCollect(event.collectState,event.detailId)
    }
}
