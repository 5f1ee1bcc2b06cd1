/*
 * Shows a paged list of mall orders, optionally filtered by an integer status read from the
 * fragment arguments. initView registers the row types on the presenter's data set, wraps an
 * RvAdapter2 in LoadMoreSupport, binds the data set to that outer adapter and requests the first
 * page. Pull-to-refresh, load-more and the order-found event all end in presenter.fetchOrderList;
 * refresh and the event first cancel pending requests, reset load-more and set the page back to 1.
 * The presenter reports back through Contract.View, driving the state view, the load-more footer
 * and onLoadFinish.
 */
package com.ralrarix.motorfans.modules.mall.order

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.event.mall.MallOrderFindSuccessEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.overrideMarginTop
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderHintVO2
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallOrderVO2
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class OrderListFragment : AbsViewPagerFragment(), Contract.View {

    companion object {
        /**
         * Argument key written by newInstance and read back by statusLazy.
         */
        const val STATUS_ARG_KEY = "ext_int_status"

        /**
         * status 为空时不写入参数
         */
        fun newInstance(status: Int?) = OrderListFragment().apply {
            // A null status leaves the bundle without the key, so Bundle.getInt later returns its
            // default 0 and statusLazy maps that to null.
            arguments = Bundle().apply {
                status?.let {
                    putInt(STATUS_ARG_KEY, it)
                }
            }
        }
    }

    /**
     * Looked up in initView; the ?. calls do nothing while it is still null.
     */
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Exposed through Contract.View so the presenter can end load-more, mark no-more and show page
     * errors; assigned in initView once the adapter is wrapped.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    // 非正数的状态视为未指定
    private val statusLazy: Lazy<Int?> = lazy {
        // Computed once. A missing arguments bundle also means no status.
        val a = arguments ?: return@lazy null
        val result: Int = a.getInt(STATUS_ARG_KEY)
        // Examples: a stored 3 gives 3; a missing key reads 0 and gives null; -2 gives null.
        if (result > 0) result else null
    }

    /**
     * Null marks the unfiltered list; both classes use that null to decide whether to show the
     * hint row and the custom empty layout.
     */
    override fun getStatus(): Int? = statusLazy.value

    /**
     * Created on first access to presenter, and its constructor registers it on EventBus, so that
     * registration happens then.
     */
    private val presenterLazy: Lazy<Contract.Presenter> = lazy { OrderListPresenter(this) }
    val presenter: Contract.Presenter get() = presenterLazy.value

    override fun setContentViewId(): Int {
        return R.layout.fg_mall_order_list
    }

    override fun decorRootView(view: View?): View {
        val result = super.decorRootView(view)
        stateView = StateView.bind(result.findViewById<ViewGroup>(R.id.state_view_stub))
            .apply {
                // Only the unfiltered list gets the replacement empty layout, pushed down 50dp.
                if (getStatus() == null) {
                    setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view).overrideMarginTop(getDp(50))
                }
                setBackgroundRes(com.zennerel.emotofine.R.color.cf8f9fb_c2e2e33)
            }
        return result
    }

    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            // No page reset, so this requests whatever page the presenter advanced to after the
            // last success.
            presenter.fetchOrderList(getStatus())
        }

        refreshLayout?.setOnRefreshListener {
            // Cancel first so a late response for an older page cannot land after the reset; page
            // 1 then makes the new request count as the first page, which clears the data set.
            presenter.disposeAllApiRequest()
            loadMoreSupport?.reset()
            presenter.page = 1
            presenter.fetchOrderList(getStatus())
        }
    }

    override fun getIntentInfo() {

    }

    override fun initPresenter() {

    }

    override fun initView() {
        refreshLayout = view?.findViewById(R.id.ptr)
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so initView must not run again before that.
        EventBus.getDefault().register(this)
        // The presenter owns the data set; the fragment only registers how each row type is
        // rendered.
        val ds: PandoraRealRvDataSet<DataSet.Data> = presenter.dataSet
        // Maps each view-object class to the creator that builds its view holder.
        ds.registerDVRelation(
            MallOrderVO2.Impl::class.java, MallOrderVHCreator(
                object : MallOrderItemInteract {
                    override fun onCellClicked(vo: MallOrderVO2) {
                    }

                    // Logs the click and always shows the expired-period toast; the order's status
                    // is only logged, not checked.
                    override fun onAfterSaleApply(vo: MallOrderVO2) {
                        MotorLogManager.track(
                            "A_SC0437002731",
                            Pair.create(
                                "id",
                                vo.id
                            ),
                            Pair.create(
                                "status",
                                vo.status.toString()
                            )
                        )

                        CenterToast.showToast("已超售后时效！")
                    }

                    override fun onCopyOrderNumClicked(vo: MallOrderVO2) {
                        MotorLogManager.track(
                            "A_SC0437002511",
                            Pair.create(
                                "orderid",
                                vo.id
                            )
                        )
                        // rootView!! throws if this runs after the view is gone.
                        ClipboardManagerUtils.copyText(
                            rootView!!.context,
                            vo.orderNum,
                            "复制成功"
                        )
                    }

                },
                BuryPointContextWrapper.createDefault()
            ) //回调可以做，也可以约束埋点行为。埋点埋在里面。
        )

        ds.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator()
        )

        ds.registerDVRelation(
            MallOrderHintVO2.Impl::class.java, MallOrderHintVHCreator(
                object : MallOrderHintItemInteract {
                    override fun onItemClick() {
                        // Acts only while the fragment is attached to a context.
                        context?.let {
                            MotorLogManager.track("A_SC0437002699")
                            WebActivityStarter.startMallServiceCenter(it)
                        }
                    }
                },
                BuryPointContextWrapper.createDefault()
            )
        )

        val ra2 = RvAdapter2(ds)
        val recyclerView = rootView!!.findViewById<RecyclerView>(R.id.recycler_order)
        // LoadMoreSupport wraps ra2 in an outer adapter; that outer adapter is what the list shows
        // and what the data set notifies.
        val lms: LoadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(ra2)
        // Data set changes are forwarded to the outer adapter, so presenter edits reach the screen
        // without calls from this class.
        Pandora.bind2RecyclerViewAdapter(ds.dataSet, lms.adapter)
        loadMoreSupport = lms
        recyclerView.adapter = lms.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // 10dp gaps between rows plus padding on the list.
        recyclerView.addItemDecoration(
            Divider.space(getDp(10))
                .setPadding(
                    recyclerView,
                    getDp(10),
                    getDp(10),
                    getDp(15),
                    getDp(15)
                )
        )

        // Initial request uses the presenter's page, which starts at 1.
        presenter.fetchOrderList(getStatus())
    }

    override fun onLoadFinish() {
        // Called by the presenter on both success and failure so the spinner always stops.
        refreshLayout?.isRefreshing = false
    }

    override fun initData() {

    }

    override fun onDestroy() {
        // The fragment's own subscription is dropped first; presenter.onDestroy then unregisters
        // the presenter and releases its requests.
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * 订单找回成功后从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAfterOrderFindSuccess(event: MallOrderFindSuccessEvent) {
        // Same reset sequence as pull-to-refresh.
        presenter.disposeAllApiRequest()
        loadMoreSupport?.reset()
        presenter.page = 1
        presenter.fetchOrderList(getStatus())
    }
}
