/*
 * Drives one tab of a self-operated mall order list, filtered by orderState, where the empty
 * string means all orders. Orders are fetched 20 per page from OrderApi, turned into
 * MallSelfOrderVO2 rows in a Pandora data set bound to the RecyclerView, and unpaid rows count
 * down only while their view holder is bound. Cancel, pay, countdown expiry and receipt
 * confirmation are sent to other tabs through view.notifyOrderChanged, and changes arrive back
 * through EventBus or acceptChange. The all tab rewrites a changed row in place, and a filtered
 * tab removes it. The page field is shared by requests and ListSubscriber: page 1 replaces the
 * rows, later pages append, and page only advances after a non-empty success.
 */
package com.ralrarix.motorfans.modules.mall.order.self

import android.view.View
import android.util.Pair

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.mall.OrderApi
import com.ralrarix.motorfans.api.mall.bean.MallSelfOrderItemDTO
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.event.OrderPayEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderItemInteract
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVHCreator
import com.ralrarix.motorfans.modules.mall.order.widget.MallSelfOrderVO2
import com.ralrarix.motorfans.modules.mall.self.order.MallPayTypeConvert
import com.ralrarix.motorfans.modules.mall.self.order.OrderPayParam
import com.ralrarix.motorfans.modules.mall.self.order.PayStateCallBack
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallLogisticsDetailsActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallOrderDetailsData
import com.ralrarix.motorfans.modules.mall.self.order.SelfMyPackActivity
import com.ralrarix.motorfans.modules.mall.self.order.SelfPayManager
import com.ralrarix.motorfans.modules.mall.self.order.response.ConfirmOrderData
import com.ralrarix.motorfans.util.ClipboardManagerUtils

import io.reactivex.Flowable

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The view supplies context, lifecycle owner, timer start and the empty, error and refresh states;
 * the presenter never holds the RecyclerView beyond initRecyclerView.
 */
class MallSelfOrderSubPresenter(
        @SelfOrderState val orderState: String,
        view: ISelfView
) : BasePresenter<ISelfView>(view), ISelfPresenter {

    /**
     * Stays null until initRecyclerView runs; every use goes through ?. so load-more calls before
     * that are skipped.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    val tag:String = "MallSelfOrderSubPresenter"
    /**
     * 正在支付的订单
     */
    var pendingPayOrder: MallSelfOrderVO2? = null

    /**
     * Page to request next; onRefresh resets it to 1, and ListSubscriber raises it only after a
     * non-empty page arrives, so a failed or empty load retries the same page.
     */
    var page: Int = 1;

    /**
     * 出现在列表里的订单放在这里。
     */
    val attachedOrders = ArrayList<MallSelfOrderVO2>()

    /**
     * RecyclerView的数据集。
     */
    val rvDataSet: PandoraRealRvDataSet<DataSet.Data> =
            PandoraRealRvDataSet(Pandora.real())


    /**
     * Created in init because it needs the view's context and lifecycle owner; its callback routes
     * payment completion back into checkPayResult.
     */
    val payManager: SelfPayManager

    init {
        payManager = SelfPayManager(view.getAttachedContext(), view.getLifeOwner(), object : PayStateCallBack {
            override fun onCompleted(isSuccess: Boolean, payPrice: String, orderNum: String) {
                // isSuccess is ignored here; the server's order details decide whether the pending
                // order counts as paid.
                this@MallSelfOrderSubPresenter.checkPayResult()
            }

            override fun onPayClick(payParam: OrderPayParam) {
                MotorLogManager.track("A_SC0437003484", Pair.create("id", payParam.orderNum))
            }
        })
    }

    override fun firstRequest() {
        requestList()
    }

    /**
     * Registration is guarded because EventBus throws if the same subscriber is registered twice.
     */
    override fun onFirstVisible() {
        EventBus.getDefault().let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    /**
     * Ticks only the rows in attachedOrders, so off-screen rows are caught up later by bindVH.
     * Each row's value from reduceCountDown is read as seconds left; with 3 left and secondAmount
     * 5 it drops below 1 and the row expires.
     */
    override fun timeReduce(secondAmount: Int) {
        L.d(tag,"second = $secondAmount")
        /**
         * 依据出现在屏幕里的vo进行倒计时变更，而不是data set。
         */
        val iterator = attachedOrders.iterator()
        while (iterator.hasNext()) {
            iterator.next().let {
                /*
                计时减少
                 */
                if (it.reduceCountDown(secondAmount) < 1) {
                    notifyStatusChanged(it, "5")
                    if (orderState == "") {
                        //  全部订单下，修改状态不移除item
                        changeOrderStatus(it, "5")
                    } else {
                        // The iterator's own remove keeps the loop from throwing
                        // ConcurrentModificationException; in the all tab the row stays and only
                        // its status changes.
                        iterator.remove()
                        rvDataSet.remove(it)
                        if (rvDataSet.count < 1) {
                            view.showEmptyView()
                        }
                    }
                }
            }
        }
    }

    //  bean转成vo，添加到dataSet
    fun addOrders(list: List<MallSelfOrderItemDTO>) {
        // The whole page is added between startTransaction and endTransaction, so it is applied as
        // one batch.
        rvDataSet.startTransaction()

        list.forEach {
            // Only status "1" rows get the bind and unbind callbacks, which is what puts them into
            // countdown tracking.
            val vo: MallSelfOrderVO2.Impl = if ("1" == it.orderStatus) {
                //  支付类型订单，增加倒计时
                MallSelfOrderVO2.Impl(it, bindVH, unbindVH)
            } else {
                MallSelfOrderVO2.Impl(it)
            }

            // A non-null bindVH marks a countdown row, so the parent is asked to start its timer
            // once for each such row.
            vo.bindVH?.let {
                view.fatherNotifyStartTimer()
            }

            rvDataSet.add(vo)
        }

        rvDataSet.endTransaction()
    }

    /**
     * Must run before list data arrives: it creates loadMoreSupport and links the Impl row type to
     * a creator whose callbacks call this presenter.
     */
    override fun initRecyclerView(recyclerView: RecyclerView) {
        rvDataSet.registerDVRelation(
                MallSelfOrderVO2.Impl::class.java,
                MallSelfOrderVHCreator(object : MallSelfOrderItemInteract {

                    override fun onCancelClick(vo: MallSelfOrderVO2, position: Int, context: android.content.Context) {
                        MotorLogManager.track("A_SC0437003479", Pair.create("id", vo.orderNum))
                        showCancelDialog(vo)
                    }

                    override fun onPayClick(vo: MallSelfOrderVO2, position: Int, context: android.content.Context) {
                        MotorLogManager.track("A_SC0437003478", Pair.create("id", vo.orderNum))
                        // Remembered before the dialog opens so checkPayResult knows which order
                        // to query once payment finishes.
                        pendingPayOrder = vo
                        payManager.showPayDialog(
                                OrderPayParam(vo.orderNum
                                        , vo.totalPrice,
                                        businessId = MallPayTypeConvert.getPayBusinessIdByMallType(vo.spuType),
                                        maxFQAmount = vo.fQMaxAmount,
                                        needFQ = vo.needFQ())
                        )
                    }

                    override fun onGotClick(vo: MallSelfOrderVO2, position: Int, context: android.content.Context) {
                        showConfirmReceiptDialog(vo)
                    }

                    override fun onExpressClick(vo: MallSelfOrderVO2, position: Int, context: android.content.Context) {
                        val attachedContext = view.getAttachedContext()
                        val trackingInfoList = vo.invoke().trackingInfoList
                        // More than one tracking entry opens the package list; none, one, or a
                        // missing context opens logistics details for the order number using the
                        // click context.
                        if (attachedContext != null && trackingInfoList != null && trackingInfoList.size > 1) {
                            //  包裹列表
                            SelfMyPackActivity.newInstance(attachedContext, vo.orderNum, trackingInfoList)
                        } else {
                            //  物流详情
                            SelfMallLogisticsDetailsActivity.newInstance(context, vo.orderNum)
                        }
                    }

                    override fun onItemClick(vo: MallSelfOrderVO2, position: Int, context: android.content.Context) {
                        SelfMallOrderDetailsActivity.newInstance(context, vo.orderNum)
                    }

                    override fun onCopyClick(vo: MallSelfOrderVO2, position: Int, context: android.content.Context) {
                        ClipboardManagerUtils.copyText(view.getAttachedContext(), vo.orderNum)
                        CenterToast.showToastPicHook("复制成功")
                    }

                    override fun onGoEvaluateClick(vo: MallSelfOrderVO2) {
                        MotorLogManager.track("A_SC0437004323", Pair("order_num", vo.orderNum))
                        MallEvaluatePublishActivity.newInstance(view.getAttachedContext(), vo.orderNum)
                    }
                })
        )


        val clkAdapter = RvAdapter2(rvDataSet)
        loadMoreSupport = LoadMoreSupport(recyclerView)
                .withAdapter(HeaderFooterAdapter(clkAdapter))
        loadMoreSupport?.reachBottomListener?.THRESHOLD = 1

        // Binds the data set to the adapter, so changes to rvDataSet reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(rvDataSet.dataSet, clkAdapter)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = loadMoreSupport?.getAdapter()

        val dividerDecoration = Divider.generalRvDividerVerticalSpace(recyclerView.context,
                10.getDp(), null)
        recyclerView.addItemDecoration(dividerDecoration)

        // Load-more asks for the current page, which ListSubscriber has already advanced past the
        // last page shown.
        loadMoreSupport?.setOnLoadMoreListener { requestList() }
    }

    /**
     * The when branches are checked in order. The all tab rewrites the row. A tab matching the old
     * status drops it, and a tab matching the new status reloads. For example, in tab "1" an event
     * going from "1" to "5" removes the row, while tab "5" refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stateChangedFromChanged(orderEvent: OrderPayEvent) {
        when (orderState) {
            "" -> {
                //  change data
                applyPayEvent(orderEvent)
            }
            orderEvent.beforeOrderStatus -> {
                //  remove this item if it has in data
                var pendingRemove: MallSelfOrderVO2? = null
                // The whole set is scanned and the last match kept; removal waits until after the
                // loop so the set is not changed while it is iterated.
                rvDataSet.dataSet.forEach { data ->
                    if (data is MallSelfOrderVO2 && data.orderNum == orderEvent.orderNum) {
                        pendingRemove = data
                    }
                }

                pendingRemove?.let {
                    removeOrder(it)
                }
            }
            orderEvent.afterOrderStatus -> {
                //  refresh load data
                onRefresh()
            }
        }
    }

    /**
     * The labelled return skips rows with other order numbers. The bare return leaves
     * applyPayEvent after the first match, so only one row changes and the loop stops once the set
     * has been modified.
     */
    fun applyPayEvent(event: OrderPayEvent) {
        rvDataSet.dataSet.forEach {
            (it as? MallSelfOrderVO2)?.run {
                if (orderNum != event.orderNum) return@run

                changeOrderStatus(this, event.afterOrderStatus)
                return
            }
        }
    }

    //  修改订单状态
    fun changeOrderStatus(vo: MallSelfOrderVO2, @SelfOrderState state: String) {
        //  使用外部数据构造新的vo，保证唯一引用
        val dto = vo.invoke().apply {
            orderStatus = state
        }
        // Built with the one-argument constructor, so the new row has no bind or unbind callbacks
        // and leaves countdown tracking.
        val newVo = MallSelfOrderVO2.Impl(dto)

        //  modify data set by local insert
        val index = rvDataSet.dataSet.indexOf(vo)
        // A vo no longer in the set gives index -1, and nothing is changed.
        if (index >= 0) {
            rvDataSet.startTransaction()
            rvDataSet.removeAtPos(index)
            rvDataSet.add(index, newVo)
            // The swap is applied silently and then reported as a single item change, so the
            // adapter updates one position instead of seeing a removal plus an insert.
            rvDataSet.endTransactionSilently()
            rvDataSet.notifyItemChanged(index)
        }
    }

    override fun onRefresh() {
        // The page is reset before the request, so the response handler sees page 1 and replaces
        // the old rows when the response arrives.
        page = 1
        // Clears the footer's no-more or error state so loading can start again from page 1.
        loadMoreSupport?.reset()

        requestList()
    }

    //  通知订单状态变更
    fun notifyStatusChanged(vo: MallSelfOrderVO2, @SelfOrderState afterStatus: String) {
        // Reads the row's current status, so callers must notify before changeOrderStatus
        // overwrites orderStatus; a null status is sent as the empty string.
        val beforeStatus = vo.invoke().orderStatus ?: ""
        val event = OrderPayEvent(beforeStatus, afterStatus, vo.orderNum)
        view?.notifyOrderChanged(event)
    }

    /**
     * Does nothing when no payment was started here. Only a server status of "2" is treated as
     * paid, and failure messages are intercepted for every code.
     */
    fun checkPayResult() {
        val payOrder = pendingPayOrder ?: return
        val uid = IUserInfoHolder.userInfo.uid.toString()
        addDisposable(OrderApi.Factory.getApi().order_details(payOrder.orderNum, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SelfMallOrderDetailsData?>() {
                    override fun onSuccess(data: SelfMallOrderDetailsData?) {
                        super.onSuccess(data)
                        if (data?.orderStatus == "2") {
                            onPaySuccess(payOrder)
                        }
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                }))
    }

    fun onPaySuccess(vo: MallSelfOrderVO2) {
        CenterToast.showToastPicHook("支付成功")
        notifyStatusChanged(vo, "2")
        if (orderState == "") {
            changeOrderStatus(vo, "2")
        } else {
            removeOrder(vo)
        }
    }

    /**
     * Drops the row from both countdown tracking and the list; removing the last row switches the
     * view to its empty state.
     */
    fun removeOrder(vo: MallSelfOrderVO2) {
        attachedOrders.remove(vo)
        rvDataSet.remove(vo)
        if (rvDataSet.count < 1) {
            view.showEmptyView()
        }
    }

    fun requestList() {
        addDisposable(buildOrderListRequest()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(ListSubscriber()))
    }

    /**
     * Page size is fixed at 20; only tab "4" sends the extra "0" argument.
     */
    fun buildOrderListRequest(): Flowable<Result<MutableList<MallSelfOrderItemDTO>>> {
        //  此状态下额外传入固定参数 "0"
        return if (orderState == "4") {
            OrderApi.Factory.getApi().getSelfOrderList(orderState, page, 20, IUserInfoHolder.userInfo.uid.toString(), "0")
        } else {
            OrderApi.Factory.getApi().getSelfOrderList(orderState, page, 20, IUserInfoHolder.userInfo.uid.toString())
        }
    }

    // <editor-fold defaultstate="collapsed" desc="列表处理">
    val bindVH: ((vo: MallSelfOrderVO2) -> Unit) = bindVH@{
        /*
        有退出时间戳，
        说明本页面有真正意义上的退出。
         */
        if (it.detachTimestamp > 0) {
            // Whole seconds spent detached, using integer division: 2500 ms gives 2. With 10
            // seconds left and 12 seconds away, the row expires and is never added to
            // attachedOrders.
            val cha = (System.currentTimeMillis() - it.detachTimestamp) / 1000
            if (cha > 0) {
                if (it.reduceCountDown(cha.toInt()) < 1) {
                    onCountdownExpired(it)
                    return@bindVH
                }
            }
            // Cleared so the same absence is not subtracted again on the next bind.
            it.detachTimestamp = 0
        }

        // Only rows still counting down get here and join the per-tick updates.
        attachedOrders.add(it)

    }

    // <editor-fold defaultstate="collapsed" desc="倒计时处理">
    fun reduceCountDown(secondAmount: Int, vo: MallSelfOrderVO2) {
        // The same expiry rule as timeReduce, but removal goes through onCountdownExpired rather
        // than an iterator, so it must not be called while attachedOrders is being iterated.
        val left = vo.reduceCountDown(secondAmount)
        if (left < 1) {
            onCountdownExpired(vo)
        }
    }

    /**
     * 倒计时截止处理
     */
    fun onCountdownExpired(vo: MallSelfOrderVO2) {
        // Every status action follows this order: notify other tabs first, then rewrite the row in
        // the all tab or remove it in a filtered tab.
        notifyStatusChanged(vo, "5")
        if (orderState == "") {
            changeOrderStatus(vo, "5")
        } else {
            removeOrder(vo)
        }
    }

    /**
     * Stores the detach time, because timeReduce skips rows that are not in attachedOrders; bindVH
     * later subtracts the missed seconds.
     */
    val unbindVH: ((vo: MallSelfOrderVO2) -> Unit) = {
        //  marked down time stamp
        it.detachTimestamp = System.currentTimeMillis()

        attachedOrders.remove(it)
    }
    // </editor-fold>

// </editor-fold>

    override fun acceptChange(orderEvent: OrderPayEvent) {
        // Every matching case reloads from page 1; a tab whose state matches neither status
        // ignores the event.
        when (orderState) {
            "" -> {//  refresh load data
                onRefresh()
            }
            orderEvent.beforeOrderStatus -> {//  refresh load data
                onRefresh()
            }
            orderEvent.afterOrderStatus -> {//  refresh load data
                onRefresh()
            }
        }
    }

    //  取消订单
    fun showCancelDialog(vo: MallSelfOrderVO2) {
        // Only the positive button sends the cancel request; the negative one just closes the
        // dialog.
        CommonDialog.Builder(view.getAttachedContext())
                .title("取消订单")
                .content("是否取消订单")
                .negative("取消", null)
                .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                        requestCancel(vo)
                    }
                })
                .build().show()
    }

    /**
     * On success the row goes through the usual notify and then update or remove step; on failure
     * only a toast with the server message is shown.
     */
    fun requestCancel(vo: MallSelfOrderVO2) {
        val uid = IUserInfoHolder.userInfo.uid.toString()
        addDisposable(OrderApi.Factory.getApi().postCancelSelfOrder(vo.orderNum, uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(data: String?) {
                        onCancelSuccess(vo)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        CenterToast.showToast("取消订单失败：${e?.msg}")
                    }
                }))
    }

    fun onCancelSuccess(vo: MallSelfOrderVO2) {
        CenterToast.showToastPicHook("取消成功")
        notifyStatusChanged(vo, "5")
        if (orderState == "") {
            changeOrderStatus(vo, "5")
        } else {
            removeOrder(vo)
        }
    }

    //  确认收货
    fun showConfirmReceiptDialog(vo: MallSelfOrderVO2) {
        CommonDialog.Builder(view.getAttachedContext())
                .title("确认收货")
                .content("是否确认收货")
                .negative("取消", null)
                .positive("确认", object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(dialog: CommonDialog?, target: View?) {
                        requestConfirm(vo)
                    }
                })
                .build().show()
    }

    fun requestConfirm(vo: MallSelfOrderVO2) {
        // Confirmation is sent with the order number alone; a failure leaves the row unchanged and
        // shows a toast.
        addDisposable(OrderApi.Factory.getApi().postConfirmGot(vo.orderNum)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ConfirmOrderData?>() {
                    override fun onSuccess(data: ConfirmOrderData?) {
                        onReceiptConfirmed(vo)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        CenterToast.showToast("确认收货失败：${e?.msg}")
                    }
                }))
    }

    fun onReceiptConfirmed(vo: MallSelfOrderVO2) {
        // Moves the order to status "4" in other tabs before this tab updates or drops its row.
        notifyStatusChanged(vo, "4")
        if (orderState == "") {
            changeOrderStatus(vo, "4")
        } else {
            removeOrder(vo)
        }
    }

    /**
     * Clears the tracked rows along with the data set, so no stale row keeps ticking after a
     * reload.
     */
    fun clearOrders() {
        attachedOrders.clear()
        rvDataSet.clearAllData()
    }

    /**
     * Unregisters before the base teardown so no event reaches this presenter after destruction;
     * the guard covers the case where onFirstVisible never ran.
     */
    override fun onDestroy() {
        EventBus.getDefault().run {
            if (isRegistered(this@MallSelfOrderSubPresenter)) {
                unregister(this@MallSelfOrderSubPresenter)
            }
        }
        super.onDestroy()
    }

    /**
     * Receives each page. An empty page 1 clears the list and shows the empty view, while an empty
     * later page changes nothing here. A non-empty page 1 clears old rows before appending. For
     * example, page 1 with 20 orders leaves page at 2.
     */
    inner class ListSubscriber : PaginationRetrofitSubscriber5<MutableList<MallSelfOrderItemDTO>>() {
        override fun onSuccess(data: MutableList<MallSelfOrderItemDTO>?) {
            if (data.isNullOrEmpty()) {
                if (page == 1) {
                    clearOrders()
                    view.refreshFinish()
                    view.showEmptyView()
                }
            } else {
                if (page == 1) {
                    view.dismissStateView()
                    view.refreshFinish()
                    clearOrders()
                }
                addOrders(data)
                page++
            }
        }

        /**
         * Shows the footer as either able to load more or finished, based on the pagination flag.
         */
        override fun haveNextPage(havaNext: Boolean) {
            if (havaNext) {
                loadMoreSupport?.endLoadMore()
            } else {
                loadMoreSupport?.setNoMore()
            }
        }

        /**
         * A failure on page 1 replaces the list with an error view, and a later page shows a
         * footer error. Both retry the same page because page was not advanced.
         */
        override fun onFailure(e: RetrofitException?) {
            if (page == 1) {
                view.refreshFinish()
                view.showErrorView {
                    requestList()
                }
            } else {
                loadMoreSupport?.showError {
                    requestList()
                }
            }
        }
    }


}
