/*
 * Fragment that lists license-plate trades through LicenseBusinessListPresenter, which is bound to
 * the RecyclerView. initView must find the views before initData builds the presenter, or the list
 * is never attached. Swipe-to-refresh and LicenseUpdateEvent both reload the data, and the
 * notify-time row refreshes publish time. The fragment registers on EventBus in onCreate and
 * unregisters in onDestroy, so events reach it for its whole lifetime, not only while visible.
 */
package com.ralrarix.motorfans.modules.zone.detail.license

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.record.Contract
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LicenseBusinessFragment : CommonFragment(), LicenseBusinessListContract.View {

    var recycler: RecyclerView? = null
    var refreshLayout: FixedSwipeRefreshLayout? = null
    var notifyTime: LinearLayoutCompat? = null
    var presenter: LicenseBusinessListPresenter? = null
    /**
     * Null when the host does not implement Contract.Parent; the onResume calls are then skipped.
     */
    private var parent: Contract.Parent? = null

    companion object {
        fun newInstance() = LicenseBusinessFragment()
    }

    override fun onAttach(context: Context) {
        this.parent = context as? Contract.Parent
        super.onAttach(context)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_license_business
    }

    override fun initView() {
        recycler = rootView?.findViewById(R.id.recycler)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
        notifyTime = rootView?.findViewById(R.id.notifyTime)
    }

    override fun initPresenter() {
        // The recycler is bound only if it was found; a null recycler leaves the presenter with
        // nothing to show.
        presenter = LicenseBusinessListPresenter(this).apply {
            recycler?.let { initRecycler(it) }
        }
    }

    override fun initData() {
        initPresenter()
        presenter?.notifyData()
    }

    override fun initListener() {
        notifyTime?.setOnClickListener { notifyTime() }
        refreshLayout?.setOnRefreshListener { onSwipeRefresh() }
    }

    private fun onSwipeRefresh() {
        presenter?.notifyData()
        // Clears the spinner right away instead of waiting for the reload to finish.
        refreshLayout?.isRefreshing = false
    }

    private fun notifyTime() {
        // Passes an empty tradeId.
        presenter?.notifyPublishTime("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so the guard covers re-entry
        // into onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseEvent(event: LicenseUpdateEvent) {
        presenter?.notifyData()
    }

    override fun onResume() {
        super.onResume()
        // Every resume hides the host's publish icon and disables its manager action while this
        // tab shows.
        this.parent?.setPublishIconDisplay(false, 0)
        this.parent?.setManagerEnable(false)
    }
}
