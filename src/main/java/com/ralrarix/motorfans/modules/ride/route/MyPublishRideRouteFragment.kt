/*
 * Shows the user's published ride routes in a list with pull-to-refresh and leaves loading to
 * MyPublishRideRoutePresenter. initView must find recycler and refreshLayout before initPresenter
 * runs, because the presenter receives the RecyclerView only if it was found. On every resume, a
 * host that implements Contract.Parent is told to hide its publish icon and disable management,
 * and the list is reloaded.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.record.Contract
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout

/**
 * Description:我的发布-骑行路线
 *
 */
class MyPublishRideRouteFragment : CommonFragment(), MyPublishRideRouteContract.View {

    var recycler: RecyclerView? = null
    var refreshLayout: FixedSwipeRefreshLayout? = null

    var presenter: MyPublishRideRoutePresenter? = null
    private var parent: Contract.Parent? = null

    companion object {
        fun newInstance(): MyPublishRideRouteFragment {
            return MyPublishRideRouteFragment()
        }
    }

    override fun initData() {
        initPresenter()
    }

    override fun initListener() {
        refreshLayout?.setOnRefreshListener {
            refresh()
        }
    }

    override fun initPresenter() {
        presenter = MyPublishRideRoutePresenter(this)
        recycler?.let {
            presenter?.initRecycler(it)
        }
    }

    private fun refresh() {
        presenter?.notifyData()
        // The spinner is cleared as soon as notifyData returns. Nothing here waits for any later
        // load to finish.
        refreshLayout?.isRefreshing = false
    }

    override fun initView() {
        recycler = rootView?.findViewById(R.id.recycler)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_my_ride_route
    }

    override fun onAttach(context: Context) {
        // A host that does not implement Contract.Parent leaves parent null, so the calls in
        // onResume are skipped.
        parent = context as? Contract.Parent
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        parent?.setPublishIconDisplay(false, 0)
        parent?.setManagerEnable(false)
        // Reloading on every resume, not only at creation, refreshes the list each time the user
        // comes back to this screen.
        presenter?.notifyData()
    }

}
