/*
 * Shows the signed-in user's own published clock-in entries in a list, with pull-to-refresh and a
 * button that leads to the publish screen. The presenter owns loading and the recycler's contents,
 * and this fragment only forwards refresh and resume events to it. initPresenter can attach the
 * recycler only if initView has already looked it up. On each resume the fragment also sets the
 * host's publish icon and manager switch through Contract.Parent, then reloads.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.mine.record.Contract
import com.ralrarix.motorfans.ui.widget.FixedSwipeRefreshLayout

class MyPublishClockInFragment : CommonFragment(),
        MyPublishClockInContract.View {

    companion object {
        fun newInstance(): MyPublishClockInFragment {
            return MyPublishClockInFragment()
        }
    }

    /**
     * Holds the host activity only when it implements Contract.Parent; otherwise it is null and
     * the calls in onResume do nothing.
     */
    private var parent: Contract.Parent? = null
    var presenter: MyPublishClockInPresenter? = null
    var recycler: RecyclerView? = null
    var publishBtn: ImageView? = null
    var refreshLayout: FixedSwipeRefreshLayout? = null

    /**
     * The spinner is cleared as soon as notifyData returns, not when new rows are shown.
     */
    private fun refreshData() {
        presenter?.notifyData()
        refreshLayout?.isRefreshing = false
    }

    override fun setContentViewId(): Int = R.layout.fragment_my_clock_in

    override fun initListener() {
        refreshLayout?.setOnRefreshListener { refreshData() }
        publishBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A user who is not logged in is sent to login instead of the publish screen; a
                // detached fragment with a null context opens nothing.
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                } else {
                    context?.let { PublishClockInActivity.newInstance(it) }
                }
            }

        })
    }

    override fun initPresenter() {
        // A new presenter is created on every call, and the recycler is attached only if initView
        // has already set it; otherwise the list stays unwired.
        presenter = MyPublishClockInPresenter(this)
        recycler?.let {
            presenter!!.initRecycler(it)
        }
    }

    override fun initView() {
        recycler = rootView?.findViewById(R.id.recycler)
        publishBtn = rootView?.findViewById(R.id.publishBtn)
        refreshLayout = rootView?.findViewById(R.id.refreshLayout)
    }

    override fun initData() {
        initPresenter()
    }

    override fun onAttach(context: Context) {
        // The safe cast yields null for hosts that do not implement Contract.Parent, and it is
        // stored before super.onAttach runs.
        this.parent = context as? Contract.Parent
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        parent?.setPublishIconDisplay(false, 0)
        parent?.setManagerEnable(false)
        // The data is reloaded on every resume, including when returning from
        // PublishClockInActivity.
        presenter?.notifyData()
    }
}
