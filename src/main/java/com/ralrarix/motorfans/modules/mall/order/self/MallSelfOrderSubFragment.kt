/*
 * Shows one tab of an order list, whose type string comes from the arguments bundle written by
 * newInstance and is read lazily when first needed. A MallSelfOrderSubPresenter built from that
 * type owns the RecyclerView, refresh and countdown work, and the fragment mostly forwards
 * lifecycle and UI callbacks to it. On first user visibility the fragment registers with a parent
 * SelfOrderFather, and from then on timer starts and order changes are routed through that parent.
 * Before that point father is null, so those notifications are dropped.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.event.OrderPayEvent

class MallSelfOrderSubFragment : AbsViewPagerFragment(), ISelfView, SelfOrderChild {
    var refreshLayout: SwipeRefreshLayout? = null
    var presenter: ISelfPresenter? = null
    var father: SelfOrderFather? = null

    override fun setContentViewId(): Int {
        return R.layout.hm_mall_fragment_self_order_sub
    }

    override fun decorRootView(view: View?): View {
        val decorRootView = super.decorRootView(view)
        // stateView is a base-class field, bound here to the stub inside the decorated root so the
        // state view lives under this fragment's layout.
        stateView = StateView.bind(decorRootView.findViewById<ViewGroup>(R.id.state_view_stub_self))
        return decorRootView
    }

    override fun getIntentInfo() {}

    override fun getLifeOwner(): LifecycleOwner {
        return this
    }

    @SelfOrderState
    override fun getTabType(): String {
        return stateType
    }

    override fun initData() {
    }

    override fun initListener() {
        // A swipe asks the presenter to reload; refreshFinish clears the spinner once the
        // presenter reports back.
        refreshLayout?.setOnRefreshListener { presenter?.onRefresh() }
    }

    override fun initPresenter() {
        presenter = MallSelfOrderSubPresenter(stateType, this)
    }

    override fun initView() {
        // The presenter must exist before initRecyclerView below runs, otherwise the safe call
        // would skip the recycler setup silently.
        initPresenter()
        refreshLayout = rootView.findViewById(R.id.swipe_refresh_layout)
        val recyclerView: RecyclerView? = rootView.findViewById(R.id.recycler_order_self)
        recyclerView?.let {
            presenter?.initRecyclerView(it)
        }
    }

    override fun onDestroyView() {
        // The presenter is torn down while the view still exists, before super releases it.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        (parentFragment as? SelfOrderFather)?.let {
            it.acceptChild(this)
            father = it
        }
        presenter?.onFirstVisible()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so returning to this screen refreshes the
        // list.
        presenter?.onRefresh()
    }

    override fun acceptChange(orderEvent: OrderPayEvent) {
        presenter?.acceptChange(orderEvent)
    }

    @SelfOrderState
    private val stateType: String by lazy {
        arguments?.getString(TYPE_KEY) ?: ""
    }

    override fun fatherNotifyStartTimer() {
        father?.notifyStartTimer()
    }

    override fun notifyOrderChanged(orderEvent: OrderPayEvent) {
        // The fragment passes itself so the parent can tell which child reported the change.
        father?.notifyChild(this, orderEvent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun refreshFinish() {
        refreshLayout?.isRefreshing = false
    }

    override fun timeReduce(time: Int) {
        presenter?.timeReduce(time)
    }

    companion object {
        const val TYPE_KEY = "type"

        /**
         * Storing the type in the arguments bundle lets the framework restore it when it recreates
         * the fragment.
         */
        fun newInstance(@SelfOrderState stateType: String): MallSelfOrderSubFragment {
            val args = Bundle()
            args.putString(TYPE_KEY, stateType)
            val fragment = MallSelfOrderSubFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
